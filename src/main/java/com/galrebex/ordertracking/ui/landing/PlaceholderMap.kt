/*
 * Builds the substitutions for the {modelName} and {retailerName} placeholders from the order.
 */
package com.galrebex.ordertracking.ui.landing

import com.galrebex.ordertracking.model.Order

internal fun placeholderMap(
    landing: LandingStrings?,
    order: Order?,
): Map<String, String> {
    val modelName = order?.car?.model ?: ""
    // The partner name comes first, then the default retailer name, then an empty string, so no
    // map value is ever null.
    val retailerName = order?.partner?.partnerName ?: landing?.defaultRetailerName ?: ""
    return mapOf(
        "{modelName}" to modelName,
        "{retailerName}" to retailerName,
    )
}
