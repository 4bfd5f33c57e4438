/*
 * Holds the recharge offer and reimbursement details and flattens them into an Android Parcel and
 * back. It uses the same encoding as the refund-claim response: an int presence flag before
 * nullable booleans and the reimbursement object, with strings and dates written directly. Its
 * field order and field set differ, though, so a parcel written by one class cannot be read by the
 * other. writeToParcel and the creator must keep an identical sequence.
 */
package com.galrebex.recharge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class RechargeResponse(
    val rechargeStatus: String? = null,
    val rechargeReimbursementDto: ReimbursementDto? = null,
    val privacyNoticeUri: String? = null,
    val taxInfoUri: String? = null,
    val acceptBefore: Date? = null,
    val isB2bCustomer: Boolean? = null,
    val isImporterMarket: Boolean? = null,
    val claimBefore: Date? = null,
    val reqEmpApproval: Boolean? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rechargeStatus)
        // Writes 0 alone when there is no reimbursement. Otherwise it writes 1 and then lets
        // ReimbursementDto append its own fields.
        if (rechargeReimbursementDto == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rechargeReimbursementDto.writeToParcel(out, flags)
        }

        out.writeString(privacyNoticeUri)
        out.writeString(taxInfoUri)
        out.writeSerializable(acceptBefore)
        // Null is stored as a single 0, and a value as 1 followed by 1 or 0. For example,
        // isB2bCustomer = true becomes the ints 1, 1.
        if (isB2bCustomer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isB2bCustomer) 1 else 0)
        }
        if (isImporterMarket == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isImporterMarket) 1 else 0)
        }
        // claimBefore comes after the two boolean blocks here, so the reader must read it at the
        // same position.
        out.writeSerializable(claimBefore)
        // reqEmpApproval is written last, so a reader that stops early would only lose this field.
        if(reqEmpApproval == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (reqEmpApproval) 1 else 0)
        }
    }

    class RechargeResponseCreator : Parcelable.Creator<RechargeResponse> {
        override fun createFromParcel(parcel: Parcel): RechargeResponse {
            // The argument order mirrors writeToParcel field by field. Kotlin evaluates named
            // arguments in the order written, which keeps the reads sequential.
            return RechargeResponse(
                rechargeStatus = parcel.readString(),
                rechargeReimbursementDto = if (parcel.readInt() == 0) null else ReimbursementDto.CREATOR.createFromParcel(parcel),
                privacyNoticeUri = parcel.readString(),
                taxInfoUri = parcel.readString(),
                acceptBefore = parcel.readSerializable() as Date?,
                isB2bCustomer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isImporterMarket = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                claimBefore = parcel.readSerializable() as Date?,
                reqEmpApproval = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Fills the array with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<RechargeResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android can find the creator by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeResponse> = RechargeResponseCreator()
    }
}
