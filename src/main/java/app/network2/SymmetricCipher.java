/*
 * Encrypts and decrypts strings with a 256-bit key given in Base64, using the algorithm and
 * transformation names resolved when the class loads. encrypt draws a new random 16-byte IV each
 * call, puts it in front of the ciphertext and Base64-encodes the whole. decrypt splits that
 * layout back apart, so encrypt's output is valid input for decrypt with the same key.
 */
package app.network2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import Strings.StringResolver;

/**
 * 对称加解密，密文数据的前 16 字节为 IV
 */
public class SymmetricCipher {
    // 加密算法和填充方式
    public static final String ALGORITHM = StringResolver.decode("", "") ;
    /**
     * Must name a mode that accepts an IV, since both directions pass an IvParameterSpec to init.
     */
    public static final String TRANSFORMATION =
            StringResolver.decode("", "");
    // IV长度（16字节）
    public static final int IV_LENGTH = 16;

    /**
     * 解密方法，接收包含IV的Base64编码密文
     * @param ivAndCipherTextBase64 包含IV和密文的Base64字符串
     * @param keyBase64 Base64编码的密钥
     * @return 解密后的明文字符串
     * @throws Exception 异常
     */
    public static String decrypt(String ivAndCipherTextBase64, String keyBase64) throws Exception {
        // Base64解码整个输入
        byte[] ivAndCipherTextBytes = Base64.decode(ivAndCipherTextBase64, Base64.NO_WRAP);

        // Input shorter than the IV cannot hold the prefix; exactly 16 bytes leaves an empty
        // ciphertext for doFinal to judge.
        if (ivAndCipherTextBytes.length < IV_LENGTH) {
            throw new IllegalArgumentException(
                    StringResolver.decode("", "")
            );
        }

        // 分离IV和密文
        byte[] ivBytes = new byte[IV_LENGTH];
        // For example, 48 decoded bytes become a 16-byte IV and 32 bytes of ciphertext.
        byte[] cipherTextBytes = new byte[ivAndCipherTextBytes.length - IV_LENGTH];

        System.arraycopy(ivAndCipherTextBytes, 0, ivBytes, 0, IV_LENGTH);
        System.arraycopy(ivAndCipherTextBytes, IV_LENGTH, cipherTextBytes, 0, cipherTextBytes.length);

        // Base64解码密钥
        byte[] keyBytes = Base64.decode(keyBase64, Base64.NO_WRAP);

        // The key is checked after the input length, so a too-short input is reported first.
        if (keyBytes.length != 32) { // 32字节 = 256位
            throw new IllegalArgumentException(
                    StringResolver.decode("", "")
            );
        }

        // 创建密钥和IV参数
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, ALGORITHM);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);

        // 初始化解密器
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

        // 解密密文
        byte[] decryptedBytes = cipher.doFinal(cipherTextBytes);

        // 转换为字符串
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    /**
     * 加密方法，返回包含IV和密文的Base64编码字符串
     * @param plainText 要加密的明文
     * @param keyBase64 Base64编码的密钥
     * @return 包含IV和密文的Base64字符串
     * @throws Exception 异常
     */
    public static String encrypt(String plainText, String keyBase64) throws Exception {
        // Base64解码密钥
        byte[] keyBytes = Base64.decode(keyBase64, Base64.NO_WRAP);

        // The key is checked before any random bytes or cipher setup, so a wrong-length key fails
        // at once with IllegalArgumentException.
        if (keyBytes.length != 32) { // 32字节 = 256位
            throw new IllegalArgumentException(
                    StringResolver.decode("", "")
            );
        }

        // 生成随机IV
        byte[] ivBytes = new byte[IV_LENGTH];
        // A new IV each call means encrypting the same text twice gives different output.
        java.security.SecureRandom secureRandom = new java.security.SecureRandom();
        secureRandom.nextBytes(ivBytes);

        // 创建密钥和IV参数
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, ALGORITHM);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);

        // 初始化加密器
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);

        // 加密明文
        byte[] cipherTextBytes = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

        // 将IV和密文合并
        byte[] ivAndCipherTextBytes = new byte[IV_LENGTH + cipherTextBytes.length];
        // The result is 16 plus ciphertext length; for example 16 + 32 = 48 bytes, which Base64
        // turns into 64 characters.
        System.arraycopy(ivBytes, 0, ivAndCipherTextBytes, 0, IV_LENGTH);
        System.arraycopy(cipherTextBytes, 0, ivAndCipherTextBytes, IV_LENGTH, cipherTextBytes.length);

        // Base64编码并返回
        return Base64.encodeToString(ivAndCipherTextBytes, Base64.NO_WRAP);
    }
}
