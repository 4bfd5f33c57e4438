package shared.items

import app.ordertracking.modules.OrderTrackingKoinModules
import app.ordertracking.modules.OrderTrackingSecondaryModules

/**
 * Primary order-tracking modules come first, then the secondary ones.
 */
val items: List<app.di.module.DiModule> =
    OrderTrackingKoinModules.getModules() +
            OrderTrackingSecondaryModules.getModules()
