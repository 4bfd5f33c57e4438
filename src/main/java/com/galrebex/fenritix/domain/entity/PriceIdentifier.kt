/*
 * All fields default to null; powerType is a plain String, not the PowerType enum.
 */
package com.galrebex.fenritix.domain.entity

data class PriceIdentifier(
    val chargePoint: String? = null,
    val powerType: String? = null,
    val power: Int? = null
)
