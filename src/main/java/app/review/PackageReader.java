/*
 * Opens the content at uri as a zip, keeps only manifest.json and manifest.signature, parses the
 * manifest, checks its signature and returns an ImportResult. e builds a fresh copy through o and
 * runs q on it with Unit. q does all the work inside one try, so any Throwable, from opening the
 * stream through the signature check, becomes an ImportResult holding only an error message. On
 * success the result holds the parsed subject and the raw manifest text, with no message.
 */
package app.review;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

import app.manifest.AmcSubject;
import app.manifest.ImportResult;
import app.manifest.ManifestParser;
import app.security.SignatureVerifier;

public final class PackageReader extends p3.i_2 implements x3.e_2 {
    public final Context context;
    public final Uri uri;

    public PackageReader(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((PackageReader)this.o(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object value, kotlin.coroutines.Continuation continuation) {
        return new PackageReader(this.context, this.uri, continuation);
    }

    @Override
    public final Object q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        D3.d_2 format = ManifestParser.supportedVersions;
        ContentResolver contentResolver = this.context.getContentResolver();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        Uri uri = this.uri;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        Object outcome;
        try {
            InputStream stream = contentResolver.openInputStream(uri);
            // A null stream reports the same message as a package with no manifest.
            if(stream == null) {
                throw new IllegalStateException("Paquet illisible ou manifest.json absent.");
            }
            kotlin.Pair entries;
            // Both streams are closed when the block ends, even on a throw. The input is wrapped
            // in an 8192-byte BufferedInputStream unless it is one already.
            try(InputStream input = stream;
                ZipInputStream zip = new ZipInputStream(input instanceof BufferedInputStream ? (BufferedInputStream)input : new BufferedInputStream(input, 8192))) {
                ZipEntry entry = zip.getNextEntry();
                byte[] manifest = null;
                String signature = null;
                while(entry != null) {
                    String name = entry.getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // Backslashes become slashes before the path checks. So "dir\..\x" becomes
                    // "dir/../x", splits into a ".." part and is rejected too.
                    String path = kotlin.text.StringsKt.replace(name, '\\', '/', false);
                    // Reject absolute paths and any ".." segment.
                    boolean unsafe = kotlin.text.StringsKt.startsWith(path, "/", false);
                    if(!unsafe) {
                        List parts = kotlin.text.StringsKt.split(path, new char[]{'/'}, false, 0);
                        for(Object part: parts) {
                            if(kotlin.jvm.internal.Intrinsics.areEqual((String)part, "..")) {
                                unsafe = true;
                                break;
                            }
                        }
                    }
                    // The path check runs for every entry, whether it is read or not, so one bad
                    // name anywhere rejects the whole package.
                    if(unsafe) {
                        throw new IllegalArgumentException("Chemin dangereux dans le paquet.");
                    }
                    // Only the manifest and its signature are read, each with a size cap.
                    if(!entry.isDirectory() && (path.equals("manifest.json") || path.equals("manifest.signature"))) {
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        byte[] chunk = new byte[8192];
                        int total = 0;
                        while(true) {
                            int read = zip.read(chunk);
                            if(read <= 0) {
                                break;
                            }
                            total += read;
                            // The running total is tested before each chunk is kept. The cap is
                            // 2,000,000 bytes for the manifest and 8192 for the signature, so a
                            // 8193-byte signature fails once the total passes 8192.
                            if(total > (path.equals("manifest.json") ? 2000000 : 8192)) {
                                throw new IllegalArgumentException("Entr\u00e9e de s\u00e9curit\u00e9 trop volumineuse.");
                            }
                            buffer.write(chunk, 0, read);
                        }
                        if(path.equals("manifest.json")) {
                            // A second copy of either entry is an error instead of replacing the
                            // first.
                            if(manifest != null) {
                                throw new IllegalArgumentException("manifest.json dupliqu\u00e9.");
                            }
                            manifest = buffer.toByteArray();
                        }
                        else {
                            if(signature != null) {
                                throw new IllegalArgumentException("manifest.signature dupliqu\u00e9.");
                            }
                            // The signature is decoded as US-ASCII and trimmed, so surrounding
                            // whitespace such as a trailing newline never reaches verify.
                            String text = buffer.toString(kotlin.text.Charsets.US_ASCII.name());
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                            signature = kotlin.text.StringsKt.trim(text).toString();
                        }
                    }
                    zip.closeEntry();
                    entry = zip.getNextEntry();
                }
                // Only a missing manifest gives null here. A missing signature just leaves the
                // second element null, which is handled below.
                entries = manifest == null ? null : new kotlin.Pair(manifest, signature);
            }
            if(entries == null) {
                throw new IllegalStateException("Paquet illisible ou manifest.json absent.");
            }
            byte[] manifestBytes = (byte[])entries.getFirst();
            String signature = (String)entries.getSecond();
            // The same text is parsed twice: by ManifestParser for the subject and by JSONObject
            // for the optional security section.
            String json = new String(manifestBytes, kotlin.text.Charsets.UTF_8);
            AmcSubject examPackage = ManifestParser.parse(json);
            JSONObject security = new JSONObject(json).optJSONObject("security");
            // signatureRequired is false when either the security object or its flag is absent.
            boolean signatureRequired = security != null && security.optBoolean("signatureRequired", false);
            if(signature == null) {
                // Unsigned packages are accepted with a warning unless the manifest requires a signature.
                if(signatureRequired) {
                    throw new IllegalArgumentException("Signature du paquet absente.");
                }
                // The unsigned subject is rebuilt by AmcSubject.withWarnings from its warnings
                // plus the unsigned-package message.
                AmcSubject unsigned = AmcSubject.withWarnings(examPackage, k3.o_2.G0(examPackage.warnings, "Paquet historique non sign\u00e9 : authenticit\u00e9 non garantie."));
                outcome = new kotlin.Pair(unsigned, json);
            }
            else {
                // The hash covers the raw manifest bytes, not the decoded text. Each of the 32
                // digest bytes becomes two lowercase hex digits, so byte -1 gives "ff", for 64
                // characters in all.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(manifestBytes);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                StringBuilder builder = new StringBuilder();
                for(byte b: digest) {
                    builder.append(String.format("%02x", b));
                }
                String manifestHash = builder.toString();
                // The token names the package it was signed for: the manifest's exam id.
                if(!SignatureVerifier.verify(signature, examPackage.examId, manifestHash)) {
                    throw new IllegalArgumentException("Signature du paquet invalide.");
                }
                outcome = new kotlin.Pair(examPackage, json);
            }
        }
        catch(Throwable e) {
            outcome = kotlin.ResultKt.createFailure(e);
        }
        // A null failure leads to reading outcome as the Pair of subject and manifest text built
        // above.
        Throwable failure = j3.k_2.a(outcome);
        ImportResult importResult;
        if(failure == null) {
            kotlin.Pair pair = (kotlin.Pair)outcome;
            importResult = new ImportResult(((AmcSubject)pair.getFirst()), null, ((String)pair.getSecond()));
        }
        else {
            String message = failure.getMessage();
            // A failure with no message gets the generic text. No result carries both a subject
            // and an error: success fills subject and text, and failure fills only the message.
            importResult = new ImportResult(null, message == null ? "Import du paquet impossible." : message, null);
        }
        return importResult;
    }
}
