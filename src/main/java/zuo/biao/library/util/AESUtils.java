/*
 * Encrypts text with AES/CBC/PKCS5Padding, writes the ciphertext as uppercase hex, and reverses
 * both steps to decrypt. The String overloads wrap the byte[] ones and return null on any
 * exception. Both byte[] paths derive a 32-byte key from the key string through getRawKey and
 * build the IV the same way, so decryption needs the same key string. generateKey makes a random
 * key string with toHex, whose alphabet differs from the one parseByte2HexStr uses.
 */
package zuo.biao.library.util;

import android.text.TextUtils;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    /**
     * AES加密
     */
    private static final String AES = "AES";

    /**
     * 带IV的分组模式（ECB不接受IV）
     */
    private static final String AES_CBC = "AES/CBC/PKCS5Padding";

    /**
     * SHA1伪随机数
     */
    private static final String SHA1PRNG = "SHA1PRNG";

    /**
     * toHex 所用的字符表
     */
    private static final String IV = "ABCDEFGH01234567";

    /**
     * 加密
     *
     * @param key 秘钥
     * @param content 加密的文字
     * @return
     */
    public static String encrypt(String key, String content) {
        // TextUtils.isEmpty is true for null and for zero-length text, so such content comes back
        // unencrypted, while a failure yields null instead.
        if (TextUtils.isEmpty(content)) return content;
        try {
            // getBytes here and new String in decrypt both use the platform default charset, so
            // text round-trips only when both sides share it.
            return parseByte2HexStr(encrypt(key, content.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 加密
     *
     * @param key 秘钥
     * @param content 加密的文字
     * @return
     * @throws Exception
     */
    public static byte[] encrypt(String key, byte[] content) throws Exception {
        // getRawKey always asks for 32 bytes, so a key string of any length gives a 256-bit AES
        // key; a null key throws here.
        byte[] enCodeFormat = getRawKey(key.getBytes());
        SecretKeySpec secretKeySpec = new SecretKeySpec(enCodeFormat, AES);
        Cipher cipher = Cipher.getInstance(AES_CBC);
        // The IV is a fresh array of the block size (16 for AES), built the same way in decrypt;
        // changing one side alone garbles the first decrypted block.
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec,
                new IvParameterSpec(new byte[cipher.getBlockSize()]));
        // PKCS5 padding always adds 1 to 16 bytes, so 5 input bytes give 16 output bytes and 16
        // give 32.
        byte[] result = cipher.doFinal(content);
        return result;
    }

    /**
     * 解密
     *
     * @param key 秘钥
     * @param str 解密的密码
     * @return
     */
    public static String decrypt(String key, String str) {
        if (TextUtils.isEmpty(str)) return str;
        try {
            // A non-hex character makes parseHexStr2Byte throw, and ciphertext that isn't a whole
            // number of 16-byte blocks (32 hex characters each) fails in doFinal; both end in
            // null.
            byte[] content = decrypt(key, parseHexStr2Byte(str));
            return new String(content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解密
     *
     * @param key 秘钥
     * @param contentBytes 解密的密码
     * @return
     * @throws Exception
     */
    public static byte[] decrypt(String key, byte[] contentBytes) throws Exception {
        byte[] enCodeFormat = getRawKey(key.getBytes());
        SecretKeySpec secretKeySpec = new SecretKeySpec(enCodeFormat, AES);
        Cipher cipher = Cipher.getInstance(AES_CBC);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec,
                new IvParameterSpec(new byte[cipher.getBlockSize()]));
        byte[] decrypted = cipher.doFinal(contentBytes);
        return decrypted;
    }

    /**
     * 获取一个随机的秘钥
     *
     * @return
     */
    public static String generateKey() {
        try {
            SecureRandom random = SecureRandom.getInstance(SHA1PRNG);
            // The 20 random bytes become a 40-character key string through toHex.
            byte[] bytes = new byte[20];
            random.nextBytes(bytes);
            return toHex(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据秘钥生成32字节的原始密钥
     *
     * @param seed
     * @return
     * @throws Exception
     */
    public static byte[] getRawKey(byte[] seed) throws Exception {
        return InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(seed, 32);
    }

    /**
     * byte转换
     *
     * @param byteArray
     * @return
     */
    public static String toHex(byte[] byteArray) {
        if (null == byteArray) {
            return "";
        }
        final StringBuffer result = new StringBuffer(2 * byteArray.length);
        for (int i = 0; i < byteArray.length; i++) {
            appendHex(result, byteArray[i]);
        }
        return result.toString();
    }

    private static void appendHex(StringBuffer result, byte b) {
        // Each byte becomes two characters from IV, indexed by its high and low nibble. The 0x0f
        // mask undoes sign extension, so byte -1 gives index 15 twice, and 0x1F gives "B7", not
        // standard hex.
        result.append(IV.charAt((b >> 4) & 0x0f)).append(IV.charAt(b & 0xf));
    }

    /**
     *
     * 将二进制转换成16进制
     *
     * @param buf
     * @return
     */
    public static String parseByte2HexStr(byte buf[]) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < buf.length; i++) {
            // Masking with 0xFF maps negative bytes to 128..255, and single digits get a leading
            // zero, so byte 10 gives "0A" and byte -1 gives "FF".
            String hex = Integer.toHexString(buf[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }

    /**
     *
     * 将十六进制转换为二进制
     *
     * @param hexStr
     * @return
     */
    public static byte[] parseHexStr2Byte(String hexStr) {
        // Null input throws here, and with an odd length the last character is dropped by the
        // integer division.
        if (hexStr.length() < 1) return null;
        // 每2个16进制字符对应一个字节
        byte[] result = new byte[hexStr.length() / 2];
        for (int i = 0; i < hexStr.length() / 2; i++) {
            int high = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16);// 高4位
            int low = Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2), 16);// 低4位
            // For "FF" this computes 15 * 16 + 15 = 255, which the cast stores as byte -1, undoing
            // parseByte2HexStr.
            result[i] =
                    (byte) (high * 16 + low);// 高4位*16 + 低4位
        }
        return result;
    }

}
