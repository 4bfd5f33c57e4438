/*
 * Factory that returns the internal QrCodeOrchestrator typed as its contract. Because it extends
 * the Companion, both Koin modules call it as
 * QrCodeOrchestratorContract.createQrCodeOrchestrator(...).
 */
package com.galrebex.car.garage.ui.invites.inviteqrcode

import kotlinx.coroutines.CoroutineScope

internal fun QrCodeOrchestratorContract.Companion.createQrCodeOrchestrator(
    presentable: InviteQRCodeContract.InvitationLinkSink,
    navigation: QrCodeNavigation,
    analytics: InviteQRCodeAnalytics,
    invitationLink: String,
    viewCoroutineScope: CoroutineScope
): QrCodeOrchestratorContract {
    return QrCodeOrchestrator(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        invitationLink = invitationLink,
        viewCoroutineScope = viewCoroutineScope
    )
}
