/*
 * Defines the actions offered in a home-tab list dialog, made Parcelable by hand: each value is
 * written as its name and read back by name.
 */
package se.evtanor.vcc.ui.fragments.hometab.dialog.list

import android.os.Parcel
import android.os.Parcelable

enum class ListDialogItem : Parcelable {
    UNLOCK,
    LOCK,
    LOCK_WITH_REDUCED_GUARD,
    DISCRETE_UNLOCK,
    UNLOCK_TRUNK,
    UNLOCK_GLOVEBOX,
    START,
    STOP;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<ListDialogItem> {
        override fun createFromParcel(parcel: Parcel): ListDialogItem {
            // valueOf throws on a name with no matching constant and !! throws on a null string,
            // so renaming or removing a constant breaks reading older parcels.
            return ListDialogItem.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ListDialogItem?> {
            return arrayOfNulls(size)
        }
    }
}
