/*
 * Checks ManifestParser.parse, which turns a manifest JSON string into an AmcSubject. The subject
 * holds the exam identity, page sets per exemplar, a code profile mapping exemplar and page
 * signatures to exemplar numbers, an answer key, and per-question scoring merged from global,
 * type-default, question and answer settings, plus box layouts per page signature. A missing AMC
 * version gives a warning. Structural faults throw IllegalArgumentException with a message, and
 * broken JSON throws JSONException.
 */
package app.manifest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import amc.reader.RelativeRect;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.junit.Test;

public class ManifestParserTest {
    /**
     * Scoring is given as strings at three levels: global SUF and allowempty, defaults per
     * question type, and question and per-answer strategies. One exemplar has two correction pages
     * and an extra signature for page 2.
     */
    private static final String MANIFEST = "{"
            + "\"schemaVersion\": 2,"
            + "\"exam\": {\"id\": \" EX1 \", \"title\": \"Bac blanc\"},"
            + "\"amcVersion\": \"1.6.0\","
            + "\"code\": {\"rows\": 1, \"columns\": 4,"
            + "  \"region\": {\"left\": 0.1, \"top\": 0.02, \"right\": 0.5, \"bottom\": 0.06}},"
            + "\"scoring\": {\"global\": {\"SUF\": \"0.5\", \"allowempty\": 1},"
            + "  \"defaults\": {\"simple\": {\"b\": \"2\"}, \"multiple\": {\"b\": \"3\", \"p\": \"-1\"}}},"
            + "\"exemplars\": [{"
            + "  \"number\": 1, \"signature\": \"1000\", \"correctionPages\": [1, 2],"
            + "  \"pageSignatures\": {\"2\": \"1100\"},"
            + "  \"questions\": ["
            + "    {\"internalQuestion\": 1, \"correctAnswers\": [2], \"strategy\": {\"m\": \"-1\"},"
            + "     \"answerStrategies\": {\"2\": {\"b\": \"4\"}}},"
            + "    {\"internalQuestion\": 2, \"correctAnswers\": [1, 3], \"type\": \"multiple\", \"id\": \"Q2\","
            + "     \"displayNumber\": \"2bis\"},"
            + "    {\"internalQuestion\": 3, \"correctAnswers\": [], \"indicative\": true}],"
            + "  \"pages\": [{\"page\": 1, \"codeSignature\": \"1000\", \"boxes\": ["
            + "    {\"question\": 1, \"answer\": 2, \"char\": \"B\","
            + "     \"bounds\": {\"left\": 0.1, \"top\": 0.2, \"right\": 0.15, \"bottom\": 0.22}},"
            + "    {\"question\": 1, \"answer\": 1,"
            + "     \"bounds\": {\"left\": 0.05, \"top\": 0.2, \"right\": 0.1, \"bottom\": 0.22}}]}]"
            + "}]}";

    @Test
    public void parsesSubject() throws Exception {
        AmcSubject subject = ManifestParser.parse(MANIFEST);

        assertEquals(2, subject.schemaVersion);
        // The exam id is trimmed of its surrounding spaces.
        assertEquals("EX1", subject.examId);
        assertEquals("Bac blanc", subject.title);
        assertEquals("1.6.0", subject.amcVersion);
        assertEquals(Collections.emptyList(), subject.warnings);
        assertEquals(1, subject.exemplarCount);
        // pageSets comes from correctionPages, and the page count for exemplar 1 is 2.
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), subject.pageSets.get(1));
        assertEquals(Integer.valueOf(2), subject.pageCountByExemplar.get(1));
        // The code profile knows both the exemplar signature and the page signature.
        Map<String, Integer> signatures = new LinkedHashMap<>();
        signatures.put("1000", 1);
        signatures.put("1100", 1);
        assertEquals(signatures, subject.codeProfile.exemplarBySignature);
        // No manifest field gives this threshold, so it is the parser's own value.
        assertEquals(0.42f, subject.codeProfile.darkCellThreshold, 0f);

        // The indicative question has a scoring entry but no row in the answer key.
        assertEquals(new HashSet<>(Arrays.asList(2)), subject.answerKey.get(1).get(1));
        assertEquals(new HashSet<>(Arrays.asList(1, 3)), subject.answerKey.get(1).get(2));
        assertEquals(2, subject.answerKey.get(1).size());
        assertTrue(subject.questions.get(1).get(3).indicative);

        AnomalyEntry simple = subject.questions.get(1).get(1);
        // With no id in the manifest, the question id falls back to the internal number as text.
        assertEquals("1", simple.questionId);
        // b=2 comes from the simple default and m=-1 from the question's strategy; no p is given
        // anywhere, so it stays null. The global SUF "0.5" becomes the suffix and allowempty is
        // copied. Answer 2's own strategy is kept as a raw map.
        assertEquals(2.0, simple.scoreB, 0);
        assertEquals(-1.0, simple.scoreM, 0);
        assertNull(simple.scoreP);
        assertEquals(Double.valueOf(0.5), simple.suffix);
        assertEquals(1, simple.allowEmpty);
        assertEquals(Collections.singletonMap("b", "4"), simple.answers.get(2));
        AnomalyEntry multiple = subject.questions.get(1).get(2);
        assertEquals("Q2", multiple.questionId);
        assertEquals("2bis", multiple.displayNumber);
        // Type multiple takes b=3 and p=-1 from the multiple defaults.
        assertEquals(3.0, multiple.scoreB, 0);
        assertEquals(Double.valueOf(-1), multiple.scoreP);

        // Blocks are keyed by the page's code signature, not the exemplar signature. The index is
        // the page number.
        BlockData block = subject.blocks.get("1000");
        assertEquals(1, block.exemplar);
        assertEquals(1, block.index);
        List<AnomalyBox> boxes = block.boxes;
        // Boxes keep manifest order. "char" becomes the label and the bounds become a RelativeRect
        // of floats. The second box has no char, so its label is null.
        assertEquals(new AnomalyBox(1, 2, "B", new RelativeRect(0.1f, 0.2f, 0.15f, 0.22f)), boxes.get(0));
        assertNull(boxes.get(1).label);
    }

    @Test
    public void warnsWhenAmcVersionIsMissing() throws Exception {
        // Removing the version leaves the subject usable and adds one warning.
        AmcSubject subject = ManifestParser.parse(MANIFEST.replace("\"amcVersion\": \"1.6.0\",", ""));

        assertNull(subject.amcVersion);
        assertEquals(Collections.singletonList("Version AMC absente du manifeste."), subject.warnings);
    }

    @Test
    public void rejectsBadManifests() {
        // Schema 3 is refused; 2 here and 1 in the session tests are accepted.
        assertEquals("Version de schéma .lorvavik non prise en charge : 3.", parseError(
                MANIFEST.replace("\"schemaVersion\": 2", "\"schemaVersion\": 3")));
        // An id of only spaces counts as missing once trimmed.
        assertEquals("Identité de l’épreuve incomplète.", parseError(MANIFEST.replace("\" EX1 \"", "\"  \"")));
        // A 3 by 50 grid is refused where 1 by 4 passes.
        assertEquals("Dimensions du code AMC invalides.", parseError(
                MANIFEST.replace("\"rows\": 1, \"columns\": 4", "\"rows\": 3, \"columns\": 50")));
        // A letter in the signature makes it invalid.
        assertEquals("Signature invalide pour l’exemplaire 1.", parseError(
                MANIFEST.replace("\"signature\": \"1000\"", "\"signature\": \"10x0\"")));
        // A second exemplar placed first reuses signature 1000 of exemplar 1.
        assertEquals("Signature d’exemplaire dupliquée.", parseError(MANIFEST.replace(
                "\"exemplars\": [{", "\"exemplars\": [{\"number\": 2, \"signature\": \"1000\"}, {")));
        // Exemplar 2 takes 1100, which exemplar 1 already uses as a page signature, so the clash
        // is found across both kinds of signature.
        assertEquals("Signature de page attribuée à plusieurs exemplaires.", parseError(MANIFEST.replace(
                "\"exemplars\": [{", "\"exemplars\": [{\"number\": 2, \"signature\": \"1100\"}, {")));
        // Everything from "exemplars" on is cut and replaced by an empty array, leaving all other
        // fields valid.
        assertEquals("Aucun exemplaire déclaré.", parseError(
                MANIFEST.substring(0, MANIFEST.indexOf("\"exemplars\"")) + "\"exemplars\": []}"));
        // Truncated JSON fails in the JSON reader before any check of the parser's own.
        assertThrows(JSONException.class, () -> ManifestParser.parse("{\"schemaVersion\": 1, \"exam\": "));
    }

    private static String parseError(String manifest) {
        // Fails the test unless parse throws IllegalArgumentException, then returns its message
        // for comparison.
        return assertThrows(IllegalArgumentException.class, () -> ManifestParser.parse(manifest)).getMessage();
    }
}
