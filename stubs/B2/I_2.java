/* Stand-in for an obfuscated library name: androidx.room.RoomOpenDelegate.ValidationResult, built with the message
   first and the verdict second. */
package B2;

import androidx.room.RoomOpenDelegate;

public final class I_2 {
    public final RoomOpenDelegate.ValidationResult result;

    public I_2(String expectedFoundMsg, boolean isValid) {
        this.result = new RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg);
    }
}
