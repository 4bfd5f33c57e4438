package com.galrebex.recharge

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * A [RechargeRefundClaimRequest] object containing information required for recharge claim.
 * @property market information intended for the market
 * @property customerInfo [CustomerInfo] which holds customer information intended for the request
 * @property paymentDetails [PaymentDetails] which holds payment details for the request.
 */
@Keep
data class RechargeRefundClaimRequest(
    val market: String,
    val customerInfo: CustomerInfo,
    val paymentDetails: PaymentDetails
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // market goes first, then the customer and payment fields, written inline one after
        // another with no separators.
        out.writeString(market)
        customerInfo.writeToParcel(out, flags)
        paymentDetails.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<RechargeRefundClaimRequest> {
        override fun createFromParcel(parcel: Parcel): RechargeRefundClaimRequest {
            // The nested CREATORs read in the same order as writeToParcel, each picking up where
            // the previous one stopped. Changing any nested layout shifts every later field.
            return RechargeRefundClaimRequest(
                parcel.readString()!!, CustomerInfo.CREATOR.createFromParcel(parcel),
                PaymentDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RechargeRefundClaimRequest?> {
            return arrayOfNulls(size)
        }
    }
}
