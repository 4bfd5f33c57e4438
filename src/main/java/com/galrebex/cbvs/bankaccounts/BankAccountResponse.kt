/*
 * Wraps a BankAccount as the response payload and passes both parcel directions to BankAccount, so
 * the response writes nothing of its own.
 */
package com.galrebex.cbvs.bankaccounts

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BankAccountResponse(var data: BankAccount) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the account's fields go into the parcel. That is why createFromParcel can hand the
        // same parcel straight to BankAccount.CREATOR.
        out.apply { data.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountResponse> =
            object : Parcelable.Creator<BankAccountResponse> {

                override fun createFromParcel(parcel: Parcel) =
                    BankAccountResponse(BankAccount.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int): Array<BankAccountResponse?> = arrayOfNulls(size)
            }
    }
}
