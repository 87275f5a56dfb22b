/*
 * Writes a semicolon-separated results file to the app cache directory: one header row, then one
 * row per roster student or per matched copy, then rows for copies whose student code is missing
 * or not on the roster. exportResults groups copies by studentCode and picks a status for each
 * row. It formats copy rows through toCsvRow and fields through formatRow and escapeField, then
 * writes a byte order mark followed by the encoded text and returns the file.
 */
package app.exam;

import android.content.Context;

import app.format.NumberFormats;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Exporteur CSV des résultats (UTF-8 avec BOM). */
public abstract class CsvExporter {
    /**
     * Dates use Locale.ROOT, so the digits never depend on the device language; the time zone is
     * the JVM default.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);

    /**
     * Returns the thirteen columns in the same order as the header built in exportResults. A null
     * studentCode becomes an empty first column, and manuallyReviewed maps to OUI or NON.
     */
    public static List toCsvRow(CorrectedCopy correctedCopy, String lastName, String firstName, String status) {
        String studentCode = correctedCopy.studentCode;
        if (studentCode == null) {
            studentCode = "";
        }
        String exemplar = String.valueOf(correctedCopy.exemplar);
        String scoreOn20 = NumberFormats.formatDecimal(correctedCopy.scoreOn20, true);
        String rawScore = NumberFormats.formatDecimal(correctedCopy.rawScore, true);
        String maximumScore = NumberFormats.formatDecimal(correctedCopy.maximumScore, true);
        String correctCount = String.valueOf(correctedCopy.correctCount);
        String totalQuestions = String.valueOf(correctedCopy.totalQuestions);
        String ambiguousCount = String.valueOf(correctedCopy.ambiguousCount);
        String manualIntervention = correctedCopy.manuallyReviewed ? "OUI" : "NON";
        SimpleDateFormat simpleDateFormat = dateFormat;
        Date date = new Date(correctedCopy.createdAt);
        return kotlin.collections.ArraysKt.asList(
                new String[]{
                        studentCode,
                        lastName,
                        firstName,
                        exemplar,
                        scoreOn20,
                        rawScore,
                        maximumScore,
                        correctCount,
                        totalQuestions,
                        ambiguousCount,
                        status,
                        manualIntervention,
                        simpleDateFormat.format(date)
                }
        );
    }

    public static File exportResults(Context context, List students, List copies) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(students, "students");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(copies, "copies");
        // The millisecond timestamp in the name keeps successive exports from overwriting each
        // other, unless two exports run in the same millisecond.
        File file = new File(context.getCacheDir(), "resultats-lorvavik-" + System.currentTimeMillis() + ".csv");

        ArrayList codes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(students, 10));
        Iterator studentIterator = students.iterator();
        while (studentIterator.hasNext()) {
            codes.add(((Student) studentIterator.next()).code);
        }
        // Set of roster codes, used later to tell unknown codes from known ones.
        Set studentCodes = kotlin.collections.CollectionsKt.toSet(codes);
        List definedCopies = new ArrayList();
        Iterator it = copies.iterator();
        while (it.hasNext()) {
            CorrectedCopy correctedCopy = (CorrectedCopy) it.next();
            String studentCode = correctedCopy.studentCode;
            // Copies whose code is null, or for which StringsKt.isBlank is true, stay out of the grouping
            // and are handled with the unknown copies.
            if (studentCode != null && !kotlin.text.StringsKt.isBlank(studentCode)) {
                definedCopies.add(correctedCopy);
            }
        }
        // The LinkedHashMap keeps each student's copies in input order. Codes not on the roster
        // are grouped too, but the roster loop never reads them.
        LinkedHashMap groupedCopies = new LinkedHashMap();
        for (Object copyObj : definedCopies) {
            CorrectedCopy copy = (CorrectedCopy) copyObj;
            Object group = groupedCopies.get(copy.studentCode);
            if (group == null) {
                group = new ArrayList();
                groupedCopies.put(copy.studentCode, group);
            }
            ((List) group).add(copy);
        }
        List rows = new ArrayList();
        rows.add(
                kotlin.collections.ArraysKt.asList(
                        new String[]{
                                "INE AMC", "Nom", "Prénom", "Exemplaire", "Note sur 20", "Score brut", "Maximum",
                                "Réponses exactes", "Questions", "Cases ambiguës", "Statut",
                                "Intervention manuelle", "Date"
                        }
                )
        );

        // Rows follow roster order; a code listed twice in students emits its copies twice.
        for (Student student : (List<Student>) students) {
            List studentCopies = (List) groupedCopies.get(student.code);
            if (studentCopies == null) {
                studentCopies = kotlin.collections.EmptyList.INSTANCE;
            }
            if (studentCopies.isEmpty()) {
                rows.add(
                        kotlin.collections.ArraysKt.asList(
                                new String[]{
                                        student.code, student.lastName, student.firstName, "", "", "", "", "", "",
                                        "", "ABSENT", "NON", ""
                                }
                        )
                );
            } else {
                Iterator copyIterator = studentCopies.iterator();
                String status;
                while (copyIterator.hasNext()) {
                    CorrectedCopy copy = (CorrectedCopy) copyIterator.next();
                    // Status example: a student with two copies gets two DOUBLON rows, whatever
                    // definitive says. With a single copy, definitive false gives À VÉRIFIER and
                    // true gives VALIDÉ.
                    status = studentCopies.size() > 1
                            ? "DOUBLON"
                            : (!copy.definitive ? "À VÉRIFIER" : "VALIDÉ");
                    rows.add(toCsvRow(copy, student.lastName, student.firstName, status));
                }
            }
        }

        List unknownCopies = new ArrayList();
        Iterator restIterator = copies.iterator();
        while (restIterator.hasNext()) {
            CorrectedCopy copy = (CorrectedCopy) restIterator.next();
            String studentCode = copy.studentCode;
            // This second pass over all copies catches every copy that produced no roster row: a
            // missing code, or a code with no roster entry.
            boolean unknown = studentCode == null
                    || kotlin.text.StringsKt.isBlank(studentCode)
                    || !studentCodes.contains(copy.studentCode);
            if (unknown) {
                unknownCopies.add(copy);
            }
        }
        for (Object copyObj : unknownCopies) {
            CorrectedCopy copy = (CorrectedCopy) copyObj;
            String studentCode = copy.studentCode;
            String status;
            if (studentCode == null || kotlin.text.StringsKt.isBlank(studentCode)) {
                status = "IDENTITÉ NON LUE";
            } else {
                status = "INCONNU";
            }
            rows.add(toCsvRow(copy, "", "", status));
        }

        // Rows go to k3.o_2.C0 with a CRLF separator, and formatRow turns each row into one
        // semicolon-separated line.
        String joined = k3.o_2.C0(
                rows,
                "\r\n",
                null,
                null,
                row -> formatRow((List) row),
                30
        );
        FileOutputStream out = new FileOutputStream(file);
        BufferedOutputStream writer = new BufferedOutputStream(out, 8192);
        try {
            // BOM UTF-8
            writer.write(new byte[]{-17, -69, -65});
            byte[] bytes = joined.getBytes(kotlin.text.Charsets.UTF_8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            writer.write(bytes);
        } catch (Throwable error) {
            // On a write failure the error is rethrown, and in the finally step CloseableKt.closeFinally receives
            // the writer and the error before the error propagates.
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(writer, error);
            }
        }
        // Closing flushes the 8192-byte buffer; until then part of the text may still be
        // unwritten.
        writer.close();
        return file;
    }

    private static CharSequence formatRow(List fields) {
        return k3.o_2.C0(fields, ";", null, null, field -> escapeField((String) field), 30);
    }

    // Entoure de guillemets les champs contenant un séparateur, un guillemet ou un saut de ligne.
    private static CharSequence escapeField(String field) {
        // Example: a;b becomes "a;b", and a"b becomes "a""b" with the inner quote doubled. Fields
        // without a separator, quote or line feed pass through unchanged.
        if (field.indexOf(';') < 0
                && field.indexOf('"') < 0
                && field.indexOf('\n') < 0) {
            return field;
        } else {
            return '"' + field.replace("\"", "\"\"") + '"';
        }
    }
}
