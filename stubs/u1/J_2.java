/* Stand-in for Compose (the platform helper toLegacyClassName(role)): q(role) gives the Android widget class name of
   a semantics Role (Button 0, Checkbox 1, RadioButton 3, Image 5, DropdownList 6), or null. */
package u1;

public final class J_2 {
    private J_2() {
    }

    public static String q(int role) {
        switch (role) {
            case 0:
                return "android.widget.Button";
            case 1:
                return "android.widget.CheckBox";
            case 3:
                return "android.widget.RadioButton";
            case 5:
                return "android.widget.ImageView";
            case 6:
                return "android.widget.Spinner";
            default:
                return null;
        }
    }
}
