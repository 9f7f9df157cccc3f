/*
 * Keeps password and agreement state in a private preferences file. Plain values are stored
 * directly. putObject and getObject round-trip an object through Java serialisation and Base64
 * text, so reading it back needs a compatible class, otherwise getObject yields null.
 */
package com.velrorix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.velrorix.activity.CimsApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Password and agreement state: pswStr, acceptAgreement, the password-rule object PwdInfo and
 * isTheGrossWeightRequiredInfo. Objects are stored as Base64 of their Java serialisation, so
 * putObject needs a Serializable value.
 */
public class SPPswUtil {

    private static final String FILE_NAME = "psw_setting";

    private static SharedPreferences sp() {
        return CimsApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    /**
     * A null value removes the key.
     */
    public static void putObject(String key, Object value) {
        if (value == null) {
            // Removing the key, rather than writing something, keeps getObject's rule that null
            // means nothing stored.
            sp().edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // This fails for a value that is not Serializable. The exception is caught below and
            // nothing is written, so the key keeps its previous value.
            oos.writeObject(value);
            oos.close();
            // NO_WRAP here pairs with the NO_WRAP decode in getObject.
            sp().edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored or the stored bytes no longer deserialise.
     */
    public static Object getObject(String key) {
        // The null default tells "never stored" apart from stored data.
        String str = sp().getString(key, null);
        if (str == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
            // A stored class whose shape has changed since saving fails here and falls to the
            // catch, giving null.
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
