package app.review;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.robolectric.Robolectric;

import app.account.CapabilityGate;
import app.amc.session.SessionScreensKt;
import app.exam.SessionStore;
import kotlinx.coroutines.CoroutineScopeKt;
import standin.compose.ComposeHost;
import standin.compose.StateObject;

/** What the session tests share: a subject manifest, files made on disk, the gate, recorders and waiting. */
public final class SessionTestSupport {
    /** A minimal manifest.json (survey part-exam 1b): one exemplar, a 1x4 code, one question. */
    public static final String MANIFEST = "{\"schemaVersion\":1,\"exam\":{\"id\":\"EX1\",\"title\":\"Bac blanc\"},"
            + "\"amcVersion\":\"1.6.0\","
            + "\"code\":{\"rows\":1,\"columns\":4,\"region\":{\"left\":0.1,\"top\":0.02,\"right\":0.5,\"bottom\":0.06}},"
            + "\"exemplars\":[{\"number\":1,\"signature\":\"1000\","
            + "\"questions\":[{\"internalQuestion\":1,\"correctAnswers\":[2]}]}]}";

    private SessionTestSupport() {
    }

    /** A zip file in the cache dir with the given (name, text) entries, as a file Uri. */
    public static Uri zip(Context context, String fileName, String... namesAndTexts) throws Exception {
        File file = new File(context.getCacheDir(), fileName);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return Uri.fromFile(file);
    }

    public static Uri text(Context context, String fileName, String text) throws Exception {
        File file = new File(context.getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return Uri.fromFile(file);
    }

    public static StateObject state(Object value) {
        return new StateObject(value);
    }

    /** The gate as the root builds it (ContentLambda2 variant 1) over a licence that is never granted here. */
    public static ContentLambda2 gate(x3.c_2 navigate, StateObject reason, StateObject paywall) {
        return new ContentLambda2(new CapabilityGate(null), navigate, reason, paywall, 1);
    }

    /** A session destination as the root shows it (its own gate and holders; the root's session and subject given). */
    public static ComposeHost showDestination(AppScreen screen, SessionStore store, StateObject session, StateObject subject) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        StateObject[] root = {state(screen), state(null), state(false), state(null), state(Collections.emptyList()),
                state(Collections.emptyList())};
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.MainScope();
        ComposeHost host = ComposeHost.setContent(activity, (x3.e_2) (c, f) -> {
            SessionScreensKt.sessionScreens(screen, activity, scope, store, new Navigation(), null,
                    null, root[0], null, root[1], root[2], root[3], session, subject, root[4], root[5], null, (I0.o_2) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Records where it was asked to navigate. */
    public static final class Navigation implements x3.c_2 {
        public final List<Object> screens = new ArrayList<>();

        @Override
        public Object g(Object screen) {
            screens.add(screen);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Records the audit events (session id, entity id, action, summary). */
    public static final class Log implements x3.h_2 {
        public final List<String> actions = new ArrayList<>();

        @Override
        public Object a(Object sessionId, Object entityId, Object action, Object summary) {
            actions.add((String) action);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Runs the main looper until done holds (jobs hop between the IO and the main dispatcher). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
