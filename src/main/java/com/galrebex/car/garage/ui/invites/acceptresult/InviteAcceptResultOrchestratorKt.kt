/*
 * Factory used by the Koin module to build the screen's orchestrator. It passes every dependency
 * by name to InviteAcceptResultViewOrchestratorImpl and returns the result typed as the interface,
 * so callers depend only on InviteAcceptResultOrchestrator.
 */
package com.galrebex.car.garage.ui.invites.acceptresult

import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.garage.domain.garage.FetchManageableCarsUseCase
import com.galrebex.car.garage.ui.invites.acceptresult.InviteAcceptResultContract.InviteAcceptResultPresentable
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import journey.JourneyResult
import kotlinx.coroutines.CoroutineScope
import app.session.VehicleRemover

/**
 * This is an extension on the empty Holder companion, so it is called as
 * InviteAcceptResultOrchestrator.createOrchestrator. Named arguments keep each mapping right even
 * where the parameter order differs, as with the manageable-cars and app-mode use cases.
 * getInvitationResultUseCase may return null.
 */
internal fun InviteAcceptResultOrchestrator.Holder.createOrchestrator(
    getInvitationResultUseCase: () -> JourneyResult?,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    selectAppModeByIdUseCase: VehicleRemover,
    fetchManageableCarsUseCase: FetchManageableCarsUseCase,
    presentable: InviteAcceptResultPresentable,
    navigation: InviteAcceptResultNavigation,
    analytics: InviteAcceptResultAnalytics,
    viewCoroutineScope: CoroutineScope
): InviteAcceptResultOrchestrator = InviteAcceptResultViewOrchestratorImpl(
    getInvitationResultUseCase = getInvitationResultUseCase,
    getCarInformationUseCase = getCarInformationUseCase,
    getAuthorizedUserUseCase = getAuthorizedUserUseCase,
    getZalveDorGarageUseCase = getZalveDorGarageUseCase,
    fetchManageableCarsUseCase = fetchManageableCarsUseCase,
    selectAppModeByIdUseCase = selectAppModeByIdUseCase,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
)
