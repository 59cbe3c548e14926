/*
 * Holds the parent state that a subclass's saved state wraps, and writes it first into the parcel.
 * A missing parent is kept as null in the field but reads back from a parcel as EMPTY_STATE.
 */
package app.savestate;

import creators.StateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
	public final Parcelable superState;
	public static final Parcelable.Creator<AbsSavedState> CREATOR = new StateCreator(7);
	public static final EmptyState EMPTY_STATE = new EmptyState();

	public final int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.superState, flags);
	}

	public AbsSavedState(Parcel source, ClassLoader loader) {
		Parcelable p = source.readParcelable(loader);
		Parcelable state;
		// A null written by writeToParcel reads back as null, so it is turned into the EMPTY_STATE
		// marker here.
		if (p == null) {
			state = EMPTY_STATE;
		} else {
			state = p;
		}
		this.superState = state;
	}

	public AbsSavedState() {
		this.superState = null;
	}

	public AbsSavedState(Parcelable p) {
		if (p == null) {
			throw new IllegalArgumentException("superState must not be null");
		}
		// EMPTY_STATE is stored as null so it is written as a null parcelable, which the parcel
		// constructor maps back to the marker.
		this.superState = p == EMPTY_STATE ? null : p;
	}

}
