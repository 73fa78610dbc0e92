/*
 * Gathers app-wide helpers behind a lazily created singleton. They cover a device identifier with
 * fallbacks, random nine-character transaction ids, a compact timestamp, a Base64 HMAC-SHA256 hash
 * under a static key, pixel and dp conversion, and locale switching. Language, push notification
 * id and gate id come straight from the AppApplication instance, and isKhGateId builds on the gate
 * id. Callers reach the instance methods through instance(), while the string tags are static
 * constants.
 */
package com.ralsaria.samparkasampada;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.ralsaria.samparkasampada.manager.AppApplication;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class IConstant {
   private static final String TAG = "IConstant";
    /**
     * Filled by the first instance() call that finds it null.
     */
    private static IConstant instance;

    /**
     * Builds text such as "Ver. 1.1.2 (8)" from BuildConfig's version name and code.
     */
    public String getVersion() {
        String version="";
        try {
            version= "Ver. "+BuildConfig.VERSION_NAME+" ("+BuildConfig.VERSION_CODE+")";
        } catch (Exception e) {
        }
        return version;
    }

    /**
     * Returns the stored instance, creating it when none exists yet.
     */
    public static IConstant instance(){
        if (instance==null){
            synchronized (IConstant.class){
                instance = new IConstant();
            }
        }

        return instance;
    }

    private IConstant() {
    }

    /**
     * Ten seconds expressed in milliseconds, that is 10000.
     */
    public long KEY_DEFAULT_TIME_OUT = TimeUnit.SECONDS.toMillis(10);

    public static final String TAG_QR_FOR = "TAG_QR_FOR";
    public static final String REPLACE_TEXT = "xxxxx";

    public static final String TAG_HEADER = "";
    public static final String TAG_URL = "";
    public static final String TAG_VALUE_QR_FOR_APPOINTEMENT = "TAG_VALUE_QR_FOR_APPOINTEMENT";
    public static final String TAG_VALUE__QR_FOR_AADHAAR = "TAG_VALUE__QR_FOR_AADHAAR";

  

    public static final String TAG_USER_INPUT_DOCUMENT_DATA = "";
    public static final String TXT_AADHAAR = "aadhaar";



    /**
     * Looks up the identifier through the application context held by AppApplication.
     */
    public String getDeviceId() {
        return getUniqueIMEIId(AppApplication.getInstance().getContext());
    }

    /**
     * Returns "" when READ_PHONE_STATE is not granted and "not_found" on any other exception;
     * otherwise the IMEI, or ANDROID_ID when the IMEI is null, empty or refused.
     */
    private String getUniqueIMEIId(Context context) {
        String deviceId="";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // The permission check comes before any telephony call, so a missing grant returns ""
            // without reaching getDeviceId.
            if (ActivityCompat.checkSelfPermission(context,
                    android.Manifest.permission.READ_PHONE_STATE)!=PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            try {
                deviceId = telephonyManager.getDeviceId();
            } catch (SecurityException e) {
                // Newer platforms refuse the IMEI even with the permission; the Android ID stands in.
                deviceId = null;
            }
            // An empty IMEI string is treated like null and falls through to the Android ID.
            if (deviceId!=null && !deviceId.isEmpty()) {
                Log.d(TAG, "getUniqueIMEIId: "+deviceId);
                return deviceId;
            }
            // fall back to the Android ID when no IMEI is available
            deviceId = Settings.Secure.getString(AppApplication.getInstance().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            deviceId="not_found";
        }
        return deviceId;
    }
    /**
     * Each of the nine characters is picked by index = (int)(length * Math.random()). Since
     * Math.random is below 1, the index stays inside the string; a draw of 0.5 over its 61
     * characters gives index 30, the digit 4.
     */
    public String getTransactionId(){
        StringBuilder str = new StringBuilder(9);
        for (int i=0; i<9; i++) {
            int index = (int)(AlphaNumericString.length()
                    * Math.random());
            str.append(AlphaNumericString
                    .charAt(index));
        }

        return str.toString();
    }

    /**
     * The pattern uses HH, so the hour is on a 24-hour clock, and the default locale is used.
     */
    public String getTime(){
        // Produces 14 digits with no separators: day, month and four-digit year, then hour, minute
        // and second.
        DateFormat dateFormat = new SimpleDateFormat("ddMMyyyyHHmmss");
        Date date = new Date();
        return dateFormat.format(date);
    }
    /**
     * Its UTF-8 bytes are the HMAC key used by getHash.
     */
    private static String KEY = "YOUR_HMAC_KEY";

    /**
     * Computes HMAC-SHA256 over the message's UTF-8 bytes. The 32-byte result encodes to 44 Base64
     * characters, and trim drops the trailing newline that Base64.DEFAULT adds. The three checked
     * exceptions are logged and give null, while a null message throws.
     */
    public String getHash(String message){
        try {
            byte[] keyBytes = KEY.getBytes("UTF-8");
            Mac hmacSha256 = Mac.getInstance("HmacSHA256");
            Key sk = new SecretKeySpec(keyBytes, "HmacSHA256");

            hmacSha256.init(sk);
            byte[] macData = hmacSha256.doFinal(message.getBytes("UTF-8"));
            String hash = Base64.encodeToString(macData, Base64.DEFAULT).trim();
            Log.d(TAG, "getHash: "+hash);
            return hash;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;
    }
    static final String AlphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "0123456789"+"abcdefghijklmnopqrstuvxyz";

    /**
     * Returns true only when the gate id equals "2", ignoring case; any exception, such as a null
     * gate id, gives false.
     */
    public boolean isKhGateId(String customMessage){
        String GATE_ID_FOR_KH="2";
        try{

            if(getGateId().equalsIgnoreCase(GATE_ID_FOR_KH))
                return true;

        }catch (Exception e){

        }
        return false;
    }

    /**
     * Divides by the system display density and truncates: at density 2.0, 45 px gives 22 dp.
     */
    public int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Multiplies by the system density and truncates: at density 1.5, 15 dp gives 22 px.
     */
    public int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * An empty lang returns early and a null one throws. Otherwise the JVM default locale changes,
     * and the given context's resources are updated with a new Configuration whose locale is set
     * to it.
     */
    public void changeLocale(Context context, String lang) {

        if (lang.equalsIgnoreCase(""))
            return;

        Locale myLocale = new Locale(lang);//Set Selected Locale
        Locale.setDefault(myLocale);//set new locale as default
        Configuration config = new Configuration();//get Configuration
        config.locale = myLocale;//set config locale as selected locale
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        context.getResources().updateConfiguration(config, dm);
        Log.d(TAG, "changeLocale: ------------------ done");
    }


    /**
     * Returns the JVM default locale, which can differ from the locale of the context's resources.
     */
    public String getCurrentDefaultLocaleStr(Context context) {
        Log.d(TAG, "getCurrentDefaultLocaleStr: "+Locale.getDefault().toString());
        return Locale.getDefault().toString();

    }

    /**
     * Compares languages only, so en_IN counts as present when any English locale is available.
     */
    public boolean isLocalePresent(Locale locale) {
        Locale[] availableLocales = Locale.getAvailableLocales();

        for (Locale l : availableLocales) {
            if (l.getLanguage().equals(locale.getLanguage())) {
                return true;
            }
        }
        return false;
    }
    /**
     * These three getters pass straight through to the AppApplication instance.
     */
    public String getLanguage() {
        return AppApplication.getInstance().getLanguage();
    }

    public String getPushNotificationId() {
        return AppApplication.getInstance().getPushNotificationId();
    }

    public String getGateId() {
        return AppApplication.getInstance().getGateId();
    }

}
