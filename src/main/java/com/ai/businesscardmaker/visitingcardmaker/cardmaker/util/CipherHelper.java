/*
 * Encrypts strings with AES in CBC mode without padding and carries the ciphertext as lowercase
 * hex. The key and IV are both sliced from the string AppUtils.getKey returns, once in the
 * constructor and again on every encrypt call. decrypt reuses whatever the fields hold at that
 * moment. Input is space-padded to a 16-byte multiple before encryption, and decrypt returns the
 * raw plaintext bytes with that padding still attached.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import android.content.Context;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherHelper {

    public Cipher cipher;
    public SecretKeySpec secretKey;
    public IvParameterSpec iv;
    public Context context;

    public CipherHelper(Context context) {
        this.context = context;

        // The first 16 characters of the key form the IV, the next 16 the AES key.
        iv = new IvParameterSpec(AppUtils.getKey(context).substring(0, Math.min(AppUtils.getKey(context).length(), 16)).getBytes());
        secretKey = new SecretKeySpec(AppUtils.getKey(context).substring(16, Math.min(AppUtils.getKey(context).length(), 32)).getBytes(), "AES");

        try {
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes two lowercase hex digits per byte, zero-padding values below 16, so {0x0A, 0xFF}
     * becomes "0aff". Null input gives null.
     */
    public static String bytesToHex(byte[] buf) {
        if (buf == null) {
            return null;
        }
        String str = "";
        for (int i = 0; i < buf.length; i++) {
            if ((buf[i] & 0xFF) < 16) {
                str = str + "0" + Integer.toHexString(buf[i] & 0xFF);
            } else {
                str = str + Integer.toHexString(buf[i] & 0xFF);
            }
        }
        return str;
    }

    /**
     * Reads two hex digits per byte, and a trailing odd digit is dropped, so "abc" gives one byte,
     * 0xAB. A non-hex pair throws NumberFormatException. Null or input shorter than two characters
     * returns null.
     */
    public static byte[] hexToBytes(String str) {
        if (str == null) {
            return null;
        } else if (str.length() < 2) {
            return null;
        } else {
            byte[] buffer = new byte[(str.length() / 2)];
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = ((byte) Integer.parseInt(str.substring(i * 2, (i * 2) + 2), 16));
            }
            return buffer;
        }
    }

    // Pads with spaces up to the next multiple of the AES block size.
    public static String padToBlockSize(String inp) {
        int size = 16;
        // At least one space is always added. For example, 5 bytes get 11 spaces to reach 16, and
        // exactly 16 bytes get a full extra block of 16.
        int padLength = size - (inp.getBytes().length % size);
        for (int i = 0; i < padLength; i++) {
            inp = inp + " ";
        }
        return inp;
    }

    public byte[] decrypt(String inp) throws Exception {
        if (inp == null || inp.length() == 0) {
            throw new Exception("Empty string");
        }
        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            // With NoPadding, the decoded bytes must be a multiple of 16 long, or doFinal throws.
            byte[] ciphertext = cipher.doFinal(hexToBytes(inp));
            return ciphertext;
        } catch (Exception e) {

            ErrorReporter.logException(e);

            // The original exception is logged, then rethrown as a plain Exception that keeps only
            // its message.
            throw new Exception("[decrypt] " + e.getMessage());
        }
    }

    public String encrypt(String inp) throws Exception {
        if (inp == null || inp.length() == 0) {
            throw new Exception("Empty string");
        }
        try {

            iv = new IvParameterSpec(AppUtils.getKey(context).substring(0, Math.min(AppUtils.getKey(context).length(), 16)).getBytes());
            secretKey = new SecretKeySpec(AppUtils.getKey(context).substring(16, Math.min(AppUtils.getKey(context).length(), 32)).getBytes(), "AES");

            try {
                cipher = Cipher.getInstance("AES/CBC/NoPadding");
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);

            return bytesToHex(cipher.doFinal(padToBlockSize(inp).getBytes()));
        } catch (Exception e) {
            throw new Exception("[encrypt] " + e.getMessage());
        }
    }
}
