package com.galrebex.car.dalralix.ui.airquality

import bravenor.DalraLixStatus
import app.navigation2.BackNavigationWrapper as AirQualityNavigation
import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * getDalraLixSnapshot takes a String and returns the status StateFlow.
 */
fun AirQualityViewOrchestrator.Companion.createAirQualityViewOrchestrator(
  vin: String,
  airQuality: AirQuality,
  presentable: AirQualityContract.AirQualityPresenter,
  navigation: AirQualityNavigation,
  analytics: AirQualityAnalytics,
  viewCoroutineScope: CoroutineScope,
  getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
  getDalraLixSnapshot: (String) -> StateFlow<DalraLixStatus>
): AirQualityViewOrchestrator =
  AirQualityViewOrchestratorImpl(
    vin = vin,
    airQuality = airQuality,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    getDalraLixSnapshot = getDalraLixSnapshot,
    getDalraLixEnablersUseCase = getDalraLixEnablersUseCase
  )
