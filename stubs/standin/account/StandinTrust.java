/* Stand-in for the account backend (sign-in and billing service): makes this JVM's HttpsURLConnection trust the stand-in
   server's self-signed certificate. The default SSL socket factory gets a trust manager that accepts exactly the
   stand-in certificates given here and hands every other chain to the JDK's own trust manager; the default hostname
   verifier accepts 127.0.0.1 / localhost only when the peer shows one of those certificates, and otherwise asks the
   verifier that was in place before. Called by tests and by the start command, never by the app's code. */
package standin.account;

import java.io.InputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.LinkedHashSet;
import java.util.Set;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;

public final class StandinTrust {
    private static final Set<X509Certificate> TRUSTED = new LinkedHashSet<>();
    private static HostnameVerifier previousVerifier;

    private StandinTrust() {
    }

    /** Trusts the certificate of the stand-in server running in this JVM. */
    public static void trustRunningServer() {
        trust(AccountServer.certificate());
    }

    /** Trusts a stand-in certificate (for connections opened from now on). */
    public static synchronized void trust(X509Certificate certificate) {
        if (TRUSTED.isEmpty()) {
            previousVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        }
        TRUSTED.add(certificate);
        try {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            store.load(null, null);
            int index = 0;
            for (X509Certificate trusted : TRUSTED) {
                store.setCertificateEntry("standin-" + index++, trusted);
            }
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[] {new Either(manager(store), manager(null))}, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (Exception exception) {
            throw new IllegalStateException("Stand-in certificate could not be trusted", exception);
        }
        HttpsURLConnection.setDefaultHostnameVerifier(StandinTrust::verifyHost);
    }

    /** Trusts a stand-in certificate written by the server's main (PEM or DER file), for a server in another JVM. */
    public static void trustFile(String path) {
        try (InputStream in = Files.newInputStream(Path.of(path))) {
            trust((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in));
        } catch (Exception exception) {
            throw new IllegalStateException("Stand-in certificate could not be read from " + path, exception);
        }
    }

    private static synchronized boolean verifyHost(String host, SSLSession session) {
        if ("127.0.0.1".equals(host) || "localhost".equalsIgnoreCase(host)) {
            try {
                Certificate[] peer = session.getPeerCertificates();
                if (peer.length > 0 && TRUSTED.contains(peer[0])) {
                    return true;
                }
            } catch (SSLPeerUnverifiedException exception) {
                return false;
            }
        }
        return previousVerifier != null && previousVerifier.verify(host, session);
    }

    private static X509ExtendedTrustManager manager(KeyStore store) throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509ExtendedTrustManager) {
                return (X509ExtendedTrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509 trust manager");
    }

    /** Trusts a server chain the stand-in store accepts, else one the JDK's default store accepts. */
    private static final class Either extends X509ExtendedTrustManager {
        private final X509ExtendedTrustManager standin;
        private final X509ExtendedTrustManager platform;

        Either(X509ExtendedTrustManager standin, X509ExtendedTrustManager platform) {
            this.standin = standin;
            this.platform = platform;
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
            try {
                standin.checkServerTrusted(chain, authType, socket);
            } catch (CertificateException exception) {
                platform.checkServerTrusted(chain, authType, socket);
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
            try {
                standin.checkServerTrusted(chain, authType, engine);
            } catch (CertificateException exception) {
                platform.checkServerTrusted(chain, authType, engine);
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                standin.checkServerTrusted(chain, authType);
            } catch (CertificateException exception) {
                platform.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
            platform.checkClientTrusted(chain, authType, socket);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
            platform.checkClientTrusted(chain, authType, engine);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platform.checkClientTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            X509Certificate[] a = standin.getAcceptedIssuers();
            X509Certificate[] b = platform.getAcceptedIssuers();
            X509Certificate[] all = new X509Certificate[a.length + b.length];
            System.arraycopy(a, 0, all, 0, a.length);
            System.arraycopy(b, 0, all, a.length, b.length);
            return all;
        }
    }
}
