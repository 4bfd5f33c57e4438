/*
 * Parcelable contact details, all nullable, written and read as five strings in constructor order,
 * with helpers that join the non-empty parts into display text.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable

data class PersonModel(
    val firstName: String? = null,
    val lastName: String? = null,
    val address: String? = null,
    val emailAddress: String? = null,
    val phoneNumber: String? = null
) : Parcelable {

    /**
     * The order here must match the five reads in Creator.createFromParcel, or values land in the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(address)
        parcel.writeString(emailAddress)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins the non-empty name parts with a space and the non-empty phone, email and address with
     * newlines, then joins those two blocks with a newline, skipping an empty one. First "A", last
     * "", phone "123", others null gives "A\n123"; all null gives "".
     */
    fun getAvailableInfo(): String {
        val name = listOfNotNull(firstName, lastName).filter { it.isNotEmpty() }.joinToString(separator = " ")
        val contactDetails = listOfNotNull(phoneNumber, emailAddress, address)
            .filter { it.isNotEmpty() }
            .joinToString(separator = "\n")
        return listOfNotNull<String>(name, contactDetails)
            .filter { it.isNotEmpty() }
            .joinToString(separator = "\n")
    }

    /**
     * Only phone and email, in that order, each non-empty one on its own line; name and address
     * are left out.
     */
    fun getAvailableInfoValet(): String {
        val contacts = listOfNotNull(phoneNumber, emailAddress)
        return contacts.filter { it.isNotEmpty() }.joinToString(separator = "\n")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonModel> = Creator()
    }

    class Creator : Parcelable.Creator<PersonModel> {
        override fun createFromParcel(parcel: Parcel): PersonModel {
            return PersonModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PersonModel?> {
            return arrayOfNulls(size)
        }
    }
}
