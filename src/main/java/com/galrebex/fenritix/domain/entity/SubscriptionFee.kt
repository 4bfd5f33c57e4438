/*
 * Carries a subscription price breakdown (currency, gross, net and VAT amounts, VAT rate, period
 * and freeUntilDate) across Android Parcels. The two strings are written directly. Each nullable
 * number is written as an int flag (0 for absent, 1 for present), followed by the value only when
 * present. createFromParcel reads the fields in the same order that writeToParcel writes them, so
 * the two must change together.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionFee(
    val currencyCode: String? = null,
    val freeUntilDate: Long? = null,
    val grossAmount: Double? = null,
    val netAmount: Double? = null,
    val periodCode: String? = null,
    val vatAmount: Double? = null,
    val vatRate: Double? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubscriptionFee> {
        /**
         * Reads the values in constructor parameter order. A flag of 0 gives null and skips the
         * value read. For example, flag 1 followed by 9.99 gives grossAmount 9.99.
         */
        override fun createFromParcel(parcel: Parcel) = SubscriptionFee(
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0) null else parcel.readDouble(),
            if(parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readDouble(),
            if(parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int): Array<SubscriptionFee?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(currencyCode)
            if(freeUntilDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(freeUntilDate)
            }

            if(grossAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(grossAmount)
            }

            if(netAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(netAmount)
            }

            // periodCode sits between netAmount and vatAmount in the stream, and createFromParcel
            // reads it at that same position.
            writeString(periodCode)

            if(vatAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(vatAmount)
            }

            if(vatRate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(vatRate)
            }
        }
    }
}
