/*
 * Holds a nullable account number and holder name, and lets the pair travel between Android
 * components inside a Parcel.
 */
package com.galrebex.carebyvolvosubscription.data.bankaccounts

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BankAccount(
    var accountNumber: String? = null,
    var name: String? = null
) : Parcelable {

    /**
     * Android finds the creator through this static field, which is why it is exposed with
     * JvmField.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccount> = BankAccountCreator()
    }

    class BankAccountCreator : Parcelable.Creator<BankAccount> {
        /**
         * Reads the two strings in the same order writeToParcel writes them; changing either order
         * would swap the fields.
         */
        override fun createFromParcel(parcel: Parcel): BankAccount = BankAccount(
            accountNumber = parcel.readString(),
            name = parcel.readString()
        )

        override fun newArray(size: Int): Array<BankAccount?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(name)
    }
}
