/* Stand-in for Compose (text field values): builds the value a text field's onValueChange takes from the edited
   text. */
package standin.compose;

final class TextFields {
    private TextFields() {
    }

    static Object valueOf(String text) {
        return text;
    }

    static boolean isTextFieldValue(Object value) {
        return false;
    }

    static String textOf(Object value) {
        return value == null ? "" : value.toString();
    }
}
