/*
 * Optional customer id and street address strings for a registration, each defaulting empty.
 */
package com.galrebex.fenritix.domain

data class CustomData(
    val customerId: String = "",
    val postalCode: String = "",
    val state: String = "",
    val city: String = "",
    val streetName: String = "",
    val streetNumber: String = ""
)
