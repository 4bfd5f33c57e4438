package ordertracking

import Uo.NavigationDestination
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import kotlinx.serialization.Serializable

/**
 * The order tracking screen for one order. The fragment registry builds the v2 home or the legacy
 * landing screen from args.
 */
@Serializable
data class OrderTrackingDestination(val args: OrderId) : NavigationDestination
