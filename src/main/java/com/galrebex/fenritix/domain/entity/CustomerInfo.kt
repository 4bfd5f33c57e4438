/*
 * CustomerInfo holds a customer account profile and copies it through an Android Parcel by hand.
 * Every field is nullable and has a default. writeToParcel writes the fields in constructor order,
 * and CREATOR.createFromParcel reads them back positionally in that same order. Strings go
 * straight through writeString/readString, which carry null themselves. Every other nullable value
 * is preceded by a presence int (0 for null, 1 for present), so adding, removing or reordering a
 * field means changing both methods identically.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * With all defaults, CustomerInfo() has empty strings, false flags, empty lists and default nested
 * objects rather than nulls, so those values round-trip as present.
 */
data class CustomerInfo(
    val accountType: String? = "",
    val address: DAddress? = DAddress(),
    val billingAddress: DAddress? = DAddress(),
    val blockAddContract: Boolean? = false,
    val blockingReasons: List<BlockingReason>? = listOf(),
    val businessCertificate: String? = "",
    val countryCode: String? = "",
    val cpoAccounts: List<CpoAccount>? = listOf(),
    val currencyCode: String? = "",
    val customerId: String? = "",
    val dateOfBirth: Long? = null,
    val deletionDate: Long? = null,
    val deliveryAddresses: List<DAddress>? = listOf(),
    val evaluation: Boolean? = false,
    val externalReferenceId: String? = "",
    val fleetCoupled: Boolean? = false,
    val hasHomeContract: Boolean? = false,
    val locale: String? = "",
    val locked: Boolean? = false,
    val marketingConsent: Boolean? = false,
    val newsletter: Boolean? = false,
    val optIn: Boolean? = false,
    val optInTransactions: Boolean? = false,
    val paymentInformation: PaymentInformation? = PaymentInformation(),
    val productInfoConsent: Boolean? = false,
    val referralCustomerId: String? = "",
    val referralId: String? = "",
    val socialIdIdentifier: String? = "",
    val termsAccepted: Boolean? = false,
    val userId: String? = ""
) : Parcelable {

    /**
     * Android unparcels by looking up a static CREATOR field, and naming the companion object
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<CustomerInfo> {
        override fun createFromParcel(parcel: Parcel): CustomerInfo {
            // Arguments are positional and read left to right, so each read must line up with the
            // matching write. For example, blockAddContract = true is written as 1, 1 and read
            // back as flag 1 (non-null) and then 1 != 0 (true), while null is written as a single
            // 0 and reads back as null.
            return CustomerInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<DAddress>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<DAddress>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.run {
                    // Within run, the first readInt is the presence flag and the second is the
                    // element count. MutableList then calls the creator that many times, and each
                    // call consumes one element's data in order. Two reasons are laid out as 1, 2,
                    // then reason A's data and reason B's data.
                    if (readInt() == 0) null else MutableList(readInt()) {
                        parcelableCreator<BlockingReason>().createFromParcel(
                            this
                        )
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.run {
                    if (readInt() == 0) null else MutableList(readInt()) {
                        // Same flag, count and elements layout as blockingReasons, decoded with
                        // CpoAccount's own creator.
                        CpoAccount.CREATOR.createFromParcel(
                            this
                        )
                    }
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.run {
                    // deliveryAddresses uses the same flag, count and elements layout, with each
                    // element decoded by the DAddress creator.
                    if (readInt() == 0) null else MutableList(readInt()) {
                        parcelableCreator<DAddress>().createFromParcel(
                            this
                        )
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PaymentInformation.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Called when the framework needs a typed array, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<CustomerInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 means no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the flat record that createFromParcel consumes. Nested objects write their own fields
     * inline into the same parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(accountType)
            // Presence flag first, then DAddress's own fields. The reader checks the flag before
            // asking the DAddress creator to decode.
            if (address == null) {
                writeInt(0)
            } else {
                writeInt(1)
                address.writeToParcel(dest, flags)
            }
            if (billingAddress == null) {
                writeInt(0)
            } else {
                writeInt(1)
                billingAddress.writeToParcel(dest, flags)
            }
            // A present Boolean takes two ints, the flag and then 1 or 0. A null Boolean takes one
            // int.
            if (blockAddContract == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (blockAddContract) 1 else 0)
            }
            if (blockingReasons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the elements so the reader knows how many elements to
                // decode.
                writeInt(blockingReasons.size)
                blockingReasons.forEach { it.writeToParcel(this, flags) }
            }
            writeString(businessCertificate)
            writeString(countryCode)
            if (cpoAccounts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cpoAccounts.size)
                cpoAccounts.forEach { it.writeToParcel(this, flags) }
            }
            writeString(currencyCode)
            writeString(customerId)
            // The Long is written only after a flag of 1. A null date writes just 0, and the
            // reader then skips readLong.
            if (dateOfBirth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(dateOfBirth)
            }
            if (deletionDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(deletionDate)
            }
            if (deliveryAddresses == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(deliveryAddresses.size)
                deliveryAddresses.forEach { it.writeToParcel(this, flags) }
            }
            if (evaluation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (evaluation) 1 else 0)
            }
            writeString(externalReferenceId)
            if (fleetCoupled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (fleetCoupled) 1 else 0)
            }
            if (hasHomeContract == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasHomeContract) 1 else 0)
            }
            writeString(locale)
            if (locked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (locked) 1 else 0)
            }
            if (marketingConsent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (marketingConsent) 1 else 0)
            }
            if (newsletter == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (newsletter) 1 else 0)
            }
            if (optIn == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (optIn) 1 else 0)
            }
            if (optInTransactions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (optInTransactions) 1 else 0)
            }
            // The nested payment data follows the flag and is decoded by
            // PaymentInformation.CREATOR when the flag is 1.
            if (paymentInformation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                paymentInformation.writeToParcel(dest, flags)
            }
            if (productInfoConsent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (productInfoConsent) 1 else 0)
            }
            writeString(referralCustomerId)
            writeString(referralId)
            writeString(socialIdIdentifier)
            if (termsAccepted == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (termsAccepted) 1 else 0)
            }
            // userId is written last and must stay the last value read in createFromParcel.
            writeString(userId)
        }
    }
}
