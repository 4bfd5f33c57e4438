/*
 * Holds one vehicle's recharge refund claim state and flattens it into an Android Parcel and back.
 * writeToParcel writes the fields in a fixed order, and the nested creator reads them in that same
 * order, so the two must always change together. Nullable booleans and the reimbursement object
 * get an int presence flag first, while strings and dates use Parcel's own null handling.
 */
package com.galrebex.recharge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class RechargeRefundClaimResponse(
    val vin: String? = null,
    val rechargeStatus: String? = null,
    val rechargeReimbursementDto: ReimbursementDto? = null,
    val isB2bCustomer: Boolean? = null,
    val privacyNoticeUri: String? = null,
    val acceptBefore: Date? = null,
    val acceptedAt: Date? = null,
    val isImporterMarket: Boolean? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vin)
        out.writeString(rechargeStatus)
        // A lone 0 marks the reimbursement as absent. A 1 means the nested object's fields follow,
        // and the creator checks this flag before handing off to ReimbursementDto.CREATOR.
        if (rechargeReimbursementDto == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rechargeReimbursementDto.writeToParcel(out, flags)
        }

        // Two ints give three states: null writes just 0, false writes 1 then 0, and true writes 1
        // then 1.
        if (isB2bCustomer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isB2bCustomer) 1 else 0)
        }
        out.writeString(privacyNoticeUri)
        // The dates go through Java serialization, and the creator casts them back to Date?.
        out.writeSerializable(acceptBefore)
        out.writeSerializable(acceptedAt)
        if (isImporterMarket == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isImporterMarket) 1 else 0)
        }
    }

    class RechargeRefundClaimResponseCreator : Parcelable.Creator<RechargeRefundClaimResponse> {
        override fun createFromParcel(parcel: Parcel): RechargeRefundClaimResponse {
            // Each flag read decides whether a second int or a nested object is consumed. Any
            // mismatch with the write order shifts every later field.
            return RechargeRefundClaimResponse(
                vin = parcel.readString(),
                rechargeStatus = parcel.readString(),
                rechargeReimbursementDto = if (parcel.readInt() == 0) null else ReimbursementDto.CREATOR.createFromParcel(parcel),
                isB2bCustomer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                privacyNoticeUri = parcel.readString(),
                acceptBefore = parcel.readSerializable() as Date?,
                acceptedAt = parcel.readSerializable() as Date?,
                isImporterMarket = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RechargeRefundClaimResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeRefundClaimResponse> = RechargeRefundClaimResponseCreator()
    }
}
