package com.google.firebase;

/** Stand-in for the shrunken name of a Firebase common helper the code calls (firebase-common has no such member): the installer name as it is reported. */
public final class FirebaseCommonRegistrar {
    public static String a(String installerPackageName) {
        return installerPackageName;
    }
}
