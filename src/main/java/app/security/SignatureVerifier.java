/*
 * Checks the signature of a subject package (.lorvavik). manifest.signature holds a token from the
 * account server: an Ed25519 JWS (header.payload.signature, each Base64url) whose payload names the
 * package it was issued for (package_id, the exam id of the manifest) and the SHA-256 of the exact
 * manifest.json bytes. The token is accepted only if both match and its signature verifies against
 * the server's public key embedded in the app, the same key LicenceVerifier trusts; any failure
 * (format, JSON, Base64, crypto) gives false.
 */
package app.security;

import java.security.MessageDigest;
import java.security.Signature;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class SignatureVerifier {
    /** The server's Ed25519 public key (raw 32 bytes, Base64). */
    private static final String SERVER_PUBLIC_KEY = "uGEcFyIqZ0sso4ZsqPAHgcSWntFDv6xvzEuNfUJ+hfA=";

    private SignatureVerifier() {
    }

    /** True when token is a valid server signature of the package packageId whose manifest hashes to sha256. */
    public static boolean verify(String token, String packageId, String sha256) {
        try {
            List parts = G3.g_2.j0(token.trim(), new char[]{'.'});
            if (parts.size() != 3) {
                return false;
            }
            JSONObject header = new JSONObject(new String(Base64.getUrlDecoder().decode((String) parts.get(0)), G3.a_2.a));
            if (!"EdDSA".equals(header.optString("alg"))) {
                return false;
            }
            JSONObject payload = new JSONObject(new String(Base64.getUrlDecoder().decode((String) parts.get(1)), G3.a_2.a));
            // The token must be the one issued for this package and these exact manifest bytes.
            if (!packageId.equals(payload.optString("package_id"))) {
                return false;
            }
            if (!sha256.equalsIgnoreCase(payload.optString("sha256"))) {
                return false;
            }
            W3.a_2 curveSpec = (W3.a_2) W3.b_2.b.get("Ed25519".toLowerCase(Locale.ENGLISH));
            T3.c_2 publicKey = new T3.c_2(new W3.c_2(Base64.getDecoder().decode(SERVER_PUBLIC_KEY), curveSpec));
            Signature signature = new T3.b_2(MessageDigest.getInstance(curveSpec.h));
            signature.initVerify(publicKey);
            // The signature covers the header and payload as received, joined by a dot.
            signature.update((parts.get(0) + "." + parts.get(1)).getBytes(G3.a_2.b));
            return signature.verify(Base64.getUrlDecoder().decode((String) parts.get(2)));
        } catch (Throwable failure) {
            return false;
        }
    }
}
