/*
 * Exercises SessionBackup end to end: exporting a session with a manifest, students, copies and
 * anomaly decisions, listing backups by label, reading a backup's time from its file name, and
 * importing it back. The backup helper writes annotated and original page images under the files
 * directory before exporting. On import the copies get new ids, and files and decision keys follow
 * those ids. A copy encrypted with encryptBackup starts with SessionBackup.magic, and import
 * refuses it with a message. Passwords shorter than ten characters and missing backups are
 * rejected with IllegalArgumentException.
 */
package app.exam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A session backup and its list, restore (an encrypted file refused), the password rules. */
@RunWith(RobolectricTestRunner.class)
public class SessionBackupTest {
    /**
     * This is a minimal schema-1 manifest with one exemplar. It is passed to exportSession as text
     * and read back as packageData with exam id EX1.
     */
    static final String MANIFEST = "{\"schemaVersion\":1,\"exam\":{\"id\":\"EX1\",\"title\":\"Bac blanc\"},"
            + "\"amcVersion\":\"1.6.0\","
            + "\"code\":{\"rows\":1,\"columns\":4,\"region\":{\"left\":0.1,\"top\":0.02,\"right\":0.5,\"bottom\":0.06}},"
            + "\"exemplars\":[{\"number\":1,\"signature\":\"1000\","
            + "\"questions\":[{\"internalQuestion\":1,\"correctAnswers\":[2]}]}]}";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Creates the directory if needed, writes the bytes (overwriting any file already there) and
     * returns the file.
     */
    private File file(File dir, String name, byte[] bytes) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** A session of one copy (one annotated page, two originals), two students and one decision. */
    private File backup(String label) throws Exception {
        // Page files are named after copy id 7 and the page number. The restore assertions later
        // look up the same pattern under the new id.
        File annotated = file(new File(context.getFilesDir(), "corrected"), "7-page-1.png", new byte[]{1, 2, 3});
        file(new File(context.getFilesDir(), "originals"), "7-page-1.png", new byte[]{4});
        file(new File(context.getFilesDir(), "originals"), "7-page-2.png", new byte[]{5, 6});
        CorrectedCopy copy = new CorrectedCopy(7L, "EX1", "Bac blanc", 1, 15.5, 3.1, 4.0, 3, 4, 1, true, 2,
                1_700_000_000_000L, "00123456789", true, Arrays.asList(annotated.getAbsolutePath()),
                Arrays.asList(new PersistedResponse(1, 2, true, true, false, 0.8f, 0.4f, false)));
        List<Student> students = Arrays.asList(new Student("00123456789", "Dupont", "Marie"), new Student("00987654321", "Martin", "Paul"));
        Map<String, AnomalyDecision> decisions = new LinkedHashMap<>();
        // The decision key embeds the copy id 7, so after restore it is expected under the
        // restored copy's id instead.
        decisions.put("ambiguous:7", new AnomalyDecision(ReviewStatus.RESOLVED, "Vu en classe", 1_700_000_000_500L));
        return SessionBackup.exportSession(context, MANIFEST, students, Collections.singletonList(copy), decisions, label);
    }

    @Test
    public void aBackupIsListedWithItsDateAndRestoresCopiesStudentsAndDecisions() throws Exception {
        // Taken before export so it can bound the timestamp read back from the name.
        long before = System.currentTimeMillis();
        File backup = backup("s1");

        // The expected name is the label, then the title with its space turned into an underscore,
        // then thirteen digits of milliseconds and the session extension.
        assertTrue(backup.getName(), backup.getName().matches("s1-Bac_blanc-\\d{13}\\.lorvavik-session"));
        assertEquals(Collections.singletonList(backup), SessionBackup.instance.listBackups(context, "s1"));
        // Listing filters by label, so another label finds nothing.
        assertTrue(SessionBackup.instance.listBackups(context, "s2").isEmpty());
        // The time comes from the name (the mended suffix length), not from the file date.
        backup.setLastModified(1_000L);
        long stamp = SessionBackup.backupTimestamp(backup);
        // The modification time was set to 1000 ms, so a timestamp read from the file date would
        // fall outside this range.
        assertTrue(stamp >= before && stamp <= System.currentTimeMillis());

        // Import reads the backup through the content resolver from a file Uri, as it would a
        // picked document.
        SessionRestoreResult restored = SessionBackup.importSession(context, context.getContentResolver(), Uri.fromFile(backup));

        assertNull(restored.error);
        assertEquals("EX1", restored.packageData.examId);
        assertEquals(2, restored.students.size());
        assertEquals("Martin", ((Student) restored.students.get(1)).lastName);
        CorrectedCopy copy = (CorrectedCopy) restored.copies.get(0);
        // A restored copy gets a fresh id rather than keeping 7.
        assertNotEquals(7L, copy.id);
        assertEquals("00123456789", copy.studentCode);
        assertEquals(15.5, copy.scoreOn20, 0.0);
        assertEquals(1, copy.responses.size());
        // The annotated path is rewritten to a restored file that still holds the original bytes.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(copy.annotatedFiles.get(0)).toPath()));
        assertArrayEquals(new byte[]{5, 6},
                Files.readAllBytes(new File(context.getFilesDir(), "originals/" + copy.id + "-page-2.png").toPath()));
        // The decision is found under the rekeyed "ambiguous:" entry with its status and note
        // intact.
        AnomalyDecision decision = (AnomalyDecision) restored.anomalyDecisions.get("ambiguous:" + copy.id);
        assertEquals(ReviewStatus.RESOLVED, decision.status);
        assertEquals("Vu en classe", decision.note);
    }

    @Test
    public void originalPagesKeepTheirOrderBeyondNinePages() throws Exception {
        File originals = new File(context.getFilesDir(), "originals");
        // Ten pages make names such as 8-page-10.png, which sort before 8-page-2.png as text.
        // Checking every page's single byte catches any mix-up in order.
        for (int page = 1; page <= 10; page++) {
            file(originals, "8-page-" + page + ".png", new byte[]{(byte) page});
        }
        // The copy has a null student code and no annotated files; only its original pages travel
        // with it.
        CorrectedCopy copy = new CorrectedCopy(8L, "EX1", "Bac blanc", 1, 10.0, 2.0, 4.0, 2, 4, 0, true, 10, 1L, null, false,
                Collections.<String>emptyList(), Collections.<PersistedResponse>emptyList());
        File backup = SessionBackup.exportSession(context, MANIFEST, Collections.emptyList(), Collections.singletonList(copy),
                Collections.emptyMap(), "s3");

        SessionRestoreResult restored = SessionBackup.importSession(context, context.getContentResolver(), Uri.fromFile(backup));

        long id = ((CorrectedCopy) restored.copies.get(0)).id;
        for (int page = 1; page <= 10; page++) {
            assertArrayEquals("page " + page, new byte[]{(byte) page},
                    Files.readAllBytes(new File(originals, id + "-page-" + page + ".png").toPath()));
        }
    }

    @Test
    public void anEncryptedBackupIsRefusedWithTheCodesMessage() throws Exception {
        File backup = backup("s1");
        // The encrypted copy is written next to the backup with ".enc" appended.
        File protectedCopy = SessionBackup.encryptBackup(context, backup, "correct horse");

        assertEquals(backup.getName() + ".enc", protectedCopy.getName());
        byte[] head = Arrays.copyOf(Files.readAllBytes(protectedCopy.toPath()), 8);
        // The first eight bytes must equal SessionBackup.magic, which is how import recognises an
        // encrypted file.
        assertArrayEquals(SessionBackup.magic, head);
        SessionRestoreResult restored = SessionBackup.importSession(context, context.getContentResolver(), Uri.fromFile(protectedCopy));
        assertEquals("Cette sauvegarde est chiffrée : mot de passe requis.", restored.error);
        // A refused import carries the error and no copies.
        assertTrue(restored.copies.isEmpty());
    }

    @Test
    public void aPasswordNeedsTenCharactersAndABackupToProtect() throws Exception {
        File backup = backup("s1");
        try {
            // Nine characters is one short of the minimum.
            SessionBackup.encryptBackup(context, backup, "123456789");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Le mot de passe doit contenir au moins 10 caractères.", e.getMessage());
        }
        try {
            // This password has exactly ten characters, so the failure here comes only from the
            // missing file.
            SessionBackup.encryptBackup(context, new File(context.getFilesDir(), "absente.lorvavik-session"), "1234567890");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Sauvegarde absente ou trop volumineuse.", e.getMessage());
        }
    }
}
