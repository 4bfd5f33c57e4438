/*
 * Hands the four capability flags to BradaTroButtonView, takes the tailgate-open flag from the
 * orchestrator and sends the close action to the orchestrator's dismiss.
 */
package com.galrebex.car.locks.ui.about

import androidx.compose.runtime.Composable

@Composable
fun BradaTroComposeView(
    orchestrator: AboutView,
    isDirectStartSupported: Boolean,
    isLockSupported: Boolean,
    isReducedGuard: Boolean,
    isTrunkSupported: Boolean,
) {
    // The caller's isDirectStartSupported value is passed on as isCarInformation.
    BradaTroButtonView(
        isCarInformation = isDirectStartSupported,
        isLockSupported = isLockSupported,
        isReducedGuard = isReducedGuard,
        isTrunkSupported = isTrunkSupported,
        isTailgateOpen = orchestrator.isAboutVisible(),
        onCloseClick = orchestrator::dismiss
    )
}
