package com.galrebex.fenritix.ui.chargingsessions

/**
 * A month header in the charging sessions list, placed before the first session of each month.
 */
data class SeparatorItem(val title: String) : ChargingSessionListItem
