/*
 * Reads roster CSV text into a StudentRosterImportResult. The header line picks the separator and
 * the id and name columns, and each later line becomes a Student. splitCsvLine splits both the
 * header and the rows, using the separator chosen once in parse. Rows with an empty code are
 * skipped, repeated codes are collected in order, and only the first student per code is returned.
 * Too few lines, no id column, no name column or no usable row each end in
 * IllegalArgumentException.
 */
package app.exam;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class StudentCsvParser {
    /**
     * These header sets hold names as they look after normalization in parse: lowercase, accents
     * stripped, only letters and digits, so a "Numéro étudiant" header matches "numeroetudiant".
     */
    public static final Set idHeaders = kotlin.collections.ArraysKt.toSet(new String[]{"id", "ine", "ineamc", "matricule", "numero", "numeroetudiant", "student", "studentnumber", "studentid", "code"});
    public static final Set lastNameHeaders = kotlin.collections.ArraysKt.toSet(new String[]{"nom", "lastname", "surname", "familyname"});
    public static final Set firstNameHeaders = kotlin.collections.ArraysKt.toSet(new String[]{"prenom", "prenoms", "firstname", "givenname"});
    /**
     * The full-name column is only the starting value for the name; a last-name cell for which
     * StringsKt.isBlank is false replaces it.
     */
    public static final Set fullNameHeaders = kotlin.collections.ArraysKt.toSet(new String[]{"nometprenom", "nometprenoms", "fullname", "name"});

    public static StudentRosterImportResult parse(String str) throws IOException {
        String content = kotlin.text.StringsKt.removePrefix(str, "\ufeff");
        F3.f_2 filteredLines = new F3.f_2(new F3.l_2(1, content), (x3.c_2) line -> !kotlin.text.StringsKt.isBlank((String) line), 0);
        List lines = F3.j_2.V(filteredLines);
        // Fewer than two entries in lines leaves no room for a header plus one student, so the
        // import stops before any column lookup.
        if (lines.size() < 2) {
            throw new IllegalArgumentException("Le CSV doit contenir un en-tête et au moins un étudiant.");
        }
        Iterator it = kotlin.collections.ArraysKt.asList(new Character[]{';', ',', '\t'}).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        // The separator is the candidate that occurs most often in the header line
        char separator = ((Character) it.next()).charValue();
        if (it.hasNext()) {
            CharSequence headerLine = (CharSequence) kotlin.collections.CollectionsKt.first(lines);
            int bestCount = 0;
            for (int i = 0; i < headerLine.length(); i++) {
                if (headerLine.charAt(i) == separator) {
                    bestCount++;
                }
            }
            do {
                char candidate = ((Character) it.next()).charValue();
                CharSequence candidateLine = (CharSequence) kotlin.collections.CollectionsKt.first(lines);
                int count = 0;
                for (int i = 0; i < candidateLine.length(); i++) {
                    if (candidateLine.charAt(i) == candidate) {
                        count++;
                    }
                }
                // Only a strictly larger count replaces the current choice, so on a tie the
                // candidate met first keeps the role. A header with two ';' and two ',' keeps
                // whichever the iterator yields first, and a header with none of them keeps the
                // first candidate.
                if (bestCount < count) {
                    separator = candidate;
                    bestCount = count;
                }
            } while (it.hasNext());
        }
        // The header is split with the separator just chosen and its cells are normalized in the
        // same order, so a position in normalizedHeaders matches the cell position in every row.
        ArrayList headerCells = splitCsvLine((String) kotlin.collections.CollectionsKt.first(lines), separator);
        ArrayList normalizedHeaders = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(headerCells, 10));
        Iterator headerIt = headerCells.iterator();
        while (headerIt.hasNext()) {
            String lowerCase = kotlin.text.StringsKt.trim((String) headerIt.next()).toString().toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // NFD splits an accented letter into its base letter plus a combining mark, and the
            // \p{Mn} pattern then removes the marks, so "prénom" becomes "prenom".
            String normalize = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
            Pattern compile = Pattern.compile("\\p{Mn}+");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            String replaceAll = compile.matcher(normalize).replaceAll("");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < replaceAll.length(); i++) {
                char charAt = replaceAll.charAt(i);
                // Spaces, underscores and punctuation are dropped, so "INE AMC" becomes "ineamc"
                // and "student_id" becomes "studentid".
                if (Character.isLetterOrDigit(charAt)) {
                    sb.append(charAt);
                }
            }
            normalizedHeaders.add(sb.toString());
        }
        Iterator idIt = normalizedHeaders.iterator();
        int idPosition = 0;
        int idIndex = -1;
        // Each of the four scans stops at the first matching header and leaves -1 when none
        // matches; with two id-like columns, the leftmost one is used.
        while (true) {
            if (idIt.hasNext()) {
                if (idHeaders.contains((String) idIt.next())) {
                    idIndex = idPosition;
                    break;
                }
                idPosition++;
            } else {
                break;
            }
        }
        if (idIndex < 0) {
            throw new IllegalArgumentException("Colonne d’identifiant absente (INE AMC, INE, matricule, numéro ou id).");
        }
        Iterator lastNameIt = normalizedHeaders.iterator();
        int lastNamePosition = 0;
        int lastNameIndex = -1;
        while (true) {
            if (lastNameIt.hasNext()) {
                if (lastNameHeaders.contains((String) lastNameIt.next())) {
                    lastNameIndex = lastNamePosition;
                    break;
                }
                lastNamePosition++;
            } else {
                break;
            }
        }
        Iterator firstNameIt = normalizedHeaders.iterator();
        int firstNamePosition = 0;
        int firstNameIndex = -1;
        while (true) {
            if (firstNameIt.hasNext()) {
                if (firstNameHeaders.contains((String) firstNameIt.next())) {
                    firstNameIndex = firstNamePosition;
                    break;
                }
                firstNamePosition++;
            } else {
                break;
            }
        }
        Iterator fullNameIt = normalizedHeaders.iterator();
        int fullNamePosition = 0;
        int fullNameIndex = -1;
        while (true) {
            if (fullNameIt.hasNext()) {
                if (fullNameHeaders.contains((String) fullNameIt.next())) {
                    fullNameIndex = fullNamePosition;
                    break;
                }
                fullNamePosition++;
            } else {
                break;
            }
        }
        // Any one name column is enough. Missing ones keep index -1 and are still passed to
        // CollectionsKt.getOrNull for every row, where a null result becomes an empty string.
        if (lastNameIndex < 0 && firstNameIndex < 0 && fullNameIndex < 0) {
            throw new IllegalArgumentException("Colonne de nom absente.");
        }
        ArrayList students = new ArrayList();
        LinkedHashSet seenCodes = new LinkedHashSet();
        LinkedHashSet duplicateCodes = new LinkedHashSet();
        // seenCodes and duplicateCodes keep insertion order, so duplicates are reported in the
        // order they first repeat, and each only once even if a code appears three times.
        Iterator rowIt = kotlin.collections.CollectionsKt.drop(lines, 1).iterator();
        while (rowIt.hasNext()) {
            List cells = splitCsvLine((String) rowIt.next(), separator);
            String rawCode = (String) kotlin.collections.CollectionsKt.getOrNull(cells, idIndex);
            // A null cell becomes an empty code, so the row is skipped further down.
            if (rawCode == null) {
                rawCode = "";
            }
            String idHeader = (String) normalizedHeaders.get(idIndex);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idHeader, "normalizedHeader");
            String unquoted = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.trim(rawCode).toString(), '\'', '\"');
            StringBuilder codeBuilder = new StringBuilder();
            for (int i = 0; i < unquoted.length(); i++) {
                char charAt = unquoted.charAt(i);
                // Characters for which CharsKt.isWhitespace holds are dropped before any comparison, so
                // duplicate detection sees codes in this reduced form.
                if (!kotlin.text.CharsKt.isWhitespace(charAt)) {
                    codeBuilder.append(charAt);
                }
            }
            String code = codeBuilder.toString();
            // The INE rule depends on which header matched, not on the value: a code under a
            // "matricule" column keeps the form it has after the cleanup above, even if it looks
            // like an INE.
            if (kotlin.collections.ArraysKt.toSet(new String[]{"ine", "ineamc"}).contains(idHeader)) {
                // INE identifiers keep only their digits, padded to 11 characters
                String stripped = kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.removePrefix(code, "N"), "n"), "E"), "e");
                StringBuilder digitBuilder = new StringBuilder();
                for (int i = 0; i < stripped.length(); i++) {
                    char charAt = stripped.charAt(i);
                    if (Character.isDigit(charAt)) {
                        digitBuilder.append(charAt);
                    }
                }
                String digits = digitBuilder.toString();
                // There are three outcomes. One to 11 digits go through StringsKt.padStart with width 11.
                // More than 11 digits are kept as bare digits, so "12345678901234" stays that
                // 14-digit string. No digits at all leaves the earlier code untouched.
                if (digits.length() > 0 && digits.length() <= 11) {
                    code = kotlin.text.StringsKt.padStart(digits, 11, '0');
                } else if (digits.length() != 0) {
                    code = digits;
                }
            }
            // A row with an empty code adds no student and counts toward neither the duplicates
            // nor the empty-roster check.
            if (code.length() > 0) {
                if (!seenCodes.add(code)) {
                    duplicateCodes.add(code);
                }
                String rawFullName = (String) kotlin.collections.CollectionsKt.getOrNull(cells, fullNameIndex);
                if (rawFullName == null) {
                    rawFullName = "";
                }
                // The name starts from the full-name cell and is replaced by the last-name cell
                // when StringsKt.isBlank is false for it; the first name always comes from its own column.
                String name = kotlin.text.StringsKt.trim(rawFullName).toString();
                String rawLastName = (String) kotlin.collections.CollectionsKt.getOrNull(cells, lastNameIndex);
                if (rawLastName == null) {
                    rawLastName = "";
                }
                String lastName = kotlin.text.StringsKt.trim(rawLastName).toString();
                if (!kotlin.text.StringsKt.isBlank(lastName)) {
                    name = lastName;
                }
                String rawFirstName = (String) kotlin.collections.CollectionsKt.getOrNull(cells, firstNameIndex);
                if (rawFirstName == null) {
                    rawFirstName = "";
                }
                students.add(new app.exam.Student(code, name, kotlin.text.StringsKt.trim(rawFirstName).toString()));
            }
        }
        // This check runs before de-duplication, and students only holds rows with a non-empty
        // code, so a file whose rows all lack codes fails here.
        if (students.isEmpty()) {
            throw new IllegalArgumentException("Aucun étudiant valide dans le CSV.");
        }
        // Keeps the first student per code in file order. If a code appears on rows 2 and 5, the
        // row-2 names win, while duplicateCodes still lists that code.
        HashSet uniqueCodes = new HashSet();
        ArrayList uniqueStudents = new ArrayList();
        Iterator studentIt = students.iterator();
        while (studentIt.hasNext()) {
            Object next = studentIt.next();
            if (uniqueCodes.add(((app.exam.Student) next).code)) {
                uniqueStudents.add(next);
            }
        }
        // Mask 2 forces the error to null and keeps the given students and duplicate codes.
        return new StudentRosterImportResult(uniqueStudents, null, duplicateCodes, 2);
    }

    /**
     * Splits one line into fields on c, honoring double quotes; quote characters are copied only
     * as a doubled quote inside quotes. The last field is always added, so an empty line yields
     * one empty field and "a;" yields the fields a and an empty one. With ';', the line
     * "x;y";"a""b" gives the fields x;y and a"b.
     */
    public static ArrayList splitCsvLine(String str, char c) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        boolean inQuotes = false;
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            int next;
            if (charAt == '\"' && inQuotes && (next = i + 1) < str.length() && str.charAt(next) == '\"') {
                // A doubled quote inside a quoted field is a literal quote
                sb.append('\"');
                // Skips the second quote of the pair so it is not read again as a closing quote.
                i = next;
            } else if (charAt == '\"') {
                inQuotes = !inQuotes;
            } else if (charAt != c || inQuotes) {
                sb.append(charAt);
            } else {
                arrayList.add(sb.toString());
                sb.setLength(0);
            }
        }
        arrayList.add(sb.toString());
        return arrayList;
    }
}
