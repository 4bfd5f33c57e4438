/*
 * Carries an optional id, terms flag and user id across Android Parcels. createFromParcel reads
 * the values in the exact order writeToParcel writes them, so both must change together.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class CpoAccount(
    val cpoId: String? = null,
    val termsAccepted: Boolean? = null,
    val userId: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cpoId)
        // Nullable boolean: a presence flag, followed by the value when present
        if (termsAccepted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (termsAccepted) 1 else 0)
        }
        dest.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CpoAccount> {
        override fun createFromParcel(parcel: Parcel): CpoAccount {
            // A leading 0 gives null and reads no value int; otherwise the next int, 1 or 0,
            // becomes true or false.
            return CpoAccount(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CpoAccount?> {
            return arrayOfNulls(size)
        }
    }
}
