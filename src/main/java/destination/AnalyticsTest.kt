package destination

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/** The legacy climate control screen (ClimateFragment); it takes no arguments. */
@Serializable
object AnalyticsTest : NavigationDestination
