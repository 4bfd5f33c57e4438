/*
 * Holds one subscription record and copies it across Android Parcels by hand. writeToParcel and
 * CbvSubscriptionCreator.createFromParcel walk the fields in the same fixed order, so both must
 * change together. The three nested objects each carry a leading int flag, and the three dates
 * travel as Serializable values. CREATOR is the static field Android looks up to rebuild
 * instances.
 */
package com.galrebex.cbvs.subscriptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class CbvSubscription(
    var dcomOrderId: String? = null,
    var vin: String? = null,
    val startDate: Date? = null,
    val deliveryDate: Date? = null,
    var endDate: Date? = null,
    var annualContractualMileage: Mileage? = null,
    var mileageAtContractStart: Mileage? = null,
    var cost: Cost? = null,
    var state: String? = null,
    var type: String? = null,
    val services: List<String> = emptyList(),
    val contractId: String? = null
) : Parcelable {

    enum class CustomerType(val key: String) {
        B2C("B2C"),
        B2B("B2B")
    }

    enum class State(val key: String) {
        ACTIVE("ACTIVE"),
        INACTIVE("INACTIVE")
    }

    /**
     * Reads values by position, so a field read out of order would shift every later value.
     */
    class CbvSubscriptionCreator : Parcelable.Creator<CbvSubscription> {
        /**
         * A flag of 0 means the nested object was null and none of its data follows in the parcel.
         */
        override fun createFromParcel(parcel: Parcel) = CbvSubscription(
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            if (parcel.readInt() != 0) Mileage.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) Mileage.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) Cost.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CbvSubscription?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CbvSubscription> = CbvSubscriptionCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dcomOrderId)
        out.writeString(vin)
        out.writeSerializable(startDate)
        out.writeSerializable(deliveryDate)
        out.writeSerializable(endDate)
        // Writes 0 for null, or 1 followed by the object's own fields; for example, a present
        // mileage becomes 1 and then its parcel data.
        if (annualContractualMileage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            annualContractualMileage?.writeToParcel(out, flags)
        }
        if (mileageAtContractStart == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mileageAtContractStart?.writeToParcel(out, flags)
        }
        if (cost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cost?.writeToParcel(out, flags)
        }
        out.writeString(state)
        out.writeString(type)
        // An empty list is written as length 0 and read back as an empty list.
        out.writeStringList(services)
        out.writeString(contractId)
    }
}
