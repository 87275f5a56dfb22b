/* Stand-in for an obfuscated library name: the EdDSA named-curve table; b maps a lower-case curve name to its spec.
   Ed25519 is the JDK's NamedParameterSpec.ED25519 with SHA-512 as its hash. */
package W3;

import java.security.spec.NamedParameterSpec;
import java.util.Collections;
import java.util.Map;

public final class b_2 {
    public static final Map<String, a_2> b =
        Collections.singletonMap("ed25519", new a_2(NamedParameterSpec.ED25519, "SHA-512"));

    private b_2() {
    }
}
