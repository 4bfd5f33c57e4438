/*
 * Wraps a BankAccount in a data field, the shape the bank account endpoint returns, and makes it
 * parcelable.
 */
package com.galrebex.carebyvolvosubscription.data.bankaccounts

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BankAccountResponse(
    var data: BankAccount
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountResponse> = BankAccountResponseCreator()
    }

    class BankAccountResponseCreator : Parcelable.Creator<BankAccountResponse> {
        /**
         * Nothing of the wrapper itself is written, so reading hands the parcel straight to the
         * BankAccount creator.
         */
        override fun createFromParcel(parcel: Parcel): BankAccountResponse = BankAccountResponse(
            data = BankAccount.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<BankAccountResponse?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the inner account's fields, so the parcel layout matches that of a bare
        // BankAccount.
        data.writeToParcel(dest, flags)
    }
}
