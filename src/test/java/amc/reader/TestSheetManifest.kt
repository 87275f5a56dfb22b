/*
 * Serialises TestSheet's subject as a JSON manifest string. Box bounds come from block.boxes and
 * the code region from the subject's code profile, so moving them in TestSheet moves them here.
 * Exemplar 3's correct answers and question types are typed out again and must be kept in step
 * with the answer key in TestSheet's constructor.
 */
package amc.reader

import org.json.JSONArray
import org.json.JSONObject

/** The .lorvavik manifest of TestSheet's subject, as the subject import saves it for a session. */
fun TestSheet.manifest(): String {
    // Each Float is converted to Double so that put takes the double overload.
    fun bounds(rect: RelativeRect) = JSONObject().put("left", rect.left.toDouble()).put("top", rect.top.toDouble())
        .put("right", rect.right.toDouble()).put("bottom", rect.bottom.toDouble())
    val boxes = JSONArray(block.boxes.map {
        JSONObject().put("question", it.question).put("answer", it.answer).put("char", it.label).put("bounds", bounds(it.rect))
    })
    // Only question 3 carries a type field; questions 1 and 2 have none.
    val questions = JSONArray()
        .put(JSONObject().put("internalQuestion", 1).put("correctAnswers", JSONArray(listOf(2))))
        .put(JSONObject().put("internalQuestion", 2).put("correctAnswers", JSONArray(listOf(3))))
        .put(JSONObject().put("internalQuestion", 3).put("correctAnswers", JSONArray(listOf(1, 3))).put("type", "multiple"))
    return JSONObject()
        .put("schemaVersion", 2)
        .put("exam", JSONObject().put("id", "exam-1").put("title", "Contrôle"))
        .put("amcVersion", "1.6")
        .put("code", JSONObject().put("rows", 1).put("columns", 12).put("region", bounds(subject.codeProfile.region)))
        .put("exemplars", JSONArray().put(JSONObject()
            .put("number", 3).put("signature", TestSheet.SIGNATURE).put("correctionPages", JSONArray(listOf(1)))
            .put("questions", questions)
            .put("pages", JSONArray().put(JSONObject().put("page", 1).put("codeSignature", TestSheet.SIGNATURE).put("boxes", boxes)))))
        .toString()
}
