/*
 * Encrypts a string with an SM2 public key on the sm2p256v1 curve using Bouncy Castle, and returns
 * the ciphertext as lowercase hex, or null if any step throws. encrypt decodes the hex key to a
 * curve point and wraps it with the curve's domain parameters and a SecureRandom. It then runs the
 * input's bytes through SM2EngineExtend in encryption mode. PushUtil.bindToken uses it to encrypt
 * its JSON payload.
 */
package com.norvotec.jd831.utils;

import android.util.Log;

import java.security.SecureRandom;
import java.security.Security;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.encoders.Hex;

/**
 * SM2加密算法
 * 【 公钥（public key）：用于对信息进行加密 】
 * 【 私钥（private key）：用于对信息进行解密 】
 * 【 加密结果由C1,C2,C3三部分组成，其中C1是生成随机数的计算出的椭圆曲线点，C2是密文，C3是摘要。】
 */

public class SM2Utils {
    /**
     * SM2加密
     *
     * @param publicKey <公钥>
     * @param source    <原文>
     * @return <密文>
     */
    public static String encrypt(String publicKey, String source) {
        Log.i("post", "publicKey:" + publicKey);
        try {
            // Security.addProvider returns -1 and leaves the list unchanged when a provider with
            // that name is already installed, so repeated calls do not grow it.
            Security.addProvider(new BouncyCastleProvider());//添加椭圆加密算法bouncycastle（BC）提供程序
            X9ECParameters ecParameters = GMNamedCurves.getByName("sm2p256v1");//椭圆曲线，返回域参数
            ECDomainParameters ecDomainParameters = new ECDomainParameters(ecParameters.getCurve(),//域
                    ecParameters.getG(),//基点G
                    ecParameters.getN()//阶
            );
            // The key must be a hex-encoded point. For this 256-bit curve that is 130 hex chars
            // starting with "04" (uncompressed) or 66 starting with "02"/"03" (compressed).
            // Invalid hex or a point off the curve throws, and the method returns null.
            ECPoint c = ecParameters.getCurve().decodePoint(Hex.decode(publicKey));//publicKey为16进制格式，进行解码
            ECPublicKeyParameters ecPublicKeyParameters = new ECPublicKeyParameters(c, ecDomainParameters);//创建公钥参数
            SM2EngineExtend sm2Engine = new SM2EngineExtend();//SM2引擎
            //第二个参数1为密文排列模式
            sm2Engine.init(true, 1, new ParametersWithRandom(ecPublicKeyParameters, new SecureRandom()));
            byte[] arrayOfBytes = null;
            try {
                // getBytes() uses the platform default charset, which is UTF-8 on Android, so each
                // Chinese character becomes 3 bytes before encryption.
                byte[] in = source.getBytes();
                int inLen = in.length;
                arrayOfBytes = sm2Engine.processBlock(in, 0, inLen);//加密，in为加密数据，0为偏移量，inLen=in的长度
            } catch (Exception e) {
                Log.e("post", "SM2 processBlock failed", e);
            }
            // When processBlock has failed, arrayOfBytes is still null, so toHexString throws and
            // the outer catch turns that into a null return; otherwise each ciphertext byte
            // becomes two hex chars.
            return Hex.toHexString(arrayOfBytes);

        } catch (Exception e) {
            Log.e("post", "SM2 encrypt failed", e);
        }
        return null;
    }
}
