/* Stand-in for an obfuscated library name: an EdDSA public key made from a W3.c_2 spec. It hands on to the JDK's
   Ed25519 key (java.security KeyFactory "Ed25519", X.509 form of the raw point); no key is generated. */
package T3;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public final class c_2 implements PublicKey {
    /* The DER prefix of an X.509 SubjectPublicKeyInfo for an Ed25519 key (RFC 8410): the 32 raw bytes follow. */
    private static final byte[] X509_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};

    public final PublicKey key;

    public c_2(W3.c_2 spec) throws GeneralSecurityException {
        if (spec.encoded.length != 32) {
            throw new java.security.spec.InvalidKeySpecException("Ed25519 public key must be 32 bytes");
        }
        byte[] der = new byte[X509_PREFIX.length + 32];
        System.arraycopy(X509_PREFIX, 0, der, 0, X509_PREFIX.length);
        System.arraycopy(spec.encoded, 0, der, X509_PREFIX.length, 32);
        this.key = KeyFactory.getInstance(spec.curve.spec.getName()).generatePublic(new X509EncodedKeySpec(der));
    }

    @Override
    public String getAlgorithm() {
        return key.getAlgorithm();
    }

    @Override
    public String getFormat() {
        return key.getFormat();
    }

    @Override
    public byte[] getEncoded() {
        return key.getEncoded();
    }
}
