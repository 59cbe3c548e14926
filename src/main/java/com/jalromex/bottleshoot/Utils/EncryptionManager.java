/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS5 padding, using a fixed key and IV
 * held as constants. encrypt returns Base64 text, and decrypt expects that same Base64 form as
 * input.
 */
package com.jalromex.bottleshoot.Utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionManager {

    private static final String KEY = "REPLACE_KEY_16CH";
    private static final String IV = "REPLACE_IV_16CHR";
    private static final String MODE = "AES/CBC/PKCS5Padding";
    private static final String ALGORITHM = "AES";

    public static String decrypt(String string) throws
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] encryptedBytes = Base64.decode(string, Base64.DEFAULT);
        // The key bytes are used as-is; AES accepts 16, 24 or 32 bytes, and CBC needs a 16-byte
        // IV, or init throws.
        SecretKeySpec secretKeySpec = new SecretKeySpec(KEY.getBytes(), ALGORITHM);
        Cipher cipher = Cipher.getInstance(MODE);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(IV.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        // A wrong key or IV, or tampered input, usually surfaces as BadPaddingException from
        // doFinal.
        return new String(cipher.doFinal(encryptedBytes));
    }

    public static String encrypt(String string) throws
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM);
        Cipher cipher = Cipher.getInstance(MODE);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8));
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        // Base64.DEFAULT inserts line breaks into long output; decoding with DEFAULT accepts them.
        return Base64.encodeToString(cipher.doFinal(string.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }
}
