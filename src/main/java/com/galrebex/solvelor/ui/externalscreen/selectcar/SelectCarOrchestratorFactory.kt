/*
 * Creates a SelectCarOrchestrator through an extension on the interface's companion, so callers
 * write SelectCarOrchestrator.createSelectCarOrchestrator(...) and only see the interface. Every
 * argument passes unchanged, by name, to SelectCarOrchestratorImpl. The linked-car loader returns
 * a Result wrapping the car list, and widgetId identifies the widget being configured.
 */
package com.galrebex.solvelor.ui.externalscreen.selectcar

import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.car.information.domain.entity.CarInformation
import kotlinx.coroutines.CoroutineScope

internal fun SelectCarOrchestrator.Companion.createSelectCarOrchestrator(
    navigation: SelectCarNavigation,
    viewCoroutineScope: CoroutineScope,
    getIsAuthenticatedUseCase: SuspendBooleanSource,
    loadLinkedCarsUseCase: suspend () -> Result<List<CarInformation>>,
    presentable: SelectCarContract.SelectCarPresentable,
    setVinForWidgetUseCase: suspend (String, String) -> Unit,
    widgetId: Int,
): SelectCarOrchestrator {
    return SelectCarOrchestratorImpl(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
        getIsAuthenticatedUseCase = getIsAuthenticatedUseCase,
        loadLinkedCarsUseCase = loadLinkedCarsUseCase,
        presentable = presentable,
        setVinForWidgetUseCase = setVinForWidgetUseCase,
        widgetId = widgetId,
    )
}
