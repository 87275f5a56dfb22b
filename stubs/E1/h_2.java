/* Stand-in for Compose (androidx.compose.ui.text.AnnotatedString as the CharSequence the handwriting gesture code
   reads): h = its text; the characters are the text's. */
package E1;

public final class h_2 implements CharSequence {
    public final String h;

    public h_2(String h) {
        this.h = h;
    }

    @Override
    public int length() {
        return h.length();
    }

    @Override
    public char charAt(int index) {
        return h.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return h.subSequence(start, end);
    }

    @Override
    public String toString() {
        return h;
    }
}
