/*
 * Holds the subscription contract from the network and writes it to and reads it from an Android
 * Parcel by hand. writeToParcel and the nested creator must handle the fields in exactly the same
 * order. Each nullable Mileage or Cost value comes after an int flag, 0 for null and 1 for
 * present. Dates are written as Serializable. The companion exposes the creator as the static
 * CREATOR field.
 */
package com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.galrebex.carebyvolvosubscription.data.subscriptions.Cost
import com.galrebex.carebyvolvosubscription.data.subscriptions.Mileage
import kotlinx.parcelize.parcelableCreator
import java.util.Date

@Keep
data class CbVSubscriptionUSResponse(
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
    val contractId: String? = null,
    val subscriptionFaqUrl: String? = null,
    val upgradeUrl: String? = null
): Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.dcomOrderId)
        dest.writeString(this.vin)
        // Serializable writing also handles null, so a missing date comes back as null without a
        // flag.
        dest.writeSerializable(this.startDate)
        dest.writeSerializable(this.deliveryDate)
        dest.writeSerializable(this.endDate)
        // Example: a null annualContractualMileage writes only 0. A present one writes 1 followed
        // by its own fields, and the reader checks that int before calling Mileage's creator.
        if (this.annualContractualMileage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.annualContractualMileage!!.writeToParcel(dest, flags)
        }
        if (this.mileageAtContractStart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.mileageAtContractStart!!.writeToParcel(dest, flags)
        }
        if (this.cost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.cost!!.writeToParcel(dest, flags)
        }
        // The strings come after the nested objects. A new property must be added at the same
        // position here and in createFromParcel.
        dest.writeString(this.state)
        dest.writeString(this.type)
        dest.writeString(this.contractId)
        dest.writeString(this.subscriptionFaqUrl)
        dest.writeString(this.upgradeUrl)
    }

    class CbVSubscriptionUSResponseCreator : Parcelable.Creator<CbVSubscriptionUSResponse> {
        override fun createFromParcel(parcel: Parcel): CbVSubscriptionUSResponse {
            // Values are read in write order, and one mismatch would shift every later field.
            return CbVSubscriptionUSResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else Mileage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Mileage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Cost>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, used when arrays of this type
         * are parcelled.
         */
        override fun newArray(size: Int): Array<CbVSubscriptionUSResponse?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @field:JvmField val CREATOR: Parcelable.Creator<CbVSubscriptionUSResponse> = CbVSubscriptionUSResponseCreator()
    }
}
