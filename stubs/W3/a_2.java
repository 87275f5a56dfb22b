/* Stand-in for an obfuscated library name: an EdDSA named-curve parameter spec (Ed25519); h is the name of its hash
   algorithm. The curve arithmetic is the JDK's own (java.security EdDSA, see T3.b_2). */
package W3;

import java.security.spec.NamedParameterSpec;

public final class a_2 {
    public final NamedParameterSpec spec;
    public final String h;

    public a_2(NamedParameterSpec spec, String hashAlgorithm) {
        this.spec = spec;
        this.h = hashAlgorithm;
    }
}
