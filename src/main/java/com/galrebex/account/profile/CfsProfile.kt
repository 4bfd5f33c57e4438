/*
 * Holds a parcelable user profile made of nullable strings and three nested groups, reads and
 * writes its values by dot-separated property paths through reflection, and maps itself to
 * AccountProfileV1. writeToParcel and CREATOR must keep the same field order, because the parcel
 * stores values by position and not by name. Each nested group is preceded by an int flag, 0 for
 * null and 1 for present. The addresses field defaults to an empty Addresses, not null.
 */
package com.galrebex.account.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties

@Keep
data class CfsProfile(
    var gender: String? = null,
    var firstName: String? = null,
    var surname: String? = null,
    var addresses: Addresses? = Addresses(),
    var emailAddresses: EmailAddresses? = null,
    var phoneNumber: String? = null,
    var phoneNumbers: PhoneNumbers? = null,
    var countryCode: String? = null,
    var language: String? = null,
    var dateOfBirth: String? = null,
    var uuid: String? = null,
    var updatedAt: String? = null,
    var zoneinfo: String? = null,
    var username: String? = null
) : Parcelable {

    // Reads a value through a dot-separated property path using reflection.
    fun <T> get(propertyPath: String): T? {
        // For example, "addresses. home" becomes ["addresses", "home"], since trimming removes
        // spaces around the dots; an empty path gives [""], which matches no property.
        val keys = propertyPath.split(".").map { it.trim() }
        var thisRef: Any? = this
        for (key in keys) {
            // A null link in the chain ends the walk with null instead of throwing.
            if (thisRef == null) return null
            // An unknown key leaves property null, so value becomes null and the walk returns null
            // at the next key or at the end.
            val property = thisRef::class.memberProperties.firstOrNull { it.name == key }
            val value = property?.getter?.call(thisRef)
            thisRef = value
        }

        // T is erased here, so this cast does not check the type; a mismatch only shows where the
        // caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return thisRef as? T
    }

    // Writes a value to the mutable property at the end of a dot-separated property path.
    fun <T> set(propertyPath: String, value: T) {
        val keys = propertyPath.split(".").map { it.trim() }.toMutableList()
        // For "addresses.home" this walks addresses and then sets home on that object; a single
        // key such as "firstName" walks nothing and sets the property on this object.
        val lastKey = keys.removeAt(keys.size - 1)

        var thisRef: Any? = this
        for (key in keys) {
            // If any link is null, the call returns without writing anything, so
            // "emailAddresses.home" does nothing while emailAddresses is null.
            if (thisRef == null) return
            val property = thisRef::class.memberProperties.firstOrNull { it.name == key }
            val nestedValue = property?.getter?.call(thisRef)
            thisRef = nestedValue
        }

        // Only mutable properties match, so a read-only or unknown name leaves property null and
        // the write is skipped.
        val property = thisRef?.let { it::class.memberProperties.firstOrNull { it.name == lastKey && it is KMutableProperty<*> } }
        if (property is KMutableProperty<*>) {
            // A value of the wrong type makes this reflective call throw.
            property.setter.call(thisRef, value)
        }
    }

    /**
     * Renames surname to lastName, dateOfBirth to birthdate and countryCode to market; language,
     * emailAddresses and phoneNumbers are not carried over.
     */
    fun toAccountProfileV1(): AccountProfileV1 {
        val profile = AccountProfileV1()
        profile.gender = this.gender
        profile.firstName = this.firstName
        profile.lastName = this.surname
        // Only the home address is converted, and a null addresses or home gives a null address.
        profile.address = this.addresses?.home?.toAccountAddress()
        profile.birthdate = this.dateOfBirth
        profile.uuid = this.uuid
        profile.updatedAt = this.updatedAt
        profile.zoneinfo = this.zoneinfo
        profile.market = this.countryCode
        profile.username = this.username
        profile.phoneNumber = this.phoneNumber

        return profile
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CfsProfile> = object : Parcelable.Creator<CfsProfile> {
            override fun createFromParcel(parcel: Parcel): CfsProfile {
                // Arguments are read in exactly the order writeToParcel writes them.
                return CfsProfile(
                    gender = parcel.readString(),
                    firstName = parcel.readString(),
                    surname = parcel.readString(),
                    addresses = if (parcel.readInt() == 0) null else Addresses.CREATOR.createFromParcel(parcel),
                    emailAddresses = if (parcel.readInt() == 0) null else EmailAddresses.CREATOR.createFromParcel(parcel),
                    phoneNumber = parcel.readString(),
                    phoneNumbers = if (parcel.readInt() == 0) null else PhoneNumbers.CREATOR.createFromParcel(parcel),
                    countryCode = parcel.readString(),
                    language = parcel.readString(),
                    dateOfBirth = parcel.readString(),
                    uuid = parcel.readString(),
                    updatedAt = parcel.readString(),
                    zoneinfo = parcel.readString(),
                    username = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CfsProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gender)
        parcel.writeString(firstName)
        parcel.writeString(surname)

        // The presence flag must be written before the nested fields, matching the read in
        // createFromParcel.
        if (addresses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            addresses?.writeToParcel(parcel, flags)
        }

        if (emailAddresses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            emailAddresses?.writeToParcel(parcel, flags)
        }

        parcel.writeString(phoneNumber)

        if (phoneNumbers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            phoneNumbers?.writeToParcel(parcel, flags)
        }

        parcel.writeString(countryCode)
        parcel.writeString(language)
        parcel.writeString(dateOfBirth)
        parcel.writeString(uuid)
        parcel.writeString(updatedAt)
        parcel.writeString(zoneinfo)
        parcel.writeString(username)
    }
}
