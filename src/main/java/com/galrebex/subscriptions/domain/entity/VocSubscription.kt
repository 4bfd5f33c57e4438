/*
 * A menu item with a fixed id and isLastElement set to false. Its expiry checks test which
 * ConnectedServicesExpireDate subtype it wraps. It is parcelled as the enabled flag plus the
 * nested parcelable date.
 */
package com.galrebex.subscriptions.domain.entity

import android.os.Parcel
import android.os.Parcelable
import merchandise.MenuItem

class VocSubscription(
    override val enabled: Boolean,
    private val expireDate: ConnectedServicesExpireDate
) : MenuItem("volvo_cars_app", enabled, false), Parcelable {

    fun isAboutToExpire() = expireDate is ConnectedServicesExpireDate.AboutToExpire
    fun isExpired() = expireDate is ConnectedServicesExpireDate.Expired

    override fun describeContents() = 0

    fun getExpireDate() = expireDate

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VocSubscription> = VocSubscriptionCreator()
    }

    /**
     * Only enabled and expireDate are written, because the id and isLastElement are constants that
     * the constructor supplies again.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeParcelable(expireDate, flags)
    }


    class VocSubscriptionCreator : Parcelable.Creator<VocSubscription> {
        /**
         * Passes this class's loader so readParcelable can load the date's class. The !! throws if
         * null was read.
         */
        override fun createFromParcel(parcel: Parcel): VocSubscription {
            return VocSubscription(
                enabled = parcel.readInt() != 0,
                expireDate = parcel.readParcelable(VocSubscription::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<VocSubscription?> {
            return arrayOfNulls(size)
        }
    }
}
