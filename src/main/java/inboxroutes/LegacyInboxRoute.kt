package inboxroutes

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * The route of the legacy inbox screen (InboxViewLegacy), which addInboxLegacyViewEntry
 * registers in the navigation graph.
 */
@Serializable
object LegacyInboxRoute : NavigationDestination
