package com.galrebex.cfs.ordertracking.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so a partly known address can still be built.
 * Outside this module, instances cannot be constructed directly.
 */
@Parcelize
public data class CustomerAddressData internal constructor(
    /**
     * Address type is used to specify if the address is billing address or
     * postal address etc.
     */
    val addressType: String? = null,

    /** Name of the city the address belongs to. */
    val city: String? = null,

    /** Country code of the address. */
    val countryCode: String? = null,

    /** District could refer to a more regional area than city. */
    val district: String? = null,

    /** First address line. */
    val line1: String? = null,

    /** Second address line. This field can be optional. */
    val line2: String? = null,

    /** Zip code or other postal codes used by the underlying country. */
    val postalCode: String? = null,
) : Parcelable {
    internal companion object
}
