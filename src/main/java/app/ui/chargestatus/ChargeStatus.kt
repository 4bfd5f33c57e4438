/*
 * Display model for charge status: the title and subtitle are always set, while charge level,
 * range, power and amperage may be null.
 */
package app.ui.chargestatus

import com.galrebex.torravan.utils.Percentage
import com.galrebex.torravan.utils.StringResourceData

data class ChargeStatus(
    val title: StringResourceData,
    val subtitle: StringResourceData,
    val chargeLevel: Percentage?,
    val range: StringResourceData?,
    val power: StringResourceData?,
    val amperage: StringResourceData?,
    val chargingState: ChargingState
)
