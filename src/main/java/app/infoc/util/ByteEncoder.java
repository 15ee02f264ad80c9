package app.infoc.util;

/**
 * Fixed-width little-endian encodings of the report packet fields, and the hex form of binary
 * fields given as text.
 */
public final class ByteEncoder {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ByteEncoder() {
    }

    public static byte[] textBytes(byte value) {
        return new byte[] {value};
    }

    public static byte[] shortBytes(short value) {
        // Low byte first: 0x1234 gives {0x34, 0x12}.
        return new byte[] {(byte) value, (byte) (value >> 8)};
    }

    public static byte[] intBytes(int value) {
        return new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /**
     * Byte i holds bits 8i..8i+7, so the lowest byte comes first, as in intBytes.
     */
    public static byte[] longBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    /** A hex string ("0aff") as bytes; null for null or malformed text. */
    public static byte[] decodeBytes(String hex) {
        // Two hex digits make one byte, so an odd length cannot be decoded.
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Character.digit accepts upper and lower case and returns -1 for a non-hex character.
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            // "0aff" gives {0x0A, (byte) 0xFF}.
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        return bytes;
    }
}
