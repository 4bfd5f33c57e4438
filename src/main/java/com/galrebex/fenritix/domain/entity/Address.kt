package com.galrebex.fenritix.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Pure Domain representation of an address.
 *
 * @property firstName of the contact of the address.
 * @property lastName of the contact of the address.
 * @property addressLine1 of the contact of the address.
 * @property addressLine2 of the contact of the address.
 * @property postalCode of the address.
 * @property country of the address.
 * @property city of the address.
 */
@Serializable
@Keep
data class Address(
    val firstName: String?,
    val lastName: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val postalCode: String?,
    val country: String?,
    val city: String?
)
