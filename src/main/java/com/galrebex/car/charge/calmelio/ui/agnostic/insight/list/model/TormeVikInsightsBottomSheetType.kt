/*
 * Enumerates insight bottom sheets, with NONE meaning none shown.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.model

internal enum class TormeVikInsightsBottomSheetType {
    AGGREGATED_COST,
    TOTAL_COST,
    SAVINGS,
    TOTAL_CHARGED,
    NONE,
}
