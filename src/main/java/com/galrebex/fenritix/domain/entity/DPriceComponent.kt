/*
 * One part of a price: amount, type and step size, each optional.
 */
package com.galrebex.fenritix.domain.entity

data class DPriceComponent(
    val price: Double? = null,
    val type: String? = null,
    val stepSize: Int? = null
)
