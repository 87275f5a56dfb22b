/*
 * Checks a signed offline licence token: an Ed25519 JWS whose header, installation, platform,
 * offline deadline and features must all match before its signature is verified against the
 * embedded public key. Moved here from app/scan/ScanHelpers so that the entitlement store and the
 * account client can use it without the camera screen's helpers.
 */
package app.account;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.Signature;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import S2.E_2;
import y3.j_2;

public final class LicenceVerifier {
    private LicenceVerifier() {
    }

    /** Returns the licence of a signed offline token, or null when any check fails. */
    public static LicenceInfo verifyLicenceToken(String token, String installationId) {
        j_2.e("token", token);
        j_2.e("installationId", installationId);
        Object fallback = null;
        Object result;
        try {
            // Expects exactly three dot-separated parts: header, payload and signature, each
            // Base64url-encoded.
            List parts = G3.g_2.j0(token, new char[]{'.'});
            if (parts.size() != 3) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byte[] headerBytes = Base64.getUrlDecoder().decode((String) parts.get(0));
            j_2.d("decode(...)", headerBytes);
            Charset utf8 = G3.a_2.a;
            JSONObject header = new JSONObject(new String(headerBytes, utf8));
            // Header checks compare exact strings for algorithm, type and key id; any mismatch
            // throws and ends as a null result.
            if (!j_2.a(header.optString("alg"), "EdDSA")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!j_2.a(header.optString("typ"), "LORVAVIK-LICENCE")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!j_2.a(header.optString("kid"), "licence-key-1")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byte[] payloadBytes = Base64.getUrlDecoder().decode((String) parts.get(1));
            j_2.d("decode(...)", payloadBytes);
            JSONObject payload = new JSONObject(new String(payloadBytes, utf8));
            // The token must name this installation and the platform; a token issued for another
            // installation fails here.
            if (!j_2.a(payload.optString("installationId"), installationId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!j_2.a(payload.optString("platform"), "ANDROID")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Instant.parse needs an ISO-8601 instant; a missing field or bad format throws, and
            // an expiry at or before now fails the isAfter test.
            if (!Instant.parse(payload.getString("offlineValidUntil")).isAfter(Instant.now())) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A missing features array is rejected; blank entries are dropped rather than
            // rejected.
            JSONArray features = payload.optJSONArray("features");
            if (features == null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            D3.b_2 range = E_2.Q(0, features.length());
            ArrayList featureNames = new ArrayList<>();
            Iterator iterator = range.iterator();
            while (((D3.c_2) iterator).i) {
                String feature = features.optString(((D3.c_2) iterator).nextInt());
                if (G3.g_2.b0(feature)) {
                    feature = null;
                }
                if (feature != null) {
                    featureNames.add(feature);
                }
            }
            Set licensedFeatures = k3.o_2.R0(featureNames);
            // The feature set must include "unlimited_scans"; otherwise the whole token is refused
            // even when its signature is valid.
            if (!licensedFeatures.contains("unlimited_scans")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The Ed25519 curve spec is looked up by lower-cased name from W3.b_2.b, and the
            // embedded public key is wrapped with it for verification.
            W3.a_2 curveSpec = (W3.a_2) W3.b_2.b.get("Ed25519".toLowerCase(Locale.ENGLISH));
            byte[] publicKeyBytes = Base64.getDecoder().decode("uGEcFyIqZ0sso4ZsqPAHgcSWntFDv6xvzEuNfUJ+hfA=");
            W3.c_2 keySpec = new W3.c_2(publicKeyBytes, curveSpec);
            T3.c_2 publicKey = new T3.c_2(keySpec);
            // The verifier is given a digest made with the algorithm the curve spec names.
            MessageDigest digest = MessageDigest.getInstance(curveSpec.h);
            Signature signature = new T3.b_2(digest);
            signature.initVerify(publicKey);
            Object encodedHeader = parts.get(0);
            Object encodedPayload = parts.get(1);
            // The signature covers the header and payload exactly as received in encoded form,
            // joined by a dot, not a re-serialization of the parsed JSON.
            byte[] signedBytes = (encodedHeader + "." + encodedPayload).getBytes(G3.a_2.b);
            j_2.d("getBytes(...)", signedBytes);
            signature.update(signedBytes);
            byte[] signatureBytes = Base64.getUrlDecoder().decode((String) parts.get(2));
            j_2.d("decode(...)", signatureBytes);
            // The signature is checked after all claim checks; a failure at any step gives the
            // same null result.
            if (!signature.verify(signatureBytes)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            result = new LicenceInfo(licensedFeatures);
        } catch (Throwable th) {
            // Every throwable, including JSON, Base64 and crypto errors, is turned into a result
            // by B2.G_2.s, and a kotlin.Result.Failure result is mapped to null at the return.
            result = B2.G_2.s(th);
        }
        return (LicenceInfo) (!(result instanceof kotlin.Result.Failure) ? result : fallback);
    }
}
