/*
 * Builds the invite co-driver orchestrator by passing every dependency unchanged to
 * InviteCoDriverViewOrchestratorImpl, so callers see only the interface. Because it extends the
 * interface's companion, it is called as InviteCoDriverViewOrchestrator.createOrchestrator(...).
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.usermanagement.InvitationCodeUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.flow.SuspendFlowHandler
import kotlinx.coroutines.CoroutineScope

fun InviteCoDriverViewOrchestrator.Companion.createOrchestrator(
    presentable: InviteCoDriverContract.InviteCoDriverActions,
    navigation: InviteCoDriverRouter,
    analytics: InviteCoDriverAnalytics,
    generateInvitationLinkUseCase: InvitationCodeUseCase,
    vin: Vin,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    getManageableCarUseCase: GetManageableCarUseCase,
    supportsCodriverInviteAsText: HasConfigurationChecker,
    sendRefreshDriverListEventUseCase: SuspendFlowHandler,
    viewCoroutineScope: CoroutineScope,
): InviteCoDriverViewOrchestrator {
    // Arguments are passed by position, so this order must match the order of the implementation's
    // constructor parameters.
    return InviteCoDriverViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        generateInvitationLinkUseCase,
        vin,
        getAuthorizedUserUseCase,
        getManageableCarUseCase,
        supportsCodriverInviteAsText,
        sendRefreshDriverListEventUseCase,
        viewCoroutineScope,
    )
}
