package keys

import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import Uo.NavigationDestination

/**
 * Owner of the Koin scope that OrderHomeScreen opens for one order; orderHomeModule's definitions
 * live in that scope and read the order id from it.
 */
data class OrderHomeKey(val orderId: OrderId) : NavigationDestination
