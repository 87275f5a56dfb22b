/* Stand-in for Compose (EditCommand): one edit of a text field's buffer (J1.v_2 set selection, J1.e_2 delete
   around the cursor, J1.a_2 commit text, y0.n_2 several in turn). The stand-in edits text in plain EditTexts, so
   nothing applies one here. */
package J1;

public interface g_2 {
}
