/*
 * Builds the edit-address screen's module by calling createEditProfileModule, typed to
 * EditAddressFragment, with three lambdas. They supply a screen id, a screen name, and an array
 * that pairs each home-address field accessor with its label string.
 */
package com.galrebex.presentation.profile.edit.address

import com.galrebex.presentation.profile.edit.createEditProfileModule
import com.galrebex.presentation.profile.view.FieldAccessor
import my.ProfileStrings

val editAddressModule = createEditProfileModule<EditAddressFragment>(
    screenIdProvider = { "edit_address_view" },
    screenNameProvider = { "edit address" },
    labelFilesProvider = {
        FieldAccessor.ADDRESSES.HOME.run {
            // run makes FieldAccessor.ADDRESSES.HOME the receiver, so addressLine1 through country
            // resolve as its members. The eight pairs cover four address lines, postal code, city,
            // region and country.
            arrayOf(
                addressLine1 to ProfileStrings.customerProfile_editProfile_addressLine1_label,
                addressLine2 to ProfileStrings.customerProfile_editProfile_addressLine2_label,
                addressLine3 to ProfileStrings.customerProfile_editProfile_addressLine3_label,
                addressLine4 to ProfileStrings.customerProfile_editProfile_addressLine4_label,
                postalCode to ProfileStrings.customerProfile_editProfile_postalCode_label,
                city to ProfileStrings.customerProfile_editProfile_city_label,
                region to ProfileStrings.customerProfile_editProfile_region_label,
                country to ProfileStrings.customerProfile_editProfile_country_label
            )
        }
    }
)
