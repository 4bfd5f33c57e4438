/*
 * Builds the settings orchestrator by passing each argument unchanged to
 * EvteRelSettingsViewOrchestratorImpl, so callers depend only on the EvteRelSettingsOrchestrator
 * interface. The use cases supply the charge location, its charge properties, alias saving and
 * deletion, and presentable receives the resulting state.
 */
package com.galrebex.car.charge.braderel.ui.evterel.settings

import android.annotation.SuppressLint
import com.galrebex.car.charge.braderel.domain.usecase.AlertSettings as EvteRelAliasSetter
import com.galrebex.car.charge.braderel.domain.usecase.EvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DeleteEvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsContract.EvteRelSettingsPresentable
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import app.navigation.destinations.NavigationBackHandler

/**
 * Declared on the interface's empty companion, so it is called as
 * EvteRelSettingsOrchestrator.createEvteRelSettingsOrchestrator. viewCoroutineScope goes to
 * BaseViewOrchestrator, and vin and locationId pick the charge location that every use case call
 * targets.
 */
@Suppress("LongParameterList")
@SuppressLint("VisibleForTests")
internal fun EvteRelSettingsOrchestrator.Companion.createEvteRelSettingsOrchestrator(
    vin: Vin,
    locationId: String,
    presentable: EvteRelSettingsPresentable,
    navigation: NavigationBackHandler,
    analytics: EvteRelSettingsAnalytics,
    getEvteRelUseCase: EvteRelUseCase,
    setEvteRelAliasUseCase: EvteRelAliasSetter,
    deleteEvteRelUseCase: DeleteEvteRelUseCase,
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    logger: Logger,
    viewCoroutineScope: CoroutineScope,
): EvteRelSettingsOrchestrator =
    EvteRelSettingsViewOrchestratorImpl(
        vin = vin,
        locationId = locationId,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getEvteRelUseCase = getEvteRelUseCase,
        setEvteRelAliasUseCase = setEvteRelAliasUseCase,
        deleteEvteRelUseCase = deleteEvteRelUseCase,
        getChargePropertiesUseCase = getChargePropertiesUseCase,
        logger = logger,
        viewCoroutineScope = viewCoroutineScope,
    )
