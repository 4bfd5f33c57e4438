/*
 * Three singleton statuses, each parcelled as one placeholder int. Each object's creator consumes
 * that int and returns the same singleton, so unparcelling keeps reference identity. Each object
 * has its own @JvmField CREATOR because the sealed parent declares none, so the creator must come
 * from the concrete object.
 */
package com.galrebex.subscriptions.domain.entity

import android.os.Parcel
import android.os.Parcelable

sealed class VocSubscriptionStatus : Parcelable {
    data object Valid : VocSubscriptionStatus() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Valid> = ValidCreator()

        class ValidCreator : Parcelable.Creator<Valid> {
            override fun createFromParcel(parcel: Parcel): Valid {
                // Reads and discards the int only to keep the parcel position in step with the
                // single int that writeToParcel wrote.
                parcel.readInt()
                return Valid
            }

            override fun newArray(size: Int): Array<Valid?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Parcels exactly like Valid: the same placeholder write and discard-on-read, returning its
     * own singleton.
     */
    data object Expired : VocSubscriptionStatus() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Expired> = ExpiredCreator()

        class ExpiredCreator : Parcelable.Creator<Expired> {
            override fun createFromParcel(parcel: Parcel): Expired {
                parcel.readInt()
                return Expired
            }

            override fun newArray(size: Int): Array<Expired?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Parcels like the other two, so the three differ only in which singleton their creator
     * returns.
     */
    data object NotExist: VocSubscriptionStatus() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<NotExist> = NotExistCreator()

        class NotExistCreator : Parcelable.Creator<NotExist> {
            override fun createFromParcel(parcel: Parcel): NotExist {
                parcel.readInt()
                return NotExist
            }

            override fun newArray(size: Int): Array<NotExist?> {
                return arrayOfNulls(size)
            }
        }
    }
}
