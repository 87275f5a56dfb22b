/*
 * The start: runs MainActivity under Robolectric (the host), with the stand-in account server, and gives a typed
 * shell on standard input. It prints the shown screen's views as indented text after each command and takes
 * `click TEXT`, `hold TEXT` (a long press), `type N TEXT` (into the Nth field), `toggle TEXT`, `back`, `away` (the app
 * leaves the foreground and comes back), `pick PATH...` (answers the pending document picker with files, or else sets
 * the camera's picture) and `quit`. tools/start.sh runs it; it is not one of the tests.
 */
package org.lorvavik.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.account.AccountServer;
import standin.compose.ComposeHost;
import standin.compose.ComposeViews;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // bitmaps decoded, scaled and drawn as on a phone
public class StartHost {
    @Test
    public void run() throws Exception {
        String url = AccountServer.start(0);
        AccountServer.trustInThisJvm();
        System.setProperty("LORVAVIK_BACKEND_URL", url);
        System.out.println("Stand-in account server: " + url);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "org.lorvavik.mobile.androidx-startup");
        // The host's network is up (the stand-in server answers on it), as on a phone that is online.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        settle(activity);
        show(activity);
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            catchUp();
            line = line.trim();
            String[] words = line.split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            boolean done = true;
            switch (words[0]) {
                case "quit":
                    controller.pause().stop().destroy();
                    AccountServer.stop();
                    return;
                case "click":
                case "toggle":
                    done = ComposeViews.click(view(activity), rest);
                    break;
                case "hold":
                    done = ComposeViews.longClick(view(activity), rest);
                    break;
                case "type": {
                    String[] parts = rest.split(" ", 2);
                    done = ComposeViews.type(view(activity), Integer.parseInt(parts[0]), parts.length > 1 ? parts[1] : "");
                    break;
                }
                case "back":
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    break;
                case "away":
                    controller.pause().stop().restart().resume();
                    break;
                case "pick":
                    pick(activity, rest.split(" +"));
                    break;
                case "":
                    break;
                default:
                    System.out.println("? click TEXT | hold TEXT | type N TEXT | toggle TEXT | back | away | pick PATH... | quit");
            }
            if (!done) {
                System.out.println("(nothing to do for: " + line + ")");
            }
            settle(activity);
            // What the app hands to other apps (a link to open, a file to share) is said, as a phone would show it.
            for (Intent opened = shadowOf(activity).getNextStartedActivity(); opened != null;
                    opened = shadowOf(activity).getNextStartedActivity()) {
                Intent inner = opened.getParcelableExtra(Intent.EXTRA_INTENT);
                Intent shown = inner != null ? inner : opened;
                System.out.println("(opened: " + shown.getAction() + " " + (shown.getData() != null ? shown.getData()
                        : shown.getType()) + (opened.hasExtra(Intent.EXTRA_TITLE) ? " — " + opened.getStringExtra(Intent.EXTRA_TITLE) : "") + ")");
            }
            show(activity);
        }
        AccountServer.stop();
    }

    private static android.view.View view(Activity activity) {
        return ComposeHost.of(activity).view();
    }

    private static ShadowActivity.PermissionsRequest answered;
    private static long clock = System.nanoTime();

    /** Runs the main looper a while, its clock following the time that passes, so work finished on other threads
        and work the app delays show; a permission request is granted. */
    private static void settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            catchUp();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                System.out.println("(permission granted: " + String.join(", ", request.requestedPermissions) + ")");
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main looper's clock catches up with the time that passed, also while the shell waited for a command. */
    private static void catchUp() {
        long now = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - clock));
        clock = now;
    }

    private static void show(Activity activity) {
        System.out.println("----");
        System.out.println(ComposeViews.describe(view(activity)));
        System.out.flush();
    }

    /** Answers the pending document picker with the files (permission requests are answered by settle); with
        none pending, sets the camera's picture. */
    private static void pick(Activity activity, String[] paths) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pending = shadow.getNextStartedActivityForResult();
        while (pending != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(pending.intent.getAction())) {
            pending = shadow.getNextStartedActivityForResult();
        }
        if (pending == null) {
            System.setProperty("lorvavik.camera.image", new File(paths[0]).getAbsolutePath());
            System.out.println("(camera picture: " + paths[0] + ")");
            return;
        }
        Intent data = new Intent();
        Uri first = Uri.fromFile(new File(paths[0]).getAbsoluteFile());
        data.setData(first);
        ClipData clip = ClipData.newRawUri("", first);
        for (int i = 1; i < paths.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]).getAbsoluteFile())));
        }
        data.setClipData(clip);
        shadow.receiveResult(pending.intent, Activity.RESULT_OK, data);
    }
}
