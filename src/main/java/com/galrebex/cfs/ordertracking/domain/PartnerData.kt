package com.galrebex.cfs.ordertracking.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.galrebex.ordertracking.ordertracking.datasource.remote.entity.PartnerEntity

/**
 * The retailer that handles an order: its PARMA partner code (the key the retailer lookup takes) and name.
 */
@Keep
data class PartnerData(
    val partnerCode: String? = null,
    val name: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(partnerCode)
        out.writeString(name)
    }

    companion object {
        @JvmStatic
        fun fromEntity(entity: PartnerEntity?): PartnerData? =
            entity?.let { PartnerData(partnerCode = it.parmaPartnerCode, name = it.name) }

        @JvmField
        val CREATOR: Parcelable.Creator<PartnerData> = object : Parcelable.Creator<PartnerData> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): PartnerData =
                PartnerData(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<PartnerData?> = arrayOfNulls(size)
        }
    }
}
