/*
 * Carries an optional home Address through a Parcel by writing an int presence flag before the
 * nested Address, then reading that flag back to rebuild it or leave it null.
 */
package com.galrebex.account.profile

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Addresses(
    var home: Address? = Address()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Addresses> = AddressesCreator()
    }

    override fun describeContents(): Int = 0

    class AddressesCreator : Parcelable.Creator<Addresses> {
        /**
         * Reads in writeToParcel's order; a flag of 0 yields a null home, not the default
         * Address().
         */
        override fun createFromParcel(parcel: Parcel): Addresses = Addresses(
            home = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Addresses?> = arrayOfNulls(size)
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The 1/0 marker lets the reader tell a null home from a present one.
        home?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }
}
