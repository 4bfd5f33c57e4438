/*
 * Immutable screen state pairing a text resource with whether charging is active.
 */
package app.chargestatus.ui

import com.galrebex.torravan.utils.StringResourceData

data class ChargeStatusOverviewViewState(
    val text: StringResourceData,
    val isCharging: Boolean
)
