/*
 * Exposes one factory on the ManageDriversEvents companion that builds
 * ManageDriversViewOrchestratorImpl and returns it typed only as ManageDriversEvents. The linked
 * account, invitation, revoke and delete sources are plain suspend functions returning Result.
 * Callers can therefore pass lambdas or function references in place of use case objects.
 */
package com.galrebex.car.garage.ui.managedrivers

import app.flow.FlowSupplier as GetCarListEventsFlowUseCase
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import vehicle2.VehicleFeatureCheck as SupportsDigitalKeyUseCase
import app.invitation.Invitation
import kotlinx.coroutines.CoroutineScope
import ownership.LinkedAccount

/**
 * Public API of this view package.
 *
 * @see ManageDriversEvents
 */
fun ManageDriversEvents.Companion.createViewOrchestrator(
  presentable: ManageDriversContract.ManageDriversEvents,
  navigation: ManageDriversNavigator2,
  analytics: ManageDriversAnalytics,
  vin: String,
  getManageableCarUseCase: GetManageableCarUseCase,
  supportsDigitalKeyUseCase: SupportsDigitalKeyUseCase,
  getLinkedAccountListUseCase: suspend (String) -> Result<List<LinkedAccount>>,
  getInvitationListUseCase: suspend (String) -> Result<List<Invitation>>,
  revokeInvitationsUseCase: suspend (String) -> Result<Unit>,
  deleteLinkedAccountUseCase: suspend (String, String) -> Result<Unit>,
  getCarListEventsFlowUseCase: GetCarListEventsFlowUseCase,
  viewCoroutineScope: CoroutineScope,
): ManageDriversEvents {
  // Every argument is passed by name, so the parameter order here cannot swap values. The module
  // that calls this factory passes its arguments positionally, so it must track any change to the
  // order above.
  return ManageDriversViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    vin = vin,
    getManageableCarUseCase = getManageableCarUseCase,
    supportsDigitalKeyUseCase = supportsDigitalKeyUseCase,
    getLinkedAccountListUseCase = getLinkedAccountListUseCase,
    getInvitationListUseCase = getInvitationListUseCase,
    revokeInvitationsUseCase = revokeInvitationsUseCase,
    deleteLinkedAccountUseCase = deleteLinkedAccountUseCase,
    getCarListEventsFlowUseCase = getCarListEventsFlowUseCase,
    viewCoroutineScope = viewCoroutineScope,
  )
}
