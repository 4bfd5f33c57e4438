package com.galrebex.fenritix.data.model

import G7.c_2
import androidx.annotation.Keep

/**
 * Building number and state default to empty, and country defaults to Brazil, when omitted.
 */
@Keep
data class CustomDataDto(
    @field:c_2("customer_id")
    val customerId: String,
    @field:c_2("postal_code")
    val postalCode: String,
    @field:c_2("street")
    val streetName: String,
    @field:c_2("building_number")
    val streetNumber: String = "",
    @field:c_2("city")
    val city: String,
    @field:c_2("state")
    val state: String = "",
    @field:c_2("country")
    val country: String = "Brazil"
)
