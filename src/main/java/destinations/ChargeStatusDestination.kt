package destinations

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * The legacy charge status screen, registered beside the newer charge view; chargeIntent is the
 * VIN that ChargeStatusView.newInstance takes.
 */
@Serializable
data class ChargeStatusDestination(val chargeIntent: String?) : NavigationDestination
