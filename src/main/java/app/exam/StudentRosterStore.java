/*
 * Loads the student roster, kept as a JSON array under "students" in a preferences file chosen per
 * prefix. Each element becomes a Student built from its code and names. Any exception during
 * parsing replaces the whole result, so callers never get a partial list.
 */
package app.exam;


import S2.E_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StudentRosterStore {
    public final SharedPreferences prefs;
    
    public StudentRosterStore(final Context context, final String prefix) {
        SharedPreferences registeredStudents;
        // The file name joins a fixed base with the prefix through Intrinsics.stringPlus, so each prefix reads its
        // own roster. Mode 0 is Context.MODE_PRIVATE.
        registeredStudents = context.getSharedPreferences(kotlin.jvm.internal.Intrinsics.stringPlus("lorvavik_student_roster", prefix), 0);
        this.prefs = registeredStudents;
    }
    
    public final List loadStudents() {
        Object obj;
        try {
            final String string = this.prefs.getString("students", "[]");
            final JSONArray array = new JSONArray(string);
            final D3.b_2 range = E_2.Q(0, array.length());
            final ArrayList students = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
            obj = students;
            final Iterator it = range.iterator();
            while (((D3.c_2) it).i) {
                final JSONObject jSONObject = array.getJSONObject(((D3.c_2) it).nextInt());
                // A missing "code" throws and discards every student, while missing names become
                // empty strings through optString.
                final String string2 = jSONObject.getString("code");
                final String optString = jSONObject.optString("lastName");
                final String optString2 = jSONObject.optString("firstName");
                students.add(new Student(string2, optString, optString2));
            }
        } catch (Throwable e) {
            obj = kotlin.ResultKt.createFailure(e);
        }
        // A failed read yields an empty roster
        return (List) (obj instanceof kotlin.Result.Failure ? kotlin.collections.EmptyList.INSTANCE : obj);
    }
}
