/* Stand-in for an obfuscated library name: an EdDSA public-key spec, the raw 32-byte encoded point and its curve. */
package W3;

public final class c_2 {
    public final byte[] encoded;
    public final a_2 curve;

    public c_2(byte[] encoded, a_2 curve) {
        this.encoded = encoded.clone();
        this.curve = curve;
    }
}
