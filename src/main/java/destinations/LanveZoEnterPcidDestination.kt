package destinations

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * The Plug&Charge step where the car's PCID is entered for a contract; lanveZoGraph opens
 * EnterCarPCIDView with its contractId.
 */
@Serializable
data class LanveZoEnterPcidDestination(val contractId: String?) : NavigationDestination
