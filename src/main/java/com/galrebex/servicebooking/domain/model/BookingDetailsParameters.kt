/*
 * Carries a vehicle VIN and a booking ID through an Android Parcel, writing and reading both
 * nullable strings in one fixed order.
 */
package com.galrebex.servicebooking.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parameters needed to display booking details
 * @param vin VIN of the vehicle
 * @param bookingId Booking ID
 */
data class BookingDetailsParameters(
    val vin: String?,
    val bookingId: String?
) : Parcelable {
    /**
     * The write order, vin then bookingId, must match createFromParcel, or the two values come
     * back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vin)
        dest.writeString(bookingId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingDetailsParameters> {
            override fun createFromParcel(parcel: Parcel): BookingDetailsParameters {
                // The constructor arguments are read in the same order that writeToParcel wrote
                // them.
                return BookingDetailsParameters(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<BookingDetailsParameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
