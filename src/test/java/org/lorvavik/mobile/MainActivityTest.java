/*
 * Starts the full MainActivity under Robolectric and checks what its Compose screens show. start()
 * sets the activity up and then idles the main looper. shown() and shows() read the current view
 * tree afresh on every call, so each check reflects the screen after the last action. click() and
 * back() idle again after acting. The copies test seeds the database before start. The update test
 * points the app at a local account server over a network made to look online, and undoes both in
 * finally.
 */
package org.lorvavik.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.account.CapabilityGate;
import app.account.StepAction;
import app.backup.BackupRepository;
import app.exam.CorrectedCopy;
import app.review.CopiesFixture;
import app.review.SessionTestSupport;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.lorvavik.mobile.database.LorvaVikDatabase;
import standin.account.AccountServer;
import standin.compose.ComposeHost;
import standin.compose.ComposeViews;

/**
 * The start, the navigation with its licence gate and the client-update notice, driven through
 * MainActivity's views.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closeDatabase() {
        // MainActivity opens the database at start; the next test gets a fresh one.
        LorvaVikDatabase database = LorvaVikDatabase.getInstance();
        if (database != null) {
            database.close();
            LorvaVikDatabase.setInstance(null);
        }
    }

    private static MainActivity start() {
        // setup() drives the activity through create, start and resume; the idle then runs
        // whatever the first frame posted to the main looper.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View shown(MainActivity activity) {
        return ComposeHost.of(activity).view();
    }

    /** Whether the shown views hold text (a clickable card shows all its texts as one label). */
    private static boolean shows(MainActivity activity, String text) {
        // This is a substring test on the described tree, so a text that sits inside a longer
        // merged label also matches.
        return ComposeViews.describe(shown(activity)).contains(text);
    }

    private static void click(MainActivity activity, String text) {
        // Fails with the text in its message when no clickable view carries it; the idle lets the
        // new screen compose before the next check.
        assertTrue("no clickable \"" + text + "\"", ComposeViews.click(shown(activity), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(MainActivity activity) {
        // Goes through the dispatcher, the same path as the system back key, so the app's
        // registered back callbacks decide where it lands.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheHomeScreenAndTheBottomBar() {
        MainActivity activity = start();
        assertTrue(shows(activity, "Aucune session active"));
        assertTrue(shows(activity, "Importer la liste des étudiants"));
        assertTrue(shows(activity, "Scanner une copie"));
        View root = shown(activity);
        for (String item : new String[] {"Accueil", "À vérifier", "Scan", "Copies", "Réglages"}) {
            assertNotNull("bar item " + item, ComposeViews.find(root, item));
        }
    }

    @Test
    public void atStartHomeAndTheBarShowTheSavedCopiesAndTheirAnomalies() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CopiesFixture fixture = new CopiesFixture(context);
        // Copy 1 carries an identity code and copy 2 has none; the copy with none is the single
        // anomaly expected below.
        for (CorrectedCopy copy : new CorrectedCopy[] {fixture.copy(1L, "00000000001", false), fixture.copy(2L, null, false)}) {
            // From Java, the suspending saveCopy gets runBlocking's continuation passed
            // explicitly. Each save finishes before the next one, and both finish before the
            // activity starts.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> BackupRepository.INSTANCE.saveCopy(
                    context, fixture.getSession().id, copy, "CREATE", "Copie corrigée enregistrée", continuation));
        }
        MainActivity activity = start();
        // The copy whose identity was not read is the one anomaly: home counts it, the bar's badge shows it.
        SessionTestSupport.await(() -> shows(activity, "2 Copies 1 À vérifier 10 Moyenne") && shows(activity, "[1 À vérifier]"));
    }

    /** The home screen's student-list tile, shown nowhere else. */
    private static final String HOME = "Associer les INE AMC, noms et prénoms avant les scans.";

    @Test
    public void theBarMovesBetweenScreensBackReturnsAndTheGateSendsToSubscription() {
        MainActivity activity = start();
        click(activity, "Copies");
        assertFalse(shows(activity, HOME));
        click(activity, "Réglages");
        assertFalse(shows(activity, HOME));

        // Back retraces the bar moves one step at a time. The first back from Réglages lands on
        // Copies, which is still not home; only the second back returns home.
        back(activity);
        assertFalse(shows(activity, HOME));
        back(activity);
        assertTrue(shows(activity, HOME));

        // No subject yet, so Scan asks for the subject import, which the licence gate refuses here.
        click(activity, "Scan");
        // SUBSCRIPTION shows why the gate refused.
        assertTrue(shows(activity, CapabilityGate.reasonFor(StepAction.IMPORT_SUBJECT)));
        back(activity);
        assertTrue(shows(activity, HOME));
        // A back from the subscription screen must return home without finishing the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlineAPublishedUpdateIsShownAndCanBeDismissed() throws InterruptedException {
        String url = AccountServer.start(0);
        AccountServer.trustInThisJvm();
        // Set before the activity starts and cleared in finally, so no other test in this JVM sees
        // this server's URL.
        System.setProperty("LORVAVIK_BACKEND_URL", url);
        try {
            AccountServer.publishClientUpdate("9.0.0", "0", "optional", url + "/download/lorvavik.apk", "Corrections.");
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            // A capability set with INTERNET and VALIDATED, applied to the active network, makes
            // the device's network look online and validated.
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

            MainActivity activity = start();
            // The check runs on the network in the background: wait for its answer.
            long deadline = System.currentTimeMillis() + 60_000;
            // Each pass sleeps first and then idles, giving the background check 50 ms before the
            // main looper delivers its result; the wait gives up after 60 s.
            while (!shows(activity, "Mise à jour disponible") && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The failure message is the whole described tree, so a failure shows what was on
            // screen instead.
            assertTrue(ComposeViews.describe(shown(activity)), shows(activity, "LorvaVik Mobile 9.0.0 est disponible."));
            click(activity, "Plus tard");
            assertFalse(shows(activity, "Mise à jour disponible"));
        } finally {
            // Runs even when an assertion fails, so neither the property nor the server leaks into
            // later tests.
            System.clearProperty("LORVAVIK_BACKEND_URL");
            AccountServer.stop();
        }
    }
}
