/*
 * Fragment that hosts the Compose charge limit settings screen inside the app theme. createFor
 * stores the VIN in the fragment arguments so it survives recreation, and getVin reads it back. On
 * resume and stop it also tells the navigator the screen is shown or hidden.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.settings

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsContract.ChargeLimitSettingsViewState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.chargelimit.ui.ChargeLimitSettingsView as ChargeLimitSettingsScreen
import theme.AppTheme

class ChargeLimitSettingsView :
  BaseToolbarFragment<ChargeLimitSettingsOrchestrator, ChargeLimitSettingsViewState>() {
  companion object {
    /**
     * Throws IllegalArgumentException when the arguments have no VIN, for example when the
     * fragment was built without createFor.
     */
    fun getVin(arguments: Bundle): String {
      return arguments.getString(VIN_KEY)
        ?: throw IllegalArgumentException(
          "Missing VIN! Please use ChargeLimitSettingsView.createFor(vin: Vin) to create a new instance of ChargeLimitSettingsView"
        )
    }

    fun createFor(vin: Vin) = ChargeLimitSettingsView().apply {
      arguments = Bundle().apply {
        // Only the VIN's string value is stored, so getVin returns a String, not a Vin.
        putString(VIN_KEY, vin.value)
      }
    }

    private const val VIN_KEY = "VIN"
  }

  @Composable
  override fun ComposeView(
    orchestrator: ChargeLimitSettingsOrchestrator,
    viewData: ChargeLimitSettingsViewState
  ) {
    AppTheme {
      ChargeLimitSettingsScreen(
        viewData = viewData,
        orchestrator = orchestrator
      )
    }
  }

  override fun onResume() {
    super.onResume()
    // navigator is nullable; when it is null, no shown notice is sent.
    navigator?.onShown()
  }

  override fun onStop() {
    super.onStop()
    // This pairs with onShown in onResume, but the hidden notice is sent on stop rather than on
    // pause.
    navigator?.onHidden()
  }

  override fun refreshToolbar() {
    super.refreshToolbar()
    // Runs after the base refresh, so the loader stays hidden on this screen whatever the base
    // class set.
    loader.setVisible(false)
  }
}
