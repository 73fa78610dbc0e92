/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.ralsaria.samparkasampada.networking.service;

public interface NetworkService {

}
