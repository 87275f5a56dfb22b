/* Stand-in for the account backend (sign-in and billing service) the app reaches through LORVAVIK_BACKEND_URL: a plain
   HTTPS server on the JDK's com.sun.net.httpserver.HttpsServer, bound to 127.0.0.1, with a self-signed certificate
   made at start. It answers every /api/v1 call of app.account.AccountApiClient with the JSON the app reads, keeping
   everything in memory (AccountBook); errors go out as {code, message, field_errors, request_id, retryable}.
   Checkout answers a payment page on this same server where nothing can be paid; package signature always
   refuses; no licence token is ever issued. Mails (address confirmation, password reset, team
   invitation codes) go to an outbox printed on standard output and shown at /standin/outbox.

   Start: java -cp <classes> standin.account.AccountServer [port] [--cert-out=FILE]   (port 0 or none: any free
   port); it prints its base URL https://127.0.0.1:PORT, writes its certificate (PEM) to a file and keeps running.
   In a JVM that runs the app: AccountServer.start(port), then AccountServer.trustInThisJvm() (or
   StandinTrust.trustFile(pem) for a server in another JVM). Tests: start(0) / baseUrl() / stop(). */
package standin.account;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AccountServer {
    private static final int MAX_BODY = 64 * 1024;
    private static AccountServer running;

    private final HttpsServer server;
    private final ExecutorService executor;
    private final SelfSignedCertificate identity;
    private final String baseUrl;
    private final AccountBook book;
    private final SecureRandom random = new SecureRandom();

    private AccountServer(int port) throws IOException {
        identity = SelfSignedCertificate.make();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(identity.serverContext()));
        baseUrl = "https://127.0.0.1:" + server.getAddress().getPort();
        book = new AccountBook(baseUrl);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "account-standin");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    // ---- static control -------------------------------------------------------------------------

    /** Starts a fresh stand-in (stopping one already running) on 127.0.0.1:port (0 = any free port); its base URL. */
    public static synchronized String start(int port) {
        stop();
        try {
            running = new AccountServer(port);
        } catch (IOException exception) {
            throw new IllegalStateException("Account stand-in could not start on port " + port, exception);
        }
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** https://127.0.0.1:PORT of the running stand-in. */
    public static synchronized String baseUrl() {
        return current().baseUrl;
    }

    /** The running stand-in's self-signed certificate. */
    public static synchronized X509Certificate certificate() {
        return current().identity.certificate;
    }

    /** Makes this JVM's HttpsURLConnection trust the running stand-in (see StandinTrust). */
    public static void trustInThisJvm() {
        StandinTrust.trust(certificate());
    }

    /** The mails the stand-in would have sent: {to, subject, body, link, sent_at}, oldest first. */
    public static List<Map<String, Object>> outbox() {
        AccountBook book = current().book;
        synchronized (book) {
            return book.outbox();
        }
    }

    /** Back office: opens an organisation owned by an existing account, with this many seats; its id. */
    public static String createOrganization(String ownerEmail, String name, int seats) {
        AccountBook book = current().book;
        synchronized (book) {
            return book.createOrganization(ownerEmail, name, null, seats);
        }
    }

    /** Back office: publishes a new privacy policy (needsConsent: accounts must accept it again, else acknowledge). */
    public static void publishPrivacyPolicy(String version, boolean needsConsent) {
        AccountBook book = current().book;
        synchronized (book) {
            book.publishPrivacyPolicy(version, needsConsent);
        }
    }

    /** Back office: publishes new CGU/CGV and licence versions (accounts must accept them again). */
    public static void publishLegalDocuments(String termsVersion, String licenceVersion) {
        AccountBook book = current().book;
        synchronized (book) {
            book.publishLegalDocuments(termsVersion, licenceVersion);
        }
    }

    /** Back office: publishes a client release the update advice points to (level "optional" or "required"). */
    public static void publishClientUpdate(String latestVersion, String minimumVersion, String level, String downloadUrl,
            String releaseNotes) {
        AccountBook book = current().book;
        synchronized (book) {
            book.publishClientUpdate(latestVersion, minimumVersion, level, downloadUrl, releaseNotes);
        }
    }

    private static synchronized AccountServer current() {
        if (running == null) {
            throw new IllegalStateException("The account stand-in is not running");
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        int port = 0;
        Path certOut = null;
        for (String arg : args) {
            if (arg.startsWith("--cert-out=")) {
                certOut = Path.of(arg.substring("--cert-out=".length()));
            } else {
                port = Integer.parseInt(arg);
            }
        }
        String url = start(port);
        if (certOut == null) {
            certOut = Files.createTempFile("lorvavik-account-standin-", ".pem");
            certOut.toFile().deleteOnExit();
        }
        Files.writeString(certOut, running.identity.pem());
        System.out.println(url);
        System.out.println("[account stand-in] certificate (PEM): " + certOut.toAbsolutePath());
        System.out.println("[account stand-in] outbox: " + url + "/standin/outbox");
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(AccountServer::stop));
        new CountDownLatch(1).await();
    }

    // ---- HTTP -----------------------------------------------------------------------------------

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(value));
        }

        static Reply none() {
            return new Reply(204, null, null);
        }

        static Reply html(int status, String title, String content) {
            return new Reply(status, "text/html; charset=utf-8", "<!doctype html><html lang=\"fr\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + escape(title) + "</title></head><body>"
                + "<p><em>Serveur de remplacement LorvaVik (stand-in)</em></p><h1>" + escape(title) + "</h1>" + content
                + "</body></html>");
        }
    }

    /** One request: its method (after X-HTTP-Method-Override), path segments, query, body and bearer token. */
    private static final class Call {
        final String method;
        final String[] segments;
        final Map<String, String> query;
        final byte[] rawBody;
        final String token;
        final List<String> params = new ArrayList<>();
        boolean pathKnown;

        Call(String method, String path, Map<String, String> query, byte[] rawBody, String token) {
            this.method = method;
            this.segments = path.replaceAll("^/+|/+$", "").split("/+");
            this.query = query;
            this.rawBody = rawBody;
            this.token = token;
        }

        /** True when the method and path match; "{}" segments are captured into params. */
        boolean is(String expectedMethod, String pattern) {
            String[] parts = pattern.split("/");
            if (parts.length != segments.length) {
                return false;
            }
            List<String> captured = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("{}")) {
                    captured.add(URLDecoder.decode(segments[i], StandardCharsets.UTF_8));
                } else if (!parts[i].equals(segments[i])) {
                    return false;
                }
            }
            pathKnown = true;
            if (!expectedMethod.equals(method)) {
                return false;
            }
            params.clear();
            params.addAll(captured);
            return true;
        }

        String param() {
            return params.get(0);
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> body() {
            String text = new String(rawBody, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new LinkedHashMap<>();
            }
            Object value;
            try {
                value = Json.parse(text);
            } catch (IllegalArgumentException exception) {
                throw new AccountBook.Refusal(400, "INVALID_JSON", "Requête illisible (JSON invalide).");
            }
            if (!(value instanceof Map)) {
                throw new AccountBook.Refusal(400, "INVALID_JSON", "Requête illisible (objet JSON attendu).");
            }
            return (Map<String, Object>) value;
        }

        Map<String, String> form() {
            return parseQuery(new String(rawBody, StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String requestId = "req_" + HexFormat.of().formatHex(randomBytes(8));
        Reply reply;
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (method.equals("POST") && override != null && List.of("PATCH", "PUT", "DELETE").contains(override.toUpperCase())) {
                method = override.toUpperCase();
            }
            byte[] body = readBody(exchange.getRequestBody());
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String token = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)
                ? authorization.substring(7).trim() : null;
            Call call = new Call(method, exchange.getRequestURI().getRawPath(), parseQuery(exchange.getRequestURI().getRawQuery()), body, token);
            synchronized (book) {
                book.purge();
                reply = route(call);
            }
        } catch (AccountBook.Refusal refusal) {
            reply = error(refusal.status, refusal.code, refusal.getMessage(), refusal.fieldErrors, requestId);
        } catch (IllegalArgumentException exception) {
            reply = error(400, "BAD_REQUEST", "Requête invalide.", Map.of(), requestId);
        } catch (RuntimeException exception) {
            System.err.println("[account stand-in] " + requestId + " failed:");
            exception.printStackTrace();
            reply = error(500, "SERVER_ERROR", "Erreur interne du service LorvaVik.", Map.of(), requestId);
        }
        try {
            exchange.getResponseHeaders().set("X-Request-Id", requestId);
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
            if (reply.body == null) {
                exchange.sendResponseHeaders(reply.status, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", reply.type);
                exchange.sendResponseHeaders(reply.status, reply.body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        byte[] body = in.readNBytes(MAX_BODY + 1);
        if (body.length > MAX_BODY) {
            throw new AccountBook.Refusal(413, "PAYLOAD_TOO_LARGE", "Requête trop volumineuse.");
        }
        return body;
    }

    private static Reply error(int status, String code, String message, Map<String, List<String>> fieldErrors, String requestId) {
        return Reply.json(status, Json.obj("code", code, "message", message, "field_errors", fieldErrors,
            "request_id", requestId, "retryable", status >= 500 || status == 429));
    }

    private Reply route(Call c) {
        AccountBook b = book;
        // auth
        if (c.is("GET", "api/v1/auth/account-confirmation-policy")) return Reply.json(200, b.confirmationPolicy());
        if (c.is("POST", "api/v1/auth/register")) return Reply.json(201, b.register(c.body()));
        if (c.is("POST", "api/v1/auth/login")) return Reply.json(200, b.login(c.body()));
        if (c.is("POST", "api/v1/auth/refresh")) return Reply.json(200, b.refresh(c.body()));
        if (c.is("POST", "api/v1/auth/logout")) { b.logout(c.body()); return Reply.none(); }
        if (c.is("GET", "api/v1/auth/me")) return Reply.json(200, b.status(c.token, c.query));
        if (c.is("PATCH", "api/v1/auth/me")) return Reply.json(200, b.updateProfile(c.token, c.body()));
        if (c.is("POST", "api/v1/auth/password-reset/request")) return Reply.json(200, b.requestPasswordReset(c.body()));
        if (c.is("POST", "api/v1/auth/email-verification/request")) return Reply.json(200, b.requestEmailVerification(c.body()));
        if (c.is("POST", "api/v1/auth/change-email")) return Reply.json(200, b.changeEmail(c.token, c.body()));
        if (c.is("POST", "api/v1/auth/change-password")) { b.changePassword(c.token, c.body()); return Reply.none(); }
        if (c.is("POST", "api/v1/auth/close-account")) { b.closeAccount(c.token, c.body()); return Reply.none(); }
        if (c.is("GET", "api/v1/auth/export")) return Reply.json(200, b.export(c.token));
        if (c.is("POST", "api/v1/auth/privacy-consent")) return Reply.json(200, b.privacyConsent(c.token, c.body()));
        if (c.is("POST", "api/v1/auth/privacy-acknowledgement")) return Reply.json(200, b.privacyAcknowledgement(c.token, c.body()));
        if (c.is("POST", "api/v1/auth/legal-consent")) return Reply.json(200, b.legalConsent(c.token, c.body()));
        // legal
        if (c.is("GET", "api/v1/legal/privacy-policy")) return Reply.json(200, b.privacyPolicy());
        if (c.is("GET", "api/v1/legal/documents")) return Reply.json(200, b.legalDocuments());
        // devices
        if (c.is("GET", "api/v1/devices")) return Reply.json(200, b.devices(c.token));
        if (c.is("POST", "api/v1/devices/register")) return Reply.json(200, b.registerDevice(c.token, c.body()));
        if (c.is("DELETE", "api/v1/devices/{}")) { b.dissociateDevice(c.token, c.param()); return Reply.none(); }
        // plans, checkout, payments
        if (c.is("GET", "api/v1/plans")) return Reply.json(200, b.plans());
        if (c.is("POST", "api/v1/payments/checkout")) return Reply.json(201, b.checkout(c.token, c.body()));
        if (c.is("GET", "api/v1/payments")) return Reply.json(200, b.payments(c.token));
        // organisations
        if (c.is("GET", "api/v1/organizations/me")) return Reply.json(200, b.organization(c.token));
        if (c.is("POST", "api/v1/organizations/invitations")) return Reply.json(201, b.invite(c.token, c.body()));
        if (c.is("POST", "api/v1/organizations/invitations/accept")) return Reply.json(200, b.acceptInvitation(c.token, c.body()));
        if (c.is("DELETE", "api/v1/organizations/invitations/{}")) { b.cancelInvitation(c.token, c.param()); return Reply.none(); }
        if (c.is("DELETE", "api/v1/organizations/members/{}")) { b.removeMember(c.token, c.param()); return Reply.none(); }
        if (c.is("POST", "api/v1/organizations/leave")) { b.leave(c.token); return Reply.none(); }
        // licence and signatures: always refused
        if (c.is("POST", "api/v1/packages/signature")) return Reply.json(200, b.signPackage(c.token));
        // client updates
        if (c.is("GET", "api/v1/client-updates/latest")) return Reply.json(200, b.clientUpdate(c.query));
        // pages of this server: payment, mail links, legal documents, the stand-in's outbox and back office
        if (c.is("GET", "checkout/{}")) return checkoutPage(c.param(), null);
        if (c.is("POST", "checkout/{}/cancel")) {
            String id = c.param();
            return checkoutPage(id, b.cancelOrder(id) ? "Commande annulée." : "Cette commande ne peut plus être annulée.");
        }
        if (c.is("GET", "account/verify-email")) {
            return b.confirmEmail(c.query.get("token"))
                ? Reply.html(200, "Adresse confirmée", "<p>Votre adresse e-mail est confirmée. Revenez dans l’application et actualisez.</p>")
                : Reply.html(400, "Lien non valable", "<p>Ce lien de confirmation n’est plus valable.</p>");
        }
        if (c.is("GET", "account/reset-password")) return resetPage(c.query.get("token"), null);
        if (c.is("POST", "account/reset-password")) {
            Map<String, String> form = c.form();
            String problem = b.resetPassword(form.get("token"), form.get("password"));
            return problem == null
                ? Reply.html(200, "Mot de passe modifié", "<p>Votre mot de passe est modifié. Reconnectez-vous dans l’application.</p>")
                : resetPage(form.get("token"), problem);
        }
        if (c.is("GET", "legal/{}")) {
            String version = b.documentVersion(c.param());
            return version == null
                ? Reply.html(404, "Document introuvable", "<p>Ce document n’existe pas.</p>")
                : Reply.html(200, legalTitle(c.param()), "<p>Version " + escape(version) + ".</p>"
                    + "<p>Texte de remplacement : le document réel est publié par le service LorvaVik.</p>");
        }
        if (c.is("GET", "standin/outbox")) return Reply.json(200, b.outbox());
        if (c.is("POST", "standin/organizations")) {
            Map<String, Object> body = c.body();
            Object seats = body.get("seats");
            String id = b.createOrganization(String.valueOf(body.get("owner_email")), body.get("name") instanceof String ? (String) body.get("name") : null,
                body.get("plan_name") instanceof String ? (String) body.get("plan_name") : null,
                seats instanceof Number ? ((Number) seats).intValue() : 0);
            return Reply.json(201, Json.obj("id", id));
        }
        if (c.is("GET", "")) {
            return Reply.html(200, "Service de compte LorvaVik", "<p>API sous <code>/api/v1</code>. Courriers : "
                + "<a href=\"/standin/outbox\">/standin/outbox</a>.</p>");
        }
        if (c.pathKnown) {
            throw new AccountBook.Refusal(405, "METHOD_NOT_ALLOWED", "Méthode non prise en charge.");
        }
        throw new AccountBook.Refusal(404, "NOT_FOUND", "Ressource introuvable.");
    }

    private Reply checkoutPage(String orderId, String notice) {
        Map<String, Object> order = book.order(orderId);
        if (order == null) {
            return Reply.html(404, "Commande introuvable", "<p>Cette commande n’existe pas.</p>");
        }
        StringBuilder content = new StringBuilder();
        if (notice != null) {
            content.append("<p><strong>").append(escape(notice)).append("</strong></p>");
        }
        content.append("<p>Offre : ").append(escape(String.valueOf(order.get("plan_name")))).append("<br>Montant : ")
            .append(order.get("amount_xof")).append(" F CFA<br>État : ").append(escape(String.valueOf(order.get("status"))))
            .append("</p><p>Ce serveur de remplacement n’encaisse aucun paiement : la commande reste impayée.</p>");
        if ("PENDING".equals(order.get("status"))) {
            content.append("<form method=\"post\" action=\"/checkout/").append(escape(orderId))
                .append("/cancel\"><button type=\"submit\">Annuler la commande</button></form>");
        }
        return Reply.html(200, "Paiement de la commande", content.toString());
    }

    private Reply resetPage(String token, String problem) {
        if (!book.resetTokenValid(token)) {
            return Reply.html(400, "Lien non valable", "<p>Ce lien de réinitialisation n’est plus valable.</p>");
        }
        return Reply.html(problem == null ? 200 : 422, "Nouveau mot de passe",
            (problem == null ? "" : "<p><strong>" + escape(problem) + "</strong></p>")
                + "<form method=\"post\" action=\"/account/reset-password\"><input type=\"hidden\" name=\"token\" value=\""
                + escape(token) + "\"><label>Nouveau mot de passe (10 caractères au moins) "
                + "<input type=\"password\" name=\"password\" minlength=\"10\" required></label> "
                + "<button type=\"submit\">Enregistrer</button></form>");
    }

    private static String legalTitle(String document) {
        switch (document) {
            case "privacy": return "Politique de confidentialité";
            case "terms": return "Conditions générales (CGU/CGV)";
            default: return "Licence LorvaVik";
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.putIfAbsent(key, value);
        }
        return query;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        return bytes;
    }
}
