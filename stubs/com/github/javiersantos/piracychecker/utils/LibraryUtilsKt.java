// Small replacement for PiracyChecker's getApkSignatures, which is not served here: the installed
// app's signing-certificate signatures, each as the Base64 of its SHA digest.
package com.github.javiersantos.piracychecker.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class LibraryUtilsKt {
    public static String[] getApkSignatures(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null) {
                return new String[0];
            }
            String[] result = new String[signatures.length];
            for (int i = 0; i < signatures.length; i++) {
                MessageDigest digest = MessageDigest.getInstance("SHA");
                result[i] = Base64.encodeToString(digest.digest(signatures[i].toByteArray()), Base64.NO_WRAP);
            }
            return result;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return new String[0];
        }
    }
}
