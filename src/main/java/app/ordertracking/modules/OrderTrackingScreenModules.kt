/*
 * Lists the order tracking screen and component modules, covering the older UI screens and the v2
 * home, status, detail and history screens. Several imported functions share names such as
 * createModule and orderTrackingModule, so each is aliased on import to keep them apart.
 */
package app.ordertracking.modules

import com.galrebex.ordertracking.ui.cardetails.timelineCardModule
import com.galrebex.ordertracking.ui.details.createModule as orderCardModule
import com.galrebex.ordertracking.ui.group.guideGroupModule
import com.galrebex.ordertracking.ui.landing.component.landingModule
import com.galrebex.ordertracking.ui.landing.orderTrackingModule as orderTrackingLandingModule
import com.galrebex.ordertracking.ui.timeline.timelineModule as orderTimelineModule
import com.galrebex.ordertracking.ui.welcome.orderTrackingWelcomeModule as createWelcomeModule
import com.galrebex.ordertracking.v2.orderdetail.orderDetailComponentModule
import com.galrebex.ordertracking.v2.orderdetail.orderDetailModule
import com.galrebex.ordertracking.v2.orderhistory.module as orderHistoryComponentModule
import com.galrebex.ordertracking.v2.orderhistory.createModule as orderHistoryModule
import com.galrebex.ordertracking.v2.orderhome.component.orderHomeModule as orderCardModule2
import com.galrebex.ordertracking.v2.orderhome.createModule as v2OrderHomeModule
import com.galrebex.ordertracking.v2.orderstatus.orderStatusModule
import com.galrebex.ordertracking.v2.orderstatus.orderStatusComponentModule

object OrderTrackingScreenModules {
    /**
     * Each entry is produced by calling a module function, so the list is built once, when the
     * object is first accessed, and holds fifteen results in the order written.
     */
    val modules = listOf(
        orderTrackingLandingModule(),
        orderCardModule(),
        createWelcomeModule(),
        orderTimelineModule(),
        guideGroupModule(),
        timelineCardModule(),
        v2OrderHomeModule(),
        orderCardModule2(),
        landingModule(),
        orderStatusModule(),
        orderStatusComponentModule(),
        orderDetailModule(),
        orderDetailComponentModule(),
        orderHistoryModule(),
        orderHistoryComponentModule(),
    )
}
