/*
 * Checks that CsvExporter.exportResults writes a UTF-8 file with a byte order mark, a
 * semicolon-separated header and one row per copy joined to its student, plus rows for roster
 * students without a copy, copies whose code is on no roster, and copies with no code at all. The
 * Statut column is expected to show how each copy matched the roster. The file must also land in
 * the application's cache directory.
 */
package app.exam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CsvExporterTest {
    /**
     * A fixed creation time lets the expected Date column be rebuilt with the same pattern.
     */
    private static final long CREATED_AT = 1_700_000_000_000L;

    /**
     * Every copy shares the exam fields and has a raw score of half its score on 20 out of a
     * maximum of 10. So 12.5 gives 6,25 and 9.25 gives 4.625, which the expected row writes as
     * 4,63.
     */
    private static CorrectedCopy copy(long id, String studentCode, double scoreOn20, boolean definitive, boolean manual) {
        return new CorrectedCopy(id, "EX1", "Bac blanc", 2, scoreOn20, scoreOn20 / 2, 10.0, 7, 10, 1, definitive, 1,
                CREATED_AT, studentCode, manual, new ArrayList<>(), new ArrayList<>());
    }

    @Test
    public void writesOneRowPerStudentAndCopy() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The expected date uses this exact pattern and locale, so the test holds only if the
        // exporter formats the date the same way.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(CREATED_AT));

        // "Dupont; Jr" contains the separator and must come out quoted. Student 002 has two
        // copies, both marked DOUBLON whatever their definitive flag. 003 has no copy and gets
        // ABSENT with empty score columns. Code 999 matches no student and gets INCONNU. A null
        // code gives IDENTITÉ NON LUE.
        File file = CsvExporter.exportResults(context,
                Arrays.asList(new Student("001", "Dupont; Jr", "Marie"), new Student("002", "Martin", "Paul"),
                        new Student("003", "Absent", "Ali")),
                Arrays.asList(copy(1, "001", 12.5, true, false), copy(2, "002", 14, false, true),
                        copy(3, "002", 9.25, true, false), copy(4, "999", 10, false, false),
                        copy(5, null, 8, false, false)));

        byte[] bytes = Files.readAllBytes(file.toPath());
        assertArrayEquals(new byte[]{(byte) 0xEF, (byte) 0xBB, (byte) 0xBF}, Arrays.copyOf(bytes, 3));
        String text = new String(bytes, 3, bytes.length - 3, StandardCharsets.UTF_8);
        // Lines are joined with CRLF, decimals use a comma and whole numbers drop the fraction.
        // The expected order puts the null-code row last.
        assertEquals(String.join("\r\n",
                "INE AMC;Nom;Prénom;Exemplaire;Note sur 20;Score brut;Maximum;Réponses exactes;Questions;"
                        + "Cases ambiguës;Statut;Intervention manuelle;Date",
                "001;\"Dupont; Jr\";Marie;2;12,5;6,25;10;7;10;1;VALIDÉ;NON;" + date,
                "002;Martin;Paul;2;14;7;10;7;10;1;DOUBLON;OUI;" + date,
                "002;Martin;Paul;2;9,25;4,63;10;7;10;1;DOUBLON;NON;" + date,
                "003;Absent;Ali;;;;;;;;ABSENT;NON;",
                "999;;;2;10;5;10;7;10;1;INCONNU;NON;" + date,
                ";;;2;8;4;10;7;10;1;IDENTITÉ NON LUE;NON;" + date), text);
        assertEquals(context.getCacheDir(), file.getParentFile());
    }

    @Test
    public void singleCopyToCheckIsMarkedForReview() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        File file = CsvExporter.exportResults(context, Collections.singletonList(new Student("001", "Dupont", "Marie")),
                Collections.singletonList(copy(1, "001", 20, false, false)));

        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // A lone non-definitive copy for a known student gets À VÉRIFIER in the eleventh column
        // (index 10). The leading mark does not affect row 1 or that column.
        assertEquals("À VÉRIFIER", text.split("\r\n")[1].split(";")[10]);
    }
}
