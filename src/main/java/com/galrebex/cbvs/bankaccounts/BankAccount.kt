/*
 * Holds an optional account number and name, and writes them to a Parcel and reads them back in
 * the same order.
 */
package com.galrebex.cbvs.bankaccounts

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BankAccount(var accountNumber: String? = null, var name: String? = null) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(accountNumber)
            writeString(name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccount> =
            object : Parcelable.Creator<BankAccount> {

                // Reads must follow the write order, accountNumber first and then name. Otherwise
                // the two values come back swapped.
                override fun createFromParcel(parcel: Parcel) =
                    BankAccount(parcel.readString(), parcel.readString())

                override fun newArray(size: Int): Array<BankAccount?> = arrayOfNulls(size)
            }
    }
}
