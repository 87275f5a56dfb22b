/*
 * Checks StudentCsvParser.parse, which turns roster CSV text into students and duplicate codes. It
 * detects the separator, finds the code and name columns from the header, normalises codes and
 * skips blank lines and rows without a code. It throws IllegalArgumentException with a specific
 * message when the file is unusable.
 */
package app.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StudentCsvParserTest {

    @Test
    public void readsRosterAndReportsDuplicateCodes() throws Exception {
        // The text starts with a byte order mark and uses CRLF. "N 0987654321" keeps only its
        // digits and becomes 00987654321. The second 123456789 row (Durand) is dropped as a
        // duplicate, and the row with an empty code is skipped.
        String csv = "\ufeffINE AMC;Nom;Prénom\r\n"
                + "123456789;Dupont;Marie\r\n"
                + "\r\n"
                + "N 0987654321;Martin;Paul\r\n"
                + "123456789;Durand;Luc\r\n"
                + ";Sans;Code\r\n";

        StudentRosterImportResult result = StudentCsvParser.parse(csv);

        // INE codes keep their digits, padded to 11; the first student of a repeated code wins.
        List<Student> students = result.students;
        assertEquals(Arrays.asList(
                new Student("00123456789", "Dupont", "Marie"),
                new Student("00987654321", "Martin", "Paul")), students);
        // The duplicate is reported once, in its padded form.
        assertEquals(Arrays.asList("00123456789"), Arrays.asList(result.duplicateCodes.toArray()));
        assertEquals(null, result.error);
    }

    @Test
    public void picksCommaSeparatorQuotedFieldsAndFullNameColumn() throws Exception {
        // The comma separator is picked up and the doubled quotes inside a quoted field become
        // single quotes. "A 12" loses its space but, having a letter, is not padded. A single Name
        // column fills the last name and leaves the first name empty.
        String csv = "Matricule,Name\n\"A 12\",\"Doe, \"\"JJ\"\" John\"\n";

        StudentRosterImportResult result = StudentCsvParser.parse(csv);

        assertEquals(Arrays.asList(new Student("A12", "Doe, \"JJ\" John", "")), result.students);
    }

    @Test
    public void rejectsHeaderOnlyAndMalformedFiles() {
        // Each failure has its own message. The last case has one row whose code is only a space,
        // so no student remains.
        assertEquals("Le CSV doit contenir un en-tête et au moins un étudiant.",
                assertThrows(IllegalArgumentException.class, () -> StudentCsvParser.parse("INE;Nom\n\n")).getMessage());
        assertEquals("Colonne d’identifiant absente (INE AMC, INE, matricule, numéro ou id).",
                assertThrows(IllegalArgumentException.class, () -> StudentCsvParser.parse("Nom;Prénom\nDupont;Marie\n")).getMessage());
        assertEquals("Colonne de nom absente.",
                assertThrows(IllegalArgumentException.class, () -> StudentCsvParser.parse("id;classe\n12;3B\n")).getMessage());
        assertEquals("Aucun étudiant valide dans le CSV.",
                assertThrows(IllegalArgumentException.class, () -> StudentCsvParser.parse("id;nom\n ;Dupont\n")).getMessage());
    }
}
