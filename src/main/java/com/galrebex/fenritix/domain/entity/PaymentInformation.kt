/*
 * Carries an optional credit card with an optional payment id and type, and writes them into a
 * Parcel so Android can pass them between components. Writing and reading must keep the same
 * order: card flag, card, id, then type.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class PaymentInformation(
    val creditCard: CreditCard? = null,
    val paymentId: String? = null,
    val paymentType: String? = null
) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A leading int flags whether a credit card follows
        if(creditCard == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            creditCard?.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentId)
        parcel.writeString(paymentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInformation> {
        /**
         * A 0 flag means no card data was written, so the next reads go straight to the two
         * strings; any other value hands the parcel to CreditCard's creator first.
         */
        override fun createFromParcel(parcel: Parcel): PaymentInformation {
            return PaymentInformation(
                if (parcel.readInt() == 0) null else CreditCard.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentInformation?> {
            return arrayOfNulls(size)
        }
    }
}
