/*
 * Encrypts or decrypts a whole byte array in one doFinal call. Both public methods share run,
 * which builds a new Cipher on every call, so no cipher state is kept between calls.
 */
package com.bytedance.sdk.shortplay.detail;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-128/CBC/PKCS5 with the 16-character key as both key and IV; null on any failure. */
public final class AesUtils {
    @Nullable
    public static byte[] encrypt(byte[] data, String key) {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    @Nullable
    public static byte[] decrypt(byte[] data, String key) {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    @Nullable
    private static byte[] run(int mode, byte[] data, String key) {
        try {
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The same bytes serve as key and IV, and a CBC IV must be 16 bytes, so a key whose
            // UTF-8 form is not exactly 16 bytes fails here and yields null.
            cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
            return cipher.doFinal(data);
        } catch (Exception e) {
            AppLogger.debug("aes fail", e);
            return null;
        }
    }
}
