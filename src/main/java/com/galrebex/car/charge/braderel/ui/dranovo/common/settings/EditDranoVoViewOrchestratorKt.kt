package com.galrebex.car.charge.braderel.ui.dranovo.common.settings

import com.galrebex.car.charge.braderel.domain.usecase.AddDranoVoUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DranoVoUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DeleteTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DepartureUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDranoVoUseCase
import com.galrebex.navigation.destinations.car.charge.braderel.DranoVoBundle
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import navigation.BackNavigationWrapper

/**
 * Creates an extension function to the companion object of DranoVoSettingsView type, that simplifies the initialization
 * the view orchestrator for the Charge Timer views
 *
 * @param presentable DranoVoSettingsPresentable The view data mapper that manages the views
 * @param navigation BackNavigationWrapper The navigation wrapper that handles back action events
 * @param analytics DranoVoSettingsAnalytics Provides analytics support
 * @param timerBundle DranoVoBundle Contains a charge timer instance
 * @param getDranoVoUseCase DranoVoUseCase The use case that loads a charge timer
 * @param deleteEvteRelTimerUseCase DeleteTimerUseCase Use case for the deletion of an existing timer
 * @param getDefaultEmptyDranoVoUseCase GetDranoVoUseCase Use case for loading an empty charge timer object
 * @param setDranoVoUseCase DepartureUseCase Use case for updating an existing charge timer
 * @param addDranoVoUseCase AddDranoVoUseCase Use case for adding a charge timer
 * @param logger Logger Logger
 * @param viewCoroutineScope CoroutineScope Coroutine implementation to run any asynchronous task with the suspended method.
 */
internal fun DranoVoSettingsView.Companion.createEditDranoVoViewOrchestrator(
    presentable: DranoVoSettingsContract.DranoVoSettingsPresentable,
    navigation: BackNavigationWrapper,
    analytics: DranoVoSettingsAnalytics,
    timerBundle: DranoVoBundle,
    getDranoVoUseCase: DranoVoUseCase,
    deleteEvteRelTimerUseCase: DeleteTimerUseCase,
    getDefaultEmptyDranoVoUseCase: GetDranoVoUseCase,
    setDranoVoUseCase: DepartureUseCase,
    addDranoVoUseCase: AddDranoVoUseCase,
    logger: Logger,
    viewCoroutineScope: CoroutineScope,
): DranoVoSettingsView {
    // Arguments are passed by position, so their order must match the
    // EditDranoVoViewOrchestratorImpl constructor. Several parameter names do not match their
    // types; for example, setDranoVoUseCase is a DepartureUseCase and
    // getDefaultEmptyDranoVoUseCase is a GetDranoVoUseCase. When changing the wiring, go
    // by the type.
    return EditDranoVoViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        timerBundle,
        getDranoVoUseCase,
        deleteEvteRelTimerUseCase,
        getDefaultEmptyDranoVoUseCase,
        setDranoVoUseCase,
        addDranoVoUseCase,
        logger,
        viewCoroutineScope,
    )
}
