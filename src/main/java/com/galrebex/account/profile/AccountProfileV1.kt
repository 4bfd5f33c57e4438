package com.galrebex.account.profile

import androidx.annotation.Keep

/**
 * The account of the Account Profile 1.0 API (GET and PUT account-profiles/v1/accounts/self).
 * CfsProfile.toAccountProfileV1 builds it for an update; toCfsProfile reads a fetched one back.
 */
@Keep
data class AccountProfileV1(
    var gender: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var address: AcountAddressV1? = null,
    var birthdate: String? = null,
    var uuid: String? = null,
    var updatedAt: String? = null,
    var zoneinfo: String? = null,
    var market: String? = null,
    var username: String? = null,
    var phoneNumber: String? = null,
) {

    /**
     * The reverse of CfsProfile.toAccountProfileV1: the API's address becomes the home address, its
     * market the country code.
     */
    fun toCfsProfile(): CfsProfile = CfsProfile(
        gender = gender,
        firstName = firstName,
        surname = lastName,
        addresses = Addresses(home = address?.toAddress()),
        dateOfBirth = birthdate,
        uuid = uuid,
        updatedAt = updatedAt,
        zoneinfo = zoneinfo,
        countryCode = market,
        username = username,
        phoneNumber = phoneNumber,
    )
}
