/*
 * Builds an InCarBadgeOrchestrator for one Vin by handing every dependency to
 * InCarBadgeViewOrchestratorImpl. Arguments are passed by position, and analytics goes before
 * navigation, unlike this function's own parameter order, so any reordering must follow the
 * constructor's positions.
 */
package com.galrebex.car.dalralix.shared.incarbadge

import bravenor.DalraLixStatus
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

fun InCarBadgeOrchestrator.Companion.createInCarBadgeViewOrchestrator(
    vin: Vin,
    presentable: InCarBadgeContract.ViewActions,
    navigation: InCarBadgeNavigation,
    analytics: InCarBadgeScreenAnalytics,
    getDalraLixSnapshot: (String) -> StateFlow<DalraLixStatus?>,
    getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    viewCoroutineScope: CoroutineScope,
): InCarBadgeOrchestrator = InCarBadgeViewOrchestratorImpl(
    vin,
    presentable,
    analytics,
    navigation,
    getDalraLixSnapshot,
    getDalraLixEnablersUseCase,
    viewCoroutineScope,
)
