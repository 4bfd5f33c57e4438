/*
 * Names profile fields by a dot-separated path built from chains of property references, so view
 * code can use a value such as "Addresses.Home.City" as a comparable key. Each FieldAccessor
 * computes its path once at construction, and equality and hashing use only that path. Two
 * separately built accessors over the same properties therefore act as the same map or set key.
 * The companion and nested objects hold shared instances, and the accessors list gathers a chosen
 * set of them.
 */
package com.galrebex.presentation.profile.view

import com.galrebex.account.profile.Address
import com.galrebex.account.profile.Addresses
import com.galrebex.account.profile.CfsProfile
import com.galrebex.account.profile.EmailAddresses
import com.galrebex.account.profile.PhoneNumbers
import kotlin.reflect.KProperty1

/**
 * The vararg properties are used only to build fieldPath and are not stored, so an accessor cannot
 * read values by itself.
 */
class FieldAccessor(vararg path: KProperty1<*, *>) {
    // Dot-separated path built from the transformed property names
    val fieldPath: String = path.fold("") { acc, next ->
        when {
            // Only the first segment skips the dot, so two properties give "<first>.<second>",
            // with each name passed through capitalize(). An empty path gives "".
            acc.isEmpty() -> next.name.capitalize()
            else -> "$acc.${next.name.capitalize()}"
        }
    }

    /**
     * Compares the path text alone, so accessors whose capitalized property names match are equal
     * even when the properties belong to different classes.
     */
    override fun equals(other: Any?) = when (other) {
        is FieldAccessor -> fieldPath == other.fieldPath
        else -> false
    }

    override fun hashCode() = fieldPath.hashCode()

    companion object {
        val FIRST_NAME = FieldAccessor(CfsProfile::firstName)
        val SURNAME = FieldAccessor(CfsProfile::surname)
        val GENDER = FieldAccessor(CfsProfile::gender)
        val DATE_OF_BIRTH = FieldAccessor(CfsProfile::dateOfBirth)

        // Keeps a fixed order, with MOBILE before HOME. EMAILS.HOME is not listed. Reading this
        // list initializes the PHONES and ADDRESSES.HOME objects.
        val accessors = listOf(
            FIRST_NAME,
            SURNAME,
            GENDER,
            DATE_OF_BIRTH,
            PHONES.MOBILE,
            PHONES.HOME,
            ADDRESSES.HOME.LINE_1,
            ADDRESSES.HOME.LINE_2,
            ADDRESSES.HOME.LINE_3,
            ADDRESSES.HOME.LINE_4,
            ADDRESSES.HOME.CITY,
            ADDRESSES.HOME.POSTAL_CODE,
            ADDRESSES.HOME.ADMINISTRATIVE_AREA,
            ADDRESSES.HOME.COUNTRY
        )
    }

    object EMAILS {
        val HOME = FieldAccessor(CfsProfile::emailAddresses, EmailAddresses::home)
    }

    object PHONES {
        val HOME = FieldAccessor(CfsProfile::phoneNumbers, PhoneNumbers::home)
        /**
         * Gives the path "PhoneNumbers.Mobile".
         */
        val MOBILE = FieldAccessor(CfsProfile::phoneNumbers, PhoneNumbers::mobile)
    }

    object ADDRESSES {
        object HOME {
            val LINE_1 = FieldAccessor(CfsProfile::addresses, Addresses::home, Address::line1)
            val LINE_2 = FieldAccessor(CfsProfile::addresses, Addresses::home, Address::line2)
            val LINE_3 = FieldAccessor(CfsProfile::addresses, Addresses::home, Address::line3)
            val LINE_4 = FieldAccessor(CfsProfile::addresses, Addresses::home, Address::line4)
            /**
             * The last segment comes from the property, so the path ends in "PostalCodeNumber"
             * rather than the constant's name.
             */
            val POSTAL_CODE = FieldAccessor(CfsProfile::addresses, Addresses::home, Address::postalCodeNumber)
            val CITY = FieldAccessor(CfsProfile::addresses, Addresses::home, Address::city)
            val ADMINISTRATIVE_AREA = FieldAccessor(CfsProfile::addresses, Addresses::home, Address::administrativeArea)
            val COUNTRY = FieldAccessor(CfsProfile::addresses, Addresses::home, Address::country)
        }
    }
}
