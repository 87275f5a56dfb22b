/*
 * Checks SessionStore, which keeps exam sessions in the "lorvavik_sessions" preferences.
 * createSession adds a session and makes it active. setActiveSession accepts only known ids.
 * updateSession replaces one session through a function and returns null for an unknown id. A
 * stored list that cannot be read loads as empty. The preferences are read directly to check the
 * "active_session_id" and "sessions" keys.
 */
package app.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("lorvavik_sessions", Context.MODE_PRIVATE);

    @Test
    public void createsSessionsAndMakesTheNewOneActive() {
        SessionStore store = new SessionStore(context);

        ExamSession first = SessionStore.createSession(store, "  ", "EX1", "Bac blanc");
        ExamSession second = SessionStore.createSession(store, " Groupe B ", "EX1", "Bac blanc");

        // A blank name takes the exam title; the name is trimmed otherwise.
        assertEquals("Bac blanc", first.name);
        assertEquals("Groupe B", second.name);
        assertNull(second.closedAt);
        // A fresh store instance reloads both sessions from preferences in creation order, which
        // shows the list is persisted and not only held in memory.
        assertEquals(Arrays.asList(first, second), new SessionStore(context).loadSessions());
        assertEquals(second.id, prefs.getString("active_session_id", null));

        assertTrue(store.setActiveSession(first.id));
        assertEquals(first.id, prefs.getString("active_session_id", null));
        // An unknown id returns false and leaves the active id unchanged.
        assertFalse(store.setActiveSession("unknown"));
        assertEquals(first.id, prefs.getString("active_session_id", null));
    }

    @Test
    public void updatesOneSessionAndKeepsTheOthers() {
        SessionStore store = new SessionStore(context);
        ExamSession kept = SessionStore.createSession(store, "A", "EX1", "Bac blanc");
        ExamSession closed = SessionStore.createSession(store, "B", "EX1", "Bac blanc");

        // The function receives the stored session and returns ExamSession.copy with null, 42, 42
        // and 2. The result keeps the name B and has closedAt set to 42.
        ExamSession updated = store.updateSession(closed.id, (x3.c_2) session -> ExamSession.copy((ExamSession) session, null, 42L, 42L, 2));

        assertEquals(Long.valueOf(42L), updated.closedAt);
        assertEquals("B", updated.name);
        // The other session stays in place and the updated one keeps its position.
        assertEquals(Arrays.asList(kept, updated), store.loadSessions());
        assertNull(store.updateSession("unknown", (x3.c_2) session -> session));
    }

    @Test
    public void unreadableListLoadsAsEmpty() {
        // The entry lacks fields the store needs, so the whole list is dropped rather than partly
        // loaded. commit writes synchronously, so the store reads the value when it is built.
        prefs.edit().putString("sessions", "[{\"id\": \"s1\", \"name\": \"A\"}]").commit();

        assertEquals(Collections.emptyList(), new SessionStore(context).loadSessions());
    }
}
