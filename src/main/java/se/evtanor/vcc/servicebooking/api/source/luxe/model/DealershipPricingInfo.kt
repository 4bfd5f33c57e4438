/*
 * Holds a dealership's pricing record, mapped from JSON by Gson through the serialized names, and
 * passes it between Android components through a hand-written Parcel format. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable number
 * and the nested currency is preceded by an Int flag, 1 for present and 0 for null.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class DealershipPricingInfo(
    @SerializedName("id") val id: Long,
    @SerializedName("dealership_id") val dealershipId: Long?,
    @SerializedName("currency_id") val currencyId: Long?,
    @SerializedName("currency") val currency: Currency?,
    @SerializedName("driver_pickup_price") val driverPickupPrice: Long?,
    @SerializedName("driver_dropoff_price") val driverDropoffPrice: Long?,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null,
    @SerializedName("deleted_at") val deletedAt: Date? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The flag is written before the value so the reader knows whether a Long follows. A null
        // field takes only the 0.
        dealershipId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        currencyId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        currency?.let {
            parcel.writeInt(1)
            // The currency is written inline at this position. Reading works only if
            // Currency.CREATOR consumes exactly what this call writes.
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        driverPickupPrice?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        driverDropoffPrice?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // Dates need no flag because writeSerializable also records null, and readSerializable
        // then returns null.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(deletedAt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DealershipPricingInfo> {
            // Arguments are read in write order. For example, a null dealershipId yields flag 0,
            // so no Long is read and the next readInt takes currencyId's flag.
            override fun createFromParcel(
                parcel: Parcel
            ) = DealershipPricingInfo(
                parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) Currency.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )

            override fun newArray(size: Int): Array<DealershipPricingInfo?> = arrayOfNulls(size)
        }
    }
}
