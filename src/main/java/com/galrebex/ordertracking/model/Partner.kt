/*
 * Carries an order's partner name and code with its sales type, built from DTOs by fromDtos and
 * passed between Android components as a Parcelable. writeToParcel and ParcelCreator must keep the
 * same field order.
 */
package com.galrebex.ordertracking.model

import android.os.Parcel
import android.os.Parcelable
import app.dto.PartnerDTO
import app.dto.SalesModelInfoDTO

/**
 * The partner of an order together with the order's sales type.
 */
data class Partner(
    val partnerName: String? = null,
    val partnerParmaCode: String? = null,
    val salesType: SalesType? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(partnerName)
            writeString(partnerParmaCode)

            // A 0 flag marks a null sales type so no name follows; 1 is followed by the enum
            // constant's name.
            if (salesType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(salesType.name)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<Partner> {
        override fun createFromParcel(parcel: Parcel): Partner {
            // Reads fields in writeToParcel's order; the flag decides whether a name is read back
            // through valueOf.
            return Partner(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SalesType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Partner?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * Exposed as a static field, where Android looks for a Parcelable's CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Partner> = ParcelCreator()

        fun fromDtos(partnerDTO: PartnerDTO?, salesModelInfoDTO: SalesModelInfoDTO?): Partner {
            return Partner(
                partnerDTO?.name,
                partnerDTO?.parmaPartnerCode,
                SalesType.fromValue(salesModelInfoDTO?.type)
            )
        }
    }
}
