package destinations

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/** The legacy climate tab screen (ClimateTabFragment); it takes no arguments. */
@Serializable
object LegacyClimateTabDestination : NavigationDestination
