/*
 * Joins both order tracking Koin module lists, the primary list first, into one list built when
 * the object initialises.
 */
package shared.items

import app.ordertracking.modules.OrderTrackingKoinModules
import app.ordertracking.modules.OrderTrackingSecondaryModules
import org.koin.core.module.Module

object SharedItems {
    val items: List<Module> =
        OrderTrackingKoinModules.modules +
                OrderTrackingSecondaryModules.modules
}
