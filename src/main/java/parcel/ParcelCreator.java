/* Stand-in for an obfuscated library name: the Parcelable.Creator that R8 merged for androidx.activity's ActivityResult
   (kind 1) and IntentSenderRequest (kind 2), whose copies live in app/result. Kind 1 reads the parcel with the served
   androidx.activity.result.ActivityResult.CREATOR; kind 2 with the copy's own Parcel constructor. It builds the
   project's own classes, so it sits in src/main/java (compiled with app/result) rather than in stubs/. */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 1) {
            androidx.activity.result.ActivityResult result =
                    androidx.activity.result.ActivityResult.CREATOR.createFromParcel(parcel);
            return new app.result.ActivityResult(result.getData(), result.getResultCode());
        }
        return new app.result.IntentSenderRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 1) {
            return new app.result.ActivityResult[size];
        }
        return new app.result.IntentSenderRequest[size];
    }
}
