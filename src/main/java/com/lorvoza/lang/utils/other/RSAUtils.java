/*
 * Generates RSA key pairs as text, turns that text back into key objects, and encrypts or decrypts
 * strings with either key under RSA/ECB/PKCS1Padding. Keys and ciphertext go through
 * DeepLinkJumpCoroutine.encode and decode, and plaintext is handled as UTF-8. Each encrypt and
 * decrypt method passes the bytes to rsaSplitCodec, which cuts them into blocks sized from the
 * key's modulus, so inputs longer than one RSA block work. Any failure surfaces as a
 * RuntimeException wrapping the cause.
 */
package com.lorvoza.lang.utils.other;

import com.blankj.utilcode.util.CloseUtils;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class RSAUtils {
    public static final String CHARSET = "UTF-8";
    public static final String COMMON_RSA = "RSA/ECB/PKCS1Padding";
    public static final String RSA_ALGORITHM = "RSA";

    /**
     * The map holds two entries: "publicKey" with the X.509 encoding and "privateKey" with the
     * PKCS#8 encoding, which getPublicKey and getPrivateKey parse back. keySize goes straight to
     * the generator, for example 2048.
     */
    public static Map<String,String> createKeys(int keySize) {
        KeyPairGenerator generator = null;

        try {
            generator = KeyPairGenerator.getInstance(RSA_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException("No such algorithm-->[RSA]");
        }

        generator.initialize(keySize);
        KeyPair keyPair = generator.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey)keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey)keyPair.getPrivate();
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("publicKey", DeepLinkJumpCoroutine.encode(publicKey.getEncoded()));
        keyMap.put("privateKey", DeepLinkJumpCoroutine.encode(privateKey.getEncoded()));
        return keyMap;
    }
    /**
     * Expects the text form produced by createKeys; throws if the decoded bytes are not a PKCS#8
     * RSA key.
     */
    public static RSAPrivateKey getPrivateKey(String privateKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        return (RSAPrivateKey)KeyFactory.getInstance(RSA_ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(DeepLinkJumpCoroutine.decode(privateKey)));
    }

    public static RSAPublicKey getPublicKey(String publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        return (RSAPublicKey)KeyFactory.getInstance(RSA_ALGORITHM).generatePublic(new X509EncodedKeySpec(DeepLinkJumpCoroutine.decode(publicKey)));
    }
    public static String privateDecrypt(String data, RSAPrivateKey privateKey) {
        String result;
        String message;
        try {
            Cipher cipher = Cipher.getInstance(COMMON_RSA);
            // 2 is Cipher.DECRYPT_MODE, and the modulus bit length sets the block size.
            cipher.init(2, privateKey);
            byte[] encrypted = DeepLinkJumpCoroutine.decode(data);
            byte[] decrypted = rsaSplitCodec(cipher, 2, encrypted, privateKey.getModulus().bitLength());
            result = new String(decrypted, "UTF-8");
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append("解密字符串[");
            builder.append(data);
            builder.append("]时遇到异常");
            message = builder.toString();
            throw new RuntimeException(message, e);
        }

        return result;
    }

    /**
     * Pairs with publicDecrypt; 1 is Cipher.ENCRYPT_MODE.
     */
    public static String privateEncrypt(String data, RSAPrivateKey privateKey) {
        String result;
        String message;
        try {
            Cipher cipher = Cipher.getInstance(COMMON_RSA);
            cipher.init(1, privateKey);
            byte[] plain = data.getBytes("UTF-8");
            byte[] encrypted = rsaSplitCodec(cipher, 1, plain, privateKey.getModulus().bitLength());
            result = DeepLinkJumpCoroutine.encode(encrypted);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append("加密字符串[");
            builder.append(data);
            builder.append("]时遇到异常");
            message = builder.toString();
            throw new RuntimeException(message, e);
        }

        return result;
    }


    /**
     * Reverses privateEncrypt using the matching public key.
     */
    public static String publicDecrypt(String data, RSAPublicKey publicKey) {
        String result;
        String message;
        try {
            Cipher cipher = Cipher.getInstance(COMMON_RSA);
            cipher.init(2, publicKey);
            byte[] encrypted = DeepLinkJumpCoroutine.decode(data);
            byte[] decrypted = rsaSplitCodec(cipher, 2, encrypted, publicKey.getModulus().bitLength());
            result = new String(decrypted, "UTF-8");
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append("解密字符串[");
            builder.append(data);
            builder.append("]时遇到异常");
            message = builder.toString();
            throw new RuntimeException(message, e);
        }

        return result;
    }


    /**
     * The output is meant for privateDecrypt with the matching private key.
     */
    public static String publicEncrypt(String data, RSAPublicKey publicKey) {
        String result;
        String message;
        try {
            Cipher cipher = Cipher.getInstance(COMMON_RSA);
            cipher.init(1, publicKey);
            byte[] plain = data.getBytes("UTF-8");
            byte[] encrypted = rsaSplitCodec(cipher, 1, plain, publicKey.getModulus().bitLength());
            result = DeepLinkJumpCoroutine.encode(encrypted);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append("加密字符串[");
            builder.append(data);
            builder.append("]时遇到异常");
            message = builder.toString();
            throw new RuntimeException(message, e);
        }

        return result;
    }

    // Processes the data in blocks no larger than the key allows (PKCS#1 padding takes 11 bytes when encrypting).
    private static byte[] rsaSplitCodec(Cipher cipher, int mode, byte[] data, int keySize) {
        // With a 2048-bit key, encryption takes up to 256 - 11 = 245 bytes per block and
        // decryption reads 256-byte blocks. A 500-byte input splits into 245, 245 and 10 bytes and
        // encrypts to 3 × 256 = 768 bytes.
        int maxBlock;
        if(mode == 2) {
            maxBlock = keySize / 8;
        } else {
            maxBlock = keySize / 8 - 11;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offset = 0;
        int blockIndex = 0;

        try {
            // The offset is recomputed from the block count after each pass; empty data skips the
            // loop and yields an empty array.
            for(; data.length > offset; offset = maxBlock * blockIndex) {
                byte[] block;
                if(data.length - offset > maxBlock) {
                    block = cipher.doFinal(data, offset, maxBlock);
                } else {
                    block = cipher.doFinal(data, offset, data.length - offset);
                }

                out.write(block, 0, block.length);
                ++blockIndex;
            }
        } catch (Exception e) {
            // Any cipher error, such as ciphertext that does not split into whole blocks, is
            // rethrown with maxBlock in the message.
            StringBuilder builder = new StringBuilder();
            builder.append("加解密阀值为[");
            builder.append(maxBlock);
            builder.append("]的数据时发生异常");
            throw new RuntimeException(builder.toString(), e);
        }

        byte[] result = out.toByteArray();
        CloseUtils.closeIO(out);
        return result;
    }
}
