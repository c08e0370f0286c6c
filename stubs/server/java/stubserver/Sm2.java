package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.encoders.Hex;

/**
 * Stand-in backend's side of the app's SM2Utils: key pairs on sm2p256v1, public keys as uncompressed point hex,
 * decryption of hex ciphertext in C1C3C2 order, then the old C1C2C3 order.
 */
final class Sm2 {
    private static final X9ECParameters X9 = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(X9.getCurve(), X9.getG(), X9.getN());
    private static final SecureRandom RANDOM = new SecureRandom();

    private Sm2() {
    }

    static AsymmetricCipherKeyPair newKeys() {
        ECKeyPairGenerator g = new ECKeyPairGenerator();
        g.init(new ECKeyGenerationParameters(DOMAIN, RANDOM));
        return g.generateKeyPair();
    }

    static String publicHex(AsymmetricCipherKeyPair keys) {
        return Hex.toHexString(((ECPublicKeyParameters) keys.getPublic()).getQ().getEncoded(false));
    }

    /** Plaintext, or null when the text is not a ciphertext for these keys. */
    static String decrypt(AsymmetricCipherKeyPair keys, String hex) {
        byte[] in;
        try {
            in = Hex.decode(hex.trim());
        } catch (RuntimeException e) {
            return null;
        }
        if (in.length < 96) return null;
        if (in[0] != 4) {
            byte[] b = new byte[in.length + 1];
            b[0] = 4;
            System.arraycopy(in, 0, b, 1, in.length);
            in = b;
        }
        for (SM2Engine.Mode mode : new SM2Engine.Mode[]{SM2Engine.Mode.C1C3C2, SM2Engine.Mode.C1C2C3}) {
            try {
                SM2Engine engine = new SM2Engine(mode);
                engine.init(false, keys.getPrivate());
                return new String(engine.processBlock(in, 0, in.length), StandardCharsets.UTF_8);
            } catch (Exception e) {
                // wrong order or wrong key: try the next
            }
        }
        return null;
    }
}
