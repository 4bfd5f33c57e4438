/*
 * Fragment that renders AirQualityComposeView inside the app theme, passing the orchestrator and
 * view data source supplied by its base class. Its companion writes the VIN and AirQuality into
 * the argument bundle, and the Koin module reads them back when building the orchestrator.
 */
package com.galrebex.car.dalralix.ui.airquality

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

class AirQualityView :
  BaseToolbarFragment<AirQualityViewOrchestrator, AirQualityContract.AirQualityViewDataSource>() {

  companion object {
    private const val VIN = "VIN"
    private const val VIEW_DATA = "AIR_QUALITY_DATA"

    /**
     * Stores both keys the module later requires, and reading either one back fails if it is
     * absent.
     */
    fun createFor(vin: Vin, airQuality: AirQuality): AirQualityView =
      AirQualityView()
        .apply {
          arguments = Bundle()
            .apply {
              putString(VIN, vin.value)
              putParcelable(VIEW_DATA, airQuality)
            }
        }

    fun getVin(arguments: Bundle): String = arguments.getString(VIN)
      ?: throw IllegalArgumentException(
        "Missing VIN! Please use AirQualityView.createFor(vin: String) to create a new instance of DalraLixView"
      )

    /**
     * From API 33 (TIRAMISU) on, the typed getParcelable is used, and below that the deprecated
     * untyped form; a null from either becomes IllegalArgumentException.
     */
    @Suppress("DEPRECATION")
    fun getAirQuality(arguments: Bundle): AirQuality =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments.getParcelable(VIEW_DATA, AirQuality::class.java)
      } else {
        arguments.getParcelable<AirQuality>(VIEW_DATA)
      }
        ?: throw IllegalArgumentException("Missing Air Quality Data")
  }

  @Composable
  override fun ComposeView(
    orchestrator: AirQualityViewOrchestrator,
    viewData: AirQualityContract.AirQualityViewDataSource
  ) {
    VolvoAppTheme {
      AirQualityComposeView(
        orchestrator = orchestrator,
        viewData = viewData
      )
    }
  }

  override fun refreshToolbar() {
    super.refreshToolbar()
    // Turns the loading indicator off on each toolbar refresh.
    loader.setLoading(false)
  }
}
