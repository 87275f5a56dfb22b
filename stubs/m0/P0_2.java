/* Stand-in for Compose (the edit-command consumer of a legacy text field's handwriting gestures: g applies one
   J1.g_2 command). The stand-in edits text in plain EditTexts, so nothing implements it here. */
package m0;

public interface P0_2 {
    void g(J1.g_2 command);
}
