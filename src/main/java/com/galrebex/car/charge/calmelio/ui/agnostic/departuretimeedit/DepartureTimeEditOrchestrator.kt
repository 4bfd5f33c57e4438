/*
 * Builds the orchestrator for the departure time edit screen as a factory on
 * DepartureTimeEditView's companion, so callers get only the DepartureTimeEditView interface. The
 * module's orchestrator block calls it and passes the view model as the presentable, the back
 * navigation, the analytics, the request decoded from the fragment bundle, seven use cases and the
 * view coroutine scope. Each argument goes unchanged to
 * TormeVikDepartureTimeEditViewOrchestratorImpl, so the implementation alone decides how events,
 * use cases and navigation fit together.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit

import com.galrebex.car.charge.braderel.domain.usecase.AddDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DeleteDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableSmartScheduleUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelDepartureTimesUnselectedDaysUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.UpdateDepartureTimeUseCase
import kotlinx.coroutines.CoroutineScope
import app.departure2.DepartureTimeRequest
import app.charge.departure.BackNavigationDecorator

/**
 * Silences the static-analysis rule on parameter count, since every dependency of the orchestrator
 * has to pass through this signature.
 */
@Suppress("LongParameterList")
internal fun DepartureTimeEditView.Companion.createOrchestrator(
    presentable: TormeVikDepartureTimeEditContract.DepartureTimeEditPresentable,
    navigation: BackNavigationDecorator,
    analytics: TormeVikDepartureTimeEditAnalytics,
    tormeVikDepartureTimeEditViewArguments: DepartureTimeRequest,
    getEvteRelDepartureTimeUseCase: GetDepartureTimeUseCase,
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    getEvteRelDepartureTimesUnselectedDaysUseCase:
    GetEvteRelDepartureTimesUnselectedDaysUseCase,
    addEvteRelDepartureTimeUseCase: AddDepartureTimeUseCase,
    updateEvteRelDepartureTimeUseCase: UpdateDepartureTimeUseCase,
    deleteEvteRelDepartureTimeUseCase: DeleteDepartureTimeUseCase,
    enableEvteRelSmartScheduleTypeUseCase: EnableSmartScheduleUseCase,
    viewCoroutineScope: CoroutineScope
): DepartureTimeEditView {
    // Named arguments keep each use case tied to the matching constructor parameter even if the
    // constructor's parameter order changes.
    return TormeVikDepartureTimeEditViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        tormeVikDepartureTimeEditViewArguments =
        tormeVikDepartureTimeEditViewArguments,
        getEvteRelDepartureTimeUseCase = getEvteRelDepartureTimeUseCase,
        getChargePropertiesUseCase = getChargePropertiesUseCase,
        getEvteRelDepartureTimesUnselectedDaysUseCase =
        getEvteRelDepartureTimesUnselectedDaysUseCase,
        addEvteRelDepartureTimeUseCase = addEvteRelDepartureTimeUseCase,
        updateEvteRelDepartureTimeUseCase = updateEvteRelDepartureTimeUseCase,
        deleteEvteRelDepartureTimeUseCase = deleteEvteRelDepartureTimeUseCase,
        enableEvteRelSmartScheduleTypeUseCase =
        enableEvteRelSmartScheduleTypeUseCase,
        viewCoroutineScope = viewCoroutineScope
    )
}
