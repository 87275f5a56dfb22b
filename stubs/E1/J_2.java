/* Stand-in for Compose (TextLayoutResult): a its layout input (a = the laid-out text), b its multi-paragraph
   (d(offset) = getLineForOffset), a(offset) getBidiRunDirection, g(offset) getParagraphDirection. The stand-in
   shows text in plain TextViews and lays none out, so nothing constructs one. */
package E1;

import androidx.compose.ui.text.AnnotatedString;

public abstract class J_2 {
    public final Input a;
    public final Lines b;

    protected J_2(Input input, Lines lines) {
        this.a = input;
        this.b = lines;
    }

    public abstract P1.j_2 a(int offset);

    public abstract P1.j_2 g(int offset);

    /** TextLayoutInput: a is its text. */
    public static final class Input {
        public final AnnotatedString a;

        public Input(AnnotatedString text) {
            this.a = text;
        }
    }

    /** MultiParagraph: d(offset) = getLineForOffset. */
    public interface Lines {
        int d(int offset);
    }
}
