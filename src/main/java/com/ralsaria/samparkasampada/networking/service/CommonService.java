package com.ralsaria.samparkasampada.networking.service;

/**
 * Service shared by the screens, built from the network service and the preferences service.
 */
public class CommonService {
    private final NetworkService networkService;
    private final SharedPreferencesService sharedPreferencesService;

    /**
     * The constructor keeps both references as given and makes no call on either.
     */
    public CommonService(NetworkService networkService, SharedPreferencesService sharedPreferencesService) {
        this.networkService = networkService;
        this.sharedPreferencesService = sharedPreferencesService;
    }
}
