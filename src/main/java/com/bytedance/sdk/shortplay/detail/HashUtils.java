/*
 * Produces random short ids and hex digests for request signing. Strings are hashed with MD5 or
 * SHA-1 through digest, and toHex turns the bytes into lowercase hex. Failures are absorbed and
 * become empty strings or fallback values instead of exceptions.
 */
package com.bytedance.sdk.shortplay.detail;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * Hashing and random id helpers.
 */
public final class HashUtils {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    private static final Random random = new SecureRandom();

    /**
     * Length is 6 to 12, because nextInt(7) yields 0–6. The 32-character MD5 hex of a random UUID
     * is cut to that length, and if anything throws, the length itself comes back as the id.
     */
    public static String randomShortId() {
        int shortIdLength = 6 + random.nextInt(7);
        try {
            UUID uuid = UUID.randomUUID();
            String p2 = hashString(uuid.toString());
            if (p2.length() > shortIdLength) {
                p2 = p2.substring(0, shortIdLength);
            }
            return p2;
        } catch (Throwable e) {
            return String.valueOf(shortIdLength);
        }
    }

    /**
     * Random 7-character suffix taken from a UUID.
     */
    public static String randomSuffix() {
        // Takes characters 1–3 and the last four of the UUID string, so
        // "123e4567-e89b-12d3-a456-426614174000" gives "23e4000". On failure the current time in
        // milliseconds is returned.
        try {
            UUID randomUUID = UUID.randomUUID();
            String uid = randomUUID.toString();
            return uid.substring(1, 4) + uid.substring(uid.length() - 4);
        } catch (Throwable e) {
            return String.valueOf(System.currentTimeMillis());
        }
    }

    /**
     * Builds a sign key from the configured security key and the request key:
     * the first 16 characters of their lower-case hash.
     *
     * @param reqKey request parameter key
     */
    public static String buildSignKey(String reqKey) {
        // A null security key is concatenated as the text "null"; a null config throws here.
        String securityKey = SdkCore.getConfig().securityKey;
        return hashString(securityKey + reqKey).toLowerCase(Locale.getDefault()).substring(0, 16);
    }
    private static String hashString(String content) {
        if (content != null && content.length() > 0) {
            // getBytes uses the platform default charset, so non-ASCII text hashes according to
            // the device encoding.
            return hashToHex(content.getBytes());
        }
        return "";
    }

    private static String hashToHex(byte[] input) {
        if (input != null && input.length > 0) {
            try {
                return toHex(digest(input, "MD5"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }
    private static String toHex(byte[] input) {
        if (input == null) {
            return "";
        } else {
            int length = input.length;
            if (length <= 0) {
                return "";
            } else {
                char[] output = new char[length << 1];
                int index = 0;
                for (int i = 0; i < length; ++i) {
                    // The shift is masked with 15 because bytes are signed: -89 (0xA7) shifted
                    // right by 4 is -6, and -6 & 15 is 10, which selects 'a'.
                    output[index++] = HEX_DIGITS[input[i] >> 4 & 15];
                    output[index++] = HEX_DIGITS[input[i] & 15];
                }
                return new String(output);
            }
        }
    }
    /**
     * Fewer than four arguments make params[3] throw, which is caught and yields an empty string.
     * Nulls are skipped and the rest are sorted, so argument order does not change the result:
     * ("b", "a", null, "c") signs "abc".
     */
    public static String signParams(String... params) {
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            // Only the first four parameters take part in the signature.
            for (int i = 0; i < 4; i++) {
                if (params[i] != null) {
                    arrayList.add(params[i]);
                }
            }
            Collections.sort(arrayList);
            StringBuilder sb = new StringBuilder();
            for (String str : arrayList) {
                sb.append(str);
            }
            // SHA-1 gives 20 bytes, so the signature is 40 hex characters.
            return toHex(digest(sb.toString().getBytes(), "SHA1"));
        } catch (Throwable th) {
            return "";
        }
    }

    /**
     * Returns null for empty input or an unknown algorithm; toHex turns that into an empty string
     * for its callers.
     */
    private static byte[] digest(byte[] input, String algorithm) {
        if (input != null && input.length > 0) {
            try {
                MessageDigest md = MessageDigest.getInstance(algorithm);
                md.update(input);
                return md.digest();
            } catch (Throwable ignore) {
                return null;
            }
        } else {
            return null;
        }
    }
}
