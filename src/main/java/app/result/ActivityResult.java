/*
 * Parcelable value pairing an activity's result code with an optional returned Intent, with a
 * readable toString.
 */
package app.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

/**
 * A container for the result code and optional data returned from an activity.
 */
public final class ActivityResult implements Parcelable {

    /**
     * The Intent comes before the code in this constructor, the reverse of how the fields are
     * declared and written to the parcel.
     */
    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActivityResult");
        sb.append("{resultCode=");
        // The well-known platform codes print by name (-1 as RESULT_OK, 0 as RESULT_CANCELED); any
        // other code, such as 5, prints as its number.
        sb.append(resultCode == Activity.RESULT_OK
                ? "RESULT_OK"
                : (resultCode == Activity.RESULT_CANCELED
                ? "RESULT_CANCELED"
                : String.valueOf(resultCode)));
        sb.append(", data=");
        sb.append(data);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Result code returned by the activity.
     */
    public final int resultCode;

    /**
     * Data returned with the result, or {@code null} if there is none.
     */
    public final Intent data;

    public static final Creator<ActivityResult> CREATOR = new ParcelCreator(1);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // A 1 or 0 flag is written ahead of the Intent so that a reader can tell whether Intent
        // data follows.
        if (data != null) {
            dest.writeInt(1);
            data.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
    }
}
