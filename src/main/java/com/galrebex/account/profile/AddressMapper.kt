/*
 * Copies address fields one to one between Address and AcountAddressV1. Only line1 maps to
 * streetAddress, so lines two to four and the formatted string are left null in each direction.
 */
package com.galrebex.account.profile

fun Address.toAccountAddress() = AcountAddressV1().apply {
    region = administrativeArea
    locality = city
    country = this@toAccountAddress.country
    streetAddress = line1
    postalCode = postalCodeNumber
    formatted = null

}

// Note: Explicitly nulling the unused fields.
fun AcountAddressV1.toAddress() = Address().apply {
    country = this@toAddress.country
    city = locality
    postalCodeNumber = postalCode
    administrativeArea = region
    line1 = streetAddress
    line2 = null
    line3 = null
    line4 = null
}
