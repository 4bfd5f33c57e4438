package com.galrebex.account.profile

import androidx.annotation.Keep

/**
 * The address of the Account Profile 1.0 API's account (AccountProfileV1.address). AddressMapper
 * converts it to and from the profile's Address.
 */
@Keep
data class AcountAddressV1(
    var streetAddress: String? = null,
    var postalCode: String? = null,
    var locality: String? = null,
    var region: String? = null,
    var country: String? = null,
    var formatted: String? = null,
)
