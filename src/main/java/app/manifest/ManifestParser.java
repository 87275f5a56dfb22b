/*
 * Turns a manifest JSON string into an AmcSubject in one pass. It first checks the schema version,
 * the exam identity and the code grid size. It then walks every exemplar to collect its correction
 * pages, code signatures, per-question answer key and scoring values, and the answer boxes of each
 * page. Signatures from all exemplars go into one shared map, so a signature reused by another
 * exemplar is caught while the loop runs. A schema break throws IllegalArgumentException and
 * nothing partial is returned; malformed JSON or a missing required key surfaces as JSONException.
 */
package app.manifest;

import amc.reader.AmcCodeProfile;
import amc.reader.RelativeRect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.MapsKt;
import k3.z_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parseur JSON du manifeste .lorvavik.
 *
 * Un schéma invalide lève IllegalArgumentException (message explicite) ;
 * un JSON malformé lève JSONException.
 */
public abstract class ManifestParser {
    /**
     * Only its g and h fields are read here: parse accepts a schemaVersion only when g <=
     * schemaVersion <= h.
     */
    public static final D3.d_2 supportedVersions = new D3.d_2(1, 2, 1);

    public static AmcSubject parse(String manifestJson) throws JSONException {
        JSONObject root = new JSONObject(manifestJson);
        int schemaVersion = root.getInt("schemaVersion");
        // The version is checked before any other key is read, so a manifest with an unknown
        // layout fails with the version message rather than a missing-key error.
        if (schemaVersion > ManifestParser.supportedVersions.h || ManifestParser.supportedVersions.g > schemaVersion) {
            throw new IllegalArgumentException(("Version de schéma .lorvavik non prise en charge : " + schemaVersion) + ".");
        }

        JSONObject identity = root.getJSONObject("exam");
        // Both values pass through StringsKt.trim and toString before the emptiness test; a missing id
        // or title key throws JSONException from getString, not the message below.
        String examId = kotlin.text.StringsKt.trim(identity.getString("id")).toString();
        String title = kotlin.text.StringsKt.trim(identity.getString("title")).toString();
        // length() <= 0 is only an emptiness test; if either string is empty, the import stops.
        if (examId.length() <= 0 || title.length() <= 0) {
            throw new IllegalArgumentException("Identité de l’épreuve incomplète.");
        }

        JSONObject codeJson = root.getJSONObject("code");
        // The region is fetched now, so a missing region fails early, but it becomes a
        // RelativeRect only after every exemplar has been parsed.
        JSONObject regionJson = codeJson.getJSONObject("region");
        int rows = codeJson.getInt("rows");
        int columns = codeJson.getInt("columns");
        // Rows must lie in 1..8 and columns in 1..64; anything else falls through both ifs to the
        // dimension error at the end of the method.
        if (1 <= rows && rows < 9 && 1 <= columns && columns < 65) {
            int cellCount = rows * columns;
            // The product is capped on its own: 8 rows by 16 columns gives 128 and passes, while 3
            // by 50 gives 150 and gets the same dimension error even though each side is in range.
            if (cellCount <= 128) {
                // Results are keyed by signature, by page code signature or by exemplar number;
                // LinkedHashMap keeps declaration order, and a repeated exemplar number overwrites
                // earlier entries in the number-keyed maps.
                Map<String, Integer> exemplarBySignature = new LinkedHashMap<>();
                Map<String, BlockData> blockByCode = new LinkedHashMap<>();
                Map<Integer, Map<Integer, Set<Integer>>> correctAnswersByExemplar = new LinkedHashMap<>();
                Map<Integer, Map<Integer, AnomalyEntry>> questionsByExemplar = new LinkedHashMap<>();
                Map<Integer, Integer> pageCountByExemplar = new LinkedHashMap();
                Map<Integer, Set<Integer>> correctionPagesByExemplar = new LinkedHashMap();

                // scoring and its defaults are optional; when either is absent an empty object is
                // used, so every later lookup simply finds nothing.
                JSONObject scoringJson = root.optJSONObject("scoring");
                if (scoringJson == null) {
                    scoringJson = new JSONObject();
                }

                Map<String, String> globalScoring = ManifestParser.jsonToStringMap(scoringJson.optJSONObject("global"));
                JSONObject defaultsJson = scoringJson.optJSONObject("defaults");
                if (defaultsJson == null) {
                    defaultsJson = new JSONObject();
                }

                Map<String, String> defaultSimpleScoring = ManifestParser.jsonToStringMap(defaultsJson.optJSONObject("simple"));
                Map<String, String> defaultMultipleScoring = ManifestParser.jsonToStringMap(defaultsJson.optJSONObject("multiple"));
                String sufRaw = globalScoring.get("SUF");
                // globalSuf stays null when the global map has no SUF key, and the same value is
                // handed to every question's entry.
                Double globalSuf = sufRaw != null ? kotlin.text.StringsKt.toDoubleOrNull(sufRaw) : null;
                String allowEmptyRaw = globalScoring.get("allowempty");
                Double allowEmptyParsed = allowEmptyRaw != null ? kotlin.text.StringsKt.toDoubleOrNull(allowEmptyRaw) : null;
                // allowempty defaults to 0 and is truncated to int, so a value that parses to 1.9
                // becomes 1; this single value goes into every AnomalyEntry.
                int globalAllowEmpty = allowEmptyParsed != null ? (int) allowEmptyParsed.doubleValue() : 0;

                JSONArray exemplars = root.getJSONArray("exemplars");
                // An empty exemplars array skips all parsing and ends in the no-exemplar error
                // below.
                if (exemplars.length() > 0) {

                    // On parcourt tous les exemplaires déclarés.
                    int exemplarsTotal = exemplars.length();
                    for (int exemplarIndex = 0; exemplarIndex < exemplarsTotal; exemplarIndex++) {
                        JSONObject exemplarJson = exemplars.getJSONObject(exemplarIndex);
                        int number = exemplarJson.getInt("number");
                        String signature = exemplarJson.getString("signature");
                        JSONArray correctionPagesJson = exemplarJson.optJSONArray("correctionPages");
                        Set<Integer> correctionPages;
                        if (correctionPagesJson != null) {
                            List<Integer> pageNumbers = new ArrayList<>();
                            for (int index = 0; index < correctionPagesJson.length(); index++) {
                                pageNumbers.add(correctionPagesJson.getInt(index));
                            }
                            // The pages end up in a Set, so repeated page numbers count once when
                            // the page count is derived below.
                            correctionPages = kotlin.collections.CollectionsKt.toSet(pageNumbers);
                        } else {

                            // Sans « correctionPages », toutes les pages de 1 à pageCount sont retenues.
                            int pageCount = exemplarJson.optInt("pageCount", 1);
                            correctionPages = kotlin.collections.CollectionsKt.toSet(new D3.d_2(1, pageCount, 1));
                        }

                        correctionPagesByExemplar.put(number, correctionPages);
                        // The stored page count is the number of distinct correction pages and
                        // never drops below 1: an empty correctionPages array still gives 1, and
                        // [2, 2, 5] gives 2.
                        pageCountByExemplar.put(number, Math.max(1, correctionPages.size()));

                        // Une signature compte une cellule par case du code et ne contient que des 0 et des 1.
                        boolean signatureValid = signature.length() == cellCount;
                        for (int charIndex = 0; signatureValid && charIndex < signature.length(); charIndex++) {
                            char bit = signature.charAt(charIndex);
                            signatureValid = bit == '0' || bit == '1';
                        }
                        if (!signatureValid) {
                            throw new IllegalArgumentException("Signature invalide pour l’exemplaire " + number + ".");
                        }
                        // put returns the previous owner, so any earlier use of the same string
                        // fails, including an earlier exemplar's page signature; the map already
                        // holds the new number when this throws, but the whole parse is abandoned.
                        if (exemplarBySignature.put(signature, number) != null) {
                            throw new IllegalArgumentException("Signature d’exemplaire dupliquée.");
                        }

                        if (exemplarJson.has("pageSignatures")) {
                            JSONObject pageSignatures = exemplarJson.getJSONObject("pageSignatures");
                            Iterator<String> pageKeys = pageSignatures.keys();
                            while (pageKeys.hasNext()) {
                                String pageKey = pageKeys.next();
                                String pageSignature = pageSignatures.getString(pageKey);
                                boolean pageSignatureValid = pageSignature.length() == cellCount;
                                for (int charIndex = 0; pageSignatureValid && charIndex < pageSignature.length(); charIndex++) {
                                    char bit = pageSignature.charAt(charIndex);
                                    pageSignatureValid = bit == '0' || bit == '1';
                                }
                                if (!pageSignatureValid) {
                                    throw new IllegalArgumentException(("Signature de page invalide pour l’exemplaire " + number) + ".");
                                }

                                // Page signatures share the exemplar map. Reusing this exemplar's
                                // own signature, or a page signature already tied to the same
                                // number, is accepted; found is unboxed against the int number, so
                                // values and not references are compared.
                                Integer found = exemplarBySignature.put(pageSignature, number);
                                if (found != null && found != number) {
                                    throw new IllegalArgumentException("Signature de page attribuée à plusieurs exemplaires.");
                                }
                            }
                        }

                        if (exemplarJson.has("questions")) {

                            // On charge la clé de correction et les facteurs de notation
                            // déclarés pour chaque question de l'exemplaire.
                            Map<Integer, Set<Integer>> correctAnswers = new LinkedHashMap<>();
                            Map<Integer, AnomalyEntry> exemplarQuestions = new LinkedHashMap<>();
                            JSONArray questions = exemplarJson.getJSONArray("questions");
                            int questionsTotal = questions.length();
                            for (int questionIndex = 0; questionIndex < questionsTotal; questionIndex++) {
                                JSONObject questionJson = questions.getJSONObject(questionIndex);
                                // correctAnswers is required even for indicative questions,
                                // because getJSONArray throws before the indicative flag is read.
                                JSONArray correctAnswersJson = questionJson.getJSONArray("correctAnswers");
                                int internalQuestion = questionJson.getInt("internalQuestion");

                                // Une question "indicative" est écartée de la clé de correction.
                                boolean indicative = questionJson.optBoolean("indicative", false);
                                // Indicative questions still get their AnomalyEntry below but get
                                // no row in the answer key.
                                if (!indicative) {
                                    List<Integer> values = new ArrayList<>();
                                    for (int answerIndex = 0; answerIndex < correctAnswersJson.length(); answerIndex++) {
                                        values.add(correctAnswersJson.getInt(answerIndex));
                                    }
                                    correctAnswers.put(internalQuestion, kotlin.collections.CollectionsKt.toSet(values));
                                }

                                String type = questionJson.optString("type", "simple");
                                // Any type other than exactly multiple, including a misspelled
                                // one, takes the simple defaults.
                                Map<String, String> defaultScoring = Objects.equals(type, "multiple") ? defaultMultipleScoring : defaultSimpleScoring;

                                // z_2.Y receives the chosen defaults and the question's own
                                // strategy object; every scoring value below is read from its
                                // result.
                                Map<String, String> mergedScoring = z_2.Y(defaultScoring, ManifestParser.jsonToStringMap(questionJson.optJSONObject("strategy")));

                                // Stratégie de notation propre à chaque réponse.
                                Map<Integer, Map<String, String>> answerStrategies = new LinkedHashMap<>();
                                JSONObject answerStrategiesJson = questionJson.optJSONObject("answerStrategies");
                                if (answerStrategiesJson == null) {
                                    answerStrategiesJson = new JSONObject();
                                }

                                Iterator<String> answerKeys = answerStrategiesJson.keys();
                                while (answerKeys.hasNext()) {
                                    String answerKey = answerKeys.next();
                                    // Keys must be decimal integers, since a key such as a throws
                                    // NumberFormatException, which is itself an
                                    // IllegalArgumentException; a value that is not an object
                                    // yields jsonToStringMap(null).
                                    answerStrategies.put(Integer.parseInt(answerKey), ManifestParser.jsonToStringMap(answerStrategiesJson.optJSONObject(answerKey)));
                                }

                                // id and displayNumber both default to the internal question
                                // number as text, so question 7 without them gets 7 for both.
                                String id = questionJson.optString("id", String.valueOf(internalQuestion));
                                String displayNumber = questionJson.optString("displayNumber", String.valueOf(internalQuestion));
                                String bRaw = mergedScoring.get("b");
                                Double bParsed = bRaw != null ? kotlin.text.StringsKt.toDoubleOrNull(bRaw) : null;
                                // A missing key, or one that StringsKt.toDoubleOrNull gives null for, falls back to b
                                // = 1.0 and m, e, v, d = 0.0, while p stays null so that absence
                                // remains distinct from zero.
                                double b = bParsed != null ? bParsed : 1.0;
                                String mRaw = mergedScoring.get("m");
                                Double mParsed = mRaw != null ? kotlin.text.StringsKt.toDoubleOrNull(mRaw) : null;
                                double m = mParsed != null ? mParsed : 0.0;
                                String eRaw = mergedScoring.get("e");
                                Double eParsed = eRaw != null ? kotlin.text.StringsKt.toDoubleOrNull(eRaw) : null;
                                double e = eParsed != null ? eParsed : 0.0;
                                String vRaw = mergedScoring.get("v");
                                Double vParsed = vRaw != null ? kotlin.text.StringsKt.toDoubleOrNull(vRaw) : null;
                                double v = vParsed != null ? vParsed : 0.0;
                                String dRaw = mergedScoring.get("d");
                                Double dParsed = dRaw != null ? kotlin.text.StringsKt.toDoubleOrNull(dRaw) : null;
                                double d = dParsed != null ? dParsed : 0.0;
                                String pRaw = mergedScoring.get("p");
                                Double p = pRaw != null ? kotlin.text.StringsKt.toDoubleOrNull(pRaw) : null;
                                String formulaRaw = mergedScoring.get("formula");
                                // formula is kept only when it is present and StringsKt.isBlank returns
                                // false for it; otherwise the entry gets null.
                                String formula = formulaRaw != null && !kotlin.text.StringsKt.isBlank(formulaRaw) ? formulaRaw : null;
                                // These doubles go into AnomalyEntry in the order b, m, e, v, d;
                                // swapping two of them would still compile, so keep this order in
                                // line with the constructor.
                                double aD = m;
                                double aE = e;
                                double aV = v;
                                double aDd = d;
                                double v2 = b;

                                int globalAllowEmpty2 = globalAllowEmpty;

                                AnomalyEntry entry = new AnomalyEntry(
                                        type,
                                        id,
                                        displayNumber,
                                        v2,
                                        aD,
                                        aE,
                                        aV,
                                        aDd,
                                        p,
                                        formula,
                                        indicative,
                                        mergedScoring,
                                        answerStrategies,
                                        globalSuf,
                                        globalAllowEmpty2
                                );

                                // A repeated internalQuestion within one exemplar replaces both
                                // the earlier entry and its answer-key row.
                                exemplarQuestions.put(internalQuestion, entry);
                            }

                            // Both maps are stored only when the exemplar has a questions key, so
                            // an exemplar without it has no entry in either map, rather than an
                            // empty one.
                            correctAnswersByExemplar.put(number, correctAnswers);
                            questionsByExemplar.put(number, exemplarQuestions);
                        }

                        if (exemplarJson.has("pages")) {
                            JSONArray pages = exemplarJson.getJSONArray("pages");
                            int pagesTotal = pages.length();
                            for (int pageIndex = 0; pageIndex < pagesTotal; pageIndex++) {
                                JSONObject page = pages.getJSONObject(pageIndex);
                                // codeSignature keys blockByCode across all exemplars, so a
                                // signature reused on another page or exemplar replaces the
                                // earlier block without any error.
                                String codeSignature = page.getString("codeSignature");
                                JSONArray boxesJson = page.getJSONArray("boxes");

                                List<AnomalyBox> boxesList = new ArrayList<>();
                                for (int boxIndex = 0; boxIndex < boxesJson.length(); boxIndex++) {
                                    JSONObject box = boxesJson.getJSONObject(boxIndex);
                                    JSONObject bounds = box.getJSONObject("bounds");
                                    int question = box.getInt("question");
                                    // The answer value is stored as the box position; the bounds
                                    // values are narrowed from double to float.
                                    int position = box.getInt("answer");

                                    // Lecture de la lettre stockée dans le manifeste (clé JSON "char").
                                    // Un champ absent ou vide donne un label nul, jamais une exception.
                                    String letter = box.optString("char");
                                    // optString returns an empty string instead of throwing when
                                    // char is missing; label is null whenever StringsKt.isBlank holds for
                                    // that value.
                                    String label = kotlin.text.StringsKt.isBlank(letter) ? null : letter;

                                    RelativeRect bounds2 = new RelativeRect(
                                            (float) bounds.getDouble("left"),
                                            (float) bounds.getDouble("top"),
                                            (float) bounds.getDouble("right"),
                                            (float) bounds.getDouble("bottom")
                                    );

                                    boxesList.add(new AnomalyBox(question, position, label, bounds2));
                                }

                                // The page number is read with getInt only at this point, so a
                                // page entry without it throws JSONException after its boxes have
                                // been built.
                                blockByCode.put(codeSignature, new BlockData(number, page.getInt("page"), codeSignature, boxesList));
                            }
                        }
                    }

                    // Une version AMC absente n'empêche pas l'import mais produit un avertissement.
                    List<String> warnings = new ArrayList<>();
                    // Only the key's presence decides the warning; a present but empty value adds
                    // no warning, yet it still goes through the b0 test below.
                    if (!root.has("amcVersion")) {
                        warnings.add("Version AMC absente du manifeste.");
                    }

                    // For a missing key optString yields an empty string rather than null, which
                    // then goes through the same StringsKt.isBlank test.
                    String amcVersion = root.optString("amcVersion");
                    if (amcVersion != null && kotlin.text.StringsKt.isBlank(amcVersion)) {
                        amcVersion = null;
                    }

                    RelativeRect region = new RelativeRect(
                            (float) regionJson.getDouble("left"),
                            (float) regionJson.getDouble("top"),
                            (float) regionJson.getDouble("right"),
                            (float) regionJson.getDouble("bottom")
                    );

                    // The threshold is optional and is narrowed to float; 0.42 is used when the
                    // key is missing.
                    float darkCellThreshold = (float) codeJson.optDouble("darkCellThreshold", 0.42);

                    // exemplarBySignature holds both exemplar and page signatures, so the code
                    // profile receives every declared signature.
                    AmcCodeProfile codeProfile = new AmcCodeProfile(region, rows, columns, darkCellThreshold, exemplarBySignature);
                    // The exemplar count comes from the array length, so a repeated exemplar
                    // number still counts twice even though the number-keyed maps hold one entry
                    // for it.
                    return new AmcSubject(schemaVersion, examId, title, amcVersion, exemplars.length(), pageCountByExemplar, correctionPagesByExemplar, codeProfile, blockByCode, correctAnswersByExemplar, questionsByExemplar, warnings);
                }

                throw new IllegalArgumentException("Aucun exemplaire déclaré.");
            }
        }

        // Reached when rows, columns or their product is out of range; this check runs before the
        // exemplars are read.
        throw new IllegalArgumentException("Dimensions du code AMC invalides.");
    }

    /**
     * Conversion null-safe JSONObject → Map<String, String> : un objet absent donne
     * une map vide, chaque valeur est convertie en chaîne.
     */
    public static Map jsonToStringMap(JSONObject source) throws JSONException {
        // A null source returns the empty map directly, without building a map.
        if (source == null) {
            return MapsKt.emptyMap();
        }
        Map<String, String> map = new LinkedHashMap();
        Iterator<String> it = source.keys();
        while (it.hasNext()) {
            String key = it.next();
            // toString turns each value into text, so nested objects or arrays become their JSON
            // text and a JSON null becomes the string null; key order follows JSONObject.keys.
            map.put(key, source.get(key).toString());
        }
        return map;
    }
}
