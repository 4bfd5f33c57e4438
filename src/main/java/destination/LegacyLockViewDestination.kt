package destination

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/** The legacy doors and locks screen (SecurityFragment); it takes no arguments. */
@Serializable
object LegacyLockViewDestination : NavigationDestination
