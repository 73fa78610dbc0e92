/*
 * Groups callback interfaces for network results: CallBack adds an untyped success payload to the
 * error and failure hooks it inherits from ErrorCallBack.
 */
package com.ralsaria.samparkasampada.networking.service;

import com.ralsaria.samparkasampada.networking.NetworkError;

public class ICallBack {

    public interface CallBack extends ErrorCallBack


    {
        void onSuccess(Object jsonObject);


    }

    public interface SuccessCallBack {
        void onSuccess(boolean result, String message);
    }


    public interface ErrorCallBack {
        void onError(NetworkError networkError);

        void onFail(NetworkError networkError);
    }

}
