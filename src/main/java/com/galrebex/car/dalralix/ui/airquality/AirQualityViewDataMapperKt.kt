/*
 * Factory on the contract companion that builds the view model from a coroutine scope and both
 * mappers, returning the combined presenter and data source.
 */
package com.galrebex.car.dalralix.ui.airquality

import app.airquality.mapper.AirQualityMapper
import app.airquality.mapper.SnapshotMapper
import kotlinx.coroutines.CoroutineScope

fun AirQualityContract.Companion.createViewDataMapper(
  coroutineScope: CoroutineScope,
  airQualityResMapper: AirQualityMapper,
  inCarAirQualityResMapper: SnapshotMapper
): AirQualityContract.AirQualityViewModel =
  AirQualityViewDataMapper(coroutineScope, airQualityResMapper, inCarAirQualityResMapper)
