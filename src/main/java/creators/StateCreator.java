package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.savestate.AbsSavedState;

/**
 * Reads an AbsSavedState back from a parcel. Only a parcel without a super state can be read: it
 * gives EMPTY_STATE.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator<AbsSavedState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public AbsSavedState createFromParcel(Parcel source, ClassLoader loader) {
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
    }

    @Override
    public AbsSavedState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public AbsSavedState[] newArray(int size) {
        return new AbsSavedState[size];
    }
}
