/*
 * Declares the actions the climate settings screen sends: a toggle for each heating point, plus
 * save and cancel. It also declares lifecycle callbacks, each annotated with @OnLifecycleEvent so
 * a lifecycle observer can dispatch them. createOrchestrator is the single factory that wires the
 * presentable, navigation, analytics, both timer-settings use cases, the logger and the VIN into
 * ClimateSettingsViewOrchestratorImpl.
 */
package com.galrebex.car.climate.ui.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.car.climate.domain.usecase.GetTimerSettingsUseCase
import com.galrebex.car.climate.domain.usecase.UpdateTimerSettingsUseCase
import com.galrebex.car.climate.ui.settings.ClimateSettings.ClimateSettingsPresentable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.LifecycleScreen
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import app.navigation2.BackNavigationWrapper

interface ClimateSettingsViewOrchestrator : LifecycleScreen {

    fun onDriverSeatChanged(isEnabled: Boolean)

    fun onPassengerSeatChanged(isEnabled: Boolean)

    fun onSaveClicked()

    fun onCancelClicked()
    fun onSteeringWheelChanged(isEnabled: Boolean)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion that exists so createOrchestrator can be declared as an extension on it.
     */
    companion object
}

/**
 * Arguments are passed by position, so their order must match the
 * ClimateSettingsViewOrchestratorImpl constructor.
 */
fun ClimateSettingsViewOrchestrator.Companion.createOrchestrator(
    viewCoroutineScope: CoroutineScope,
    presentable: ClimateSettingsPresentable,
    navigation: BackNavigationWrapper,
    analytics: ClimateSettingsAnalytics,
    getCyviVexSettingsUseCase: GetTimerSettingsUseCase,
    saveCyviVexSettingsUseCase: UpdateTimerSettingsUseCase,
    logger: Logger,
    vin: Vin
): ClimateSettingsViewOrchestrator {
    return ClimateSettingsViewOrchestratorImpl(
        viewCoroutineScope,
        presentable,
        navigation,
        analytics,
        getCyviVexSettingsUseCase,
        saveCyviVexSettingsUseCase,
        logger,
        vin
    )
}
