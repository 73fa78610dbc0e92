package com.ralsaria.samparkasampada.networking;

/**
 * The error that ICallBack's error hooks receive. NetworkService declares no call yet, so nothing
 * fills it in.
 */
public class NetworkError {
}
