/*
 * One pricing element: its price components, restrictions and descriptor, each optional.
 */
package com.galrebex.fenritix.domain.entity

data class DElement(
    val priceComponent: List<DPriceComponent>? = null,
    val restrictions: Restrictions? = null,
    val dprescriptor: String? = null
)
