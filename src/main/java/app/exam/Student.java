/*
 * Immutable roster entry: a code, last and first names, and a displayName built once in the
 * constructor. CsvExporter matches copies to students through code.
 */
package app.exam;

import java.util.ArrayList;

public final class Student {
    public final String code;
    public final String lastName;
    public final String firstName;
    public final String displayName;

    /**
     * displayName joins lastName then firstName with one space and drops each part for which
     * StringsKt.isBlank is true, so no stray space remains when a part is dropped. Example: lastName "A"
     * and firstName "B" give "A B".
     */
    public Student(String code, String lastName, String firstName) {
        // Nom affiché : nom et prénom non vides, séparés par une espace.
        Iterable parts = kotlin.collections.ArraysKt.asList(new String[]{lastName, firstName});
        ArrayList nameParts = new ArrayList();
        for (Object part : parts) {
            if (!kotlin.text.StringsKt.isBlank((String) part)) {
                nameParts.add(part);
            }
        }
        String displayName = k3.o_2.C0(nameParts, " ", null, null, null, 62);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.code = code;
        this.lastName = lastName;
        this.firstName = firstName;
        this.displayName = displayName;
    }

    /**
     * displayName is compared too, although it follows from the two names.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Student)) return false;
        Student student = (Student) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(code, student.code)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(lastName, student.lastName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(firstName, student.firstName)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(displayName, student.displayName);
    }

    /**
     * All four fields are dereferenced, and the same fields as equals feed the 31-multiplier
     * chain.
     */
    @Override
    public final int hashCode() {
        int result = code.hashCode();
        result = 31 * result + lastName.hashCode();
        result = 31 * result + firstName.hashCode();
        return result * 31 + displayName.hashCode();
    }

    @Override
    public final String toString() {
        return "Student(code=" + this.code + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", displayName=" + this.displayName + ')';
    }

    /**
     * These getters return the public fields unchanged.
     */
    public final String getCode() {
        return code;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getFirstName() {
        return firstName;
    }
}
