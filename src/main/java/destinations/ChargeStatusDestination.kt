package destinations

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * The older charge status route; it opens the charge screen (ChargeView) for chargeIntent, the
 * car's VIN.
 */
@Serializable
data class ChargeStatusDestination(val chargeIntent: String?) : NavigationDestination
