package com.norvotec.jd831.utils;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;

/**
 * SM2 (SM3 digest) whose cipher text order is picked at init: mode 1 gives C1C3C2 (GM/T 0009),
 * mode 0 gives C1C2C3.
 */
public class SM2EngineExtend {
    private SM2Engine engine;

    public void init(boolean forEncryption, int cipherMode, CipherParameters param) {
        engine = new SM2Engine(cipherMode == 1 ? SM2Engine.Mode.C1C3C2 : SM2Engine.Mode.C1C2C3);
        engine.init(forEncryption, param);
    }

    public byte[] processBlock(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
        return engine.processBlock(in, inOff, inLen);
    }
}
