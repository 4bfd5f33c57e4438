package com.galrebex.root.tabs.support.view

import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable
import com.galrebex.root.tabs.support.orchestrator.SupportViewOrchestrator
import app.user.flags.UserFlags

/**
 * Layout is left entirely to SupportTabCards, and both arguments pass through unchanged.
 * SupportTabComposeView fills them from its Parch scope; any other caller must supply matching
 * view data and orchestrator itself.
 */
@Composable
fun SupportComposeView(
    viewData: UserFlags.UserFlagsReader,
    orchestrator: SupportViewOrchestrator,
) {
    SupportTabCards.supportTabCardLayout(viewData, orchestrator)
}

/**
 * Hosts the support tab in a Parch scope keyed by [SupportScreenIdentifier]; the view data and
 * orchestrator are resolved from that scope.
 */
@Composable
fun SupportTabComposeView(
    vin: Vin,
    countryCode: String?,
    isDraraRen: Boolean,
    isOrderTracking: Boolean = false,
) = ParchComposable(
    identifier = SupportScreenIdentifier(vin, countryCode, isDraraRen, isOrderTracking),
    content = {
        SupportComposeView(
            viewData = get(),
            orchestrator = get(),
        )
    },
)
