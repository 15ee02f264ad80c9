/*
 * Computes MD5 digests of a string's bytes in the platform default charset and writes them as
 * lowercase hex. md5Hex goes through BigInteger, which drops leading zeros. getMD5String pads each
 * byte to two digits.
 */
package app.quavavo.util;

import java.math.BigInteger;
import java.security.MessageDigest;

public class Md5Utils {
    public static String md5Hex(String input) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(input.getBytes());
            byte[] digest = messageDigest.digest();
            // Signum 1 reads the digest as a positive number. A digest that begins 0x0a 0x1b
            // prints as a1b..., which is 31 digits.
            return new BigInteger(1, digest).toString(16);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Each byte is split into its high and low nibble, and each nibble picks a digit. Masking
     * before the shift keeps negative bytes in range: 0xAB gives 10 and 11, printed ab, and 0x0a
     * prints 0a. Null input returns null.
     */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return null;
        }
        String hexChars = "0123456789abcdef";
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(hexChars.charAt((b & 0xF0) >>> 4));
            sb.append(hexChars.charAt(b & 0x0F));
        }
        return sb.toString();
    }

    /**
     * Returns null if hashing fails, for example for a null string. getMD5String then also returns
     * null.
     */
    public static byte[] md5Bytes(String str) {
        byte[] bArr = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes());
            return messageDigest.digest();
        } catch (Exception unused) {
            return bArr;
        }
    }

    /** MD5 of the text as 32 lowercase hex digits (leading zeros kept). */
    public static String getMD5String(String str) {
        return toHexString(md5Bytes(str));
    }
}
