/*
 * Carries an IntentSender with an optional fill-in Intent, a flags mask and flag values across a
 * Parcel. The parcel constructor and writeToParcel must keep the same field order (sender, fill-in
 * intent, mask, values), so changing one means changing the other. Only the sender is required,
 * and reading a parcel without it fails.
 */
package app.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import parcel.ParcelCreator;

/**
 * Parcelable holder for an IntentSender, its fill-in intent and flags.
 */
public final class IntentSenderRequest implements Parcelable {

    public IntentSenderRequest(Parcel parcel) {
        Parcelable parcelableExtra = parcel.readParcelable(IntentSender.class.getClassLoader());
        // A missing sender throws NullPointerException here; a null fill-in intent is accepted.
        Objects.requireNonNull(parcelableExtra);
        IntentSender intentSender = (IntentSender) parcelableExtra;
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        // The mask is read first and the values second, matching the order in which writeToParcel
        // writes them.
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = readInt;
        this.flagValues = readInt2;
    }


    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.intentSender, i);
        parcel.writeParcelable(this.fillInIntent, i);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagValues);
    }

    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagValues;

    public static final Creator<IntentSenderRequest> CREATOR;

    static {
        CREATOR = new ParcelCreator(2);
    }
}
