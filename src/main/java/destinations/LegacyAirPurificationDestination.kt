package destinations

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/** The legacy air cleaning screen (AirCleaningFragment); it takes no arguments. */
@Serializable
object LegacyAirPurificationDestination : NavigationDestination
