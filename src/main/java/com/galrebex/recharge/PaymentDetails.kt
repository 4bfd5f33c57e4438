package com.galrebex.recharge

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * A [PaymentDetails] object containing information related to the payment of the recharge refund.
 * @property bicSwift bic/swift information intended for the refund bank account
 * @property bankNumber bank number information intended for the refund bank account
 * @property isCheck to indicate if the refund should be paid by check
 * @property iban [SAPEncryptedDataRequest] which give access to the IBAN information of the refund bank account
 * @property bankAccount [SAPEncryptedDataRequest] which give access to the bank account information of the refund bank account
 * @property taxPayerRegistration [SAPEncryptedDataRequest] which give access to the taxpayer registration information if needed for the refund
 */
@Keep
data class PaymentDetails(
    val bicSwift: String?,
    val bankNumber: String?,
    val isCheck: Boolean,
    val iban: SAPEncryptedDataRequest?,
    val bankAccount: SAPEncryptedDataRequest?,
    val taxPayerRegistration: SAPEncryptedDataRequest?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bicSwift)
        out.writeString(bankNumber)
        // The Boolean is stored as an Int, 1 for true and 0 for false. Any non-zero value reads
        // back as true.
        out.writeInt(if (isCheck) 1 else 0)
        // Each optional nested object is preceded by a presence flag, 1 followed by its fields or
        // a bare 0. For example, iban null with bankAccount set gives 0, 1, bankAccount fields, 0.
        iban?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        bankAccount?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        taxPayerRegistration?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<PaymentDetails> {
        override fun createFromParcel(parcel: Parcel): PaymentDetails {
            return PaymentDetails(
                bicSwift = parcel.readString(),
                bankNumber = parcel.readString(),
                isCheck = parcel.readInt() != 0,
                iban = parcel.takeIf { it.readInt() != 0 }?.let {
                    SAPEncryptedDataRequest.CREATOR.createFromParcel(it)
                },
                bankAccount = parcel.takeIf { it.readInt() != 0 }?.let {
                    SAPEncryptedDataRequest.CREATOR.createFromParcel(it)
                },
                taxPayerRegistration = parcel.takeIf { it.readInt() != 0 }?.let {
                    SAPEncryptedDataRequest.CREATOR.createFromParcel(it)
                }
            )
        }

        override fun newArray(size: Int): Array<PaymentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
