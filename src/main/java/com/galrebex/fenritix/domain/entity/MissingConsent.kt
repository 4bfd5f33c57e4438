/*
 * Describes one consent record and flattens it into an Android Parcel by hand, while the companion
 * creator reads the fields back in the same order. Strings are written directly, but each nullable
 * Long is preceded by an int flag, so reading and writing must stay in lockstep or every later
 * field shifts.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class MissingConsent(
    val accountType: String? = null,
    val consentRequiredFrom: Long? = null,
    val consentRequiredTo: Long? = null,
    val locale: String? = null,
    val subVersion: String? = null,
    val type: String? = null,
    val validFrom: Long? = null,
    val validTo: Long? = null,
    val version: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(accountType)

            // Flag 0 means null and no long follows, and flag 1 means the long comes next: a null
            // writes only 0, while 5 writes 1 then 5.
            if (consentRequiredFrom == null) writeInt(0) else {
                writeInt(1)
                writeLong(consentRequiredFrom)
            }

            if (consentRequiredTo == null) writeInt(0) else {
                writeInt(1)
                writeLong(consentRequiredTo)
            }

            writeString(locale)
            writeString(subVersion)
            writeString(type)

            if (validFrom == null) writeInt(0) else {
                writeInt(1)
                writeLong(validFrom)
            }

            if (validTo == null) writeInt(0) else {
                writeInt(1)
                writeLong(validTo)
            }

            writeString(version)
        }
    }

    companion object CREATOR : Parcelable.Creator<MissingConsent> {
        override fun createFromParcel(parcel: Parcel): MissingConsent {
            // Arguments are read in constructor order to match writeToParcel, and each flag int is
            // consumed before its long, so the order of these expressions matters.
            return MissingConsent(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MissingConsent?> {
            return arrayOfNulls(size)
        }
    }
}
