/*
 * Carries email, vin, provider and market strings, defaulting empty, plus optional CustomData.
 */
package com.galrebex.fenritix.domain

data class ChargePointUserRegistration(
    val email: String = "",
    val vin: String = "",
    val provider: String = "",
    val market: String = "",
    val customData: CustomData? = null
)
