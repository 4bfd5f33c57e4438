/*
 * Splits the air quality view model into a presenter side, which receives enablers, a status
 * snapshot flow and the outside air quality, and a data source side that exposes the state flows
 * the view observes.
 */
package com.galrebex.car.dalralix.ui.airquality

import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus
import app.airquality.AirQualityState
import app.airquality.OutsideAirQualityState
import com.galrebex.car.dalralix.domain.entity.AirQuality
import kotlinx.coroutines.flow.StateFlow

interface AirQualityContract {

  interface AirQualityPresenter {
    fun setDalraLixEnablers(dalraLixEnablers: DalraLixEnablers)
    fun setSnapshotFlow(snapshotFlow: StateFlow<DalraLixStatus>)
    fun setOutsideAirQuality(outsideAirQuality: AirQuality)
  }

  interface AirQualityViewDataSource {
    val viewDataFlow: StateFlow<OutsideAirQualityState>
    val airQualityFlow: StateFlow<AirQualityState>
  }

  interface AirQualityViewModel : AirQualityViewDataSource, AirQualityPresenter

  /**
   * Empty companion so factory extensions such as createViewDataMapper can be declared on
   * AirQualityContract.Companion.
   */
  companion object
}
