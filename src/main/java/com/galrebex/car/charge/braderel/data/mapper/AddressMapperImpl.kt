package com.galrebex.car.charge.braderel.data.mapper

import android.location.Address
import app.evterel.Address as DomainAddress

// Transform address between cloud and domain models.
internal class AddressMapperImpl : AddressMapper {

    /**
     * Blank locality or postal code become null, never empty strings.
     */
    override fun map(value: Address): DomainAddress =
        DomainAddress(
            street = value.streetAddress(),
            locality = value.locality?.ifBlank { null },
            postalCode = value.postalCode?.ifBlank { null }
        )

    /**
     * Null or blank parts are dropped, so a number "12" with a null street name gives "12".
     */
    fun Address.streetAddress(): String =
        streetLines()
            .filterNot { it.isNullOrBlank() }
            .joinToString(" ")

    /**
     * The country code match ignores case; a null code counts as neither US nor Canada.
     */
    fun Address.isUsCountry(): Boolean =
        listOf("US", "CA").contains(countryCode?.uppercase())

    // US and Canadian addresses put the street number before the street name
    fun Address.streetLines(): List<String?> =
        if (isUsCountry()) {
            listOf(subThoroughfare, thoroughfare)
        } else {
            listOf(thoroughfare, subThoroughfare)
        }
}
