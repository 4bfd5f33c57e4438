package routes

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Destination of the screen that loads the user's orders and forwards to the matching order page.
 */
@Serializable
public object LoadOrdersViewRoute : NavigationDestination
