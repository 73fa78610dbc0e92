/*
 * Holds constant preference key names and default values as interface constants, so callers read
 * them without creating any instance.
 */
package com.ralsaria.samparkasampada.networking.service;

public interface SharedKey {

    String DEFAULT_DOCUMENT="1";

    String STRING_DEFAULT = "";

    /**
     * These strings are the names values are saved under in SharedPreferences, so renaming one
     * leaves values already saved under the old name unreachable.
     */
    String KEY_PREF_IP_ADDRESS = "prefIpAddress";
    String KEY_PREF_API_PATH = "prefapipath";

    String KEY_STRING_LANGUAGE = "prefLanguage";

    String KEY_PREF_TIME_OUT="KEY_PREF_TIME_OUT";

    String KEY_BOOLEAN_IS_SMS="KEY_BOOLEAN_IS_SMS";
    String KEY_BOOLEAN_IS_AADHAAR="KEY_BOOLEAN_IS_AADHAAR";

    String KEY_BOOLEAN_IS_USER_PHOTO_REQUIRED="KEY_BOOLEAN_IS_USER_PHOTO_REQUIRED";

    /**
     * Boolean defaults to pass to the getters for keys that have not been stored yet.
     */
    boolean BOOLEAN_DEFAULT_FALSE = false;
    boolean BOOLEAN_DEFAULT_TRUE = true;

    String KEY_BOOLEAN_IS_LOGIN = "is_login";

    String KEY_STRING_JSON_LOGIN_RESPONSE = "KEY_STRING_JSON_LOGIN_RESPONSE";

    String KEY_STRING_JSON_REGISTRATION_RESPONSE = "KEY_STRING_JSON_REGISTRATION_RESPONSE";

    String KEY_STRING_LAST_LOGIN_USER = "KEY_STRING_LAST_LOGIN_USER";

    String KEY_STRING_MEETING_RESPONSE = "KEY_STRING_MEETING_RESPONSE";

    String KEY_STRING_AADHAAR_DATA = "KEY_STRING_AADHAAR_DATA";


    String KEY_STRING_PUSH_NOTIFICATION_ID = "KEY_STRING_PUSH_NOTIFICATION_ID";



    String KEY_STRING_DOCUMENT_ID = "KEY_STRING_DOCUMENT_ID";
    String KEY_STRING_GATE_ID = "KEY_STRING_GATE_ID";
    String KEY_STRING_GATE_NAME = "KEY_STRING_GATE_NAME";
    String KEY_STRING_APPOINTMENT_ID = "KEY_STRING_APPOINTMENT_ID";


}
