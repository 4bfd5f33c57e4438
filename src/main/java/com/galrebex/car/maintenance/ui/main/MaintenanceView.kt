/*
 * Fragment that draws the maintenance screen in Compose inside the app theme, handing the
 * orchestrator and the current state to MaintenanceComposeView. The VIN travels in the fragment
 * arguments: createFor stores it, and extractVin reads it back under the same key and fails when
 * it is absent.
 */
package com.galrebex.car.maintenance.ui.main

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.maintenance.ui.main.composable.MaintenanceComposeView
import com.galrebex.presentation.volvo.BaseToolbarFragment
import maintenance.ui.MaintenanceContract

// Take params using .createFor + good message
internal class MaintenanceView :
	BaseToolbarFragment<MaintenanceViewOrchestrator, MaintenanceContract.MaintenanceState>() {

	@Composable
	override fun renderContent(
		orchestrator: MaintenanceViewOrchestrator,
		viewData: MaintenanceContract.MaintenanceState
	) {
		// The theme wraps the whole screen, so everything inside MaintenanceComposeView uses its
		// styling.
		VolvoAppTheme {
			MaintenanceComposeView(orchestrator, viewData)
		}
	}


	override fun refreshToolbar() {
		super.refreshToolbar()
		// The loader is switched off each time the toolbar is refreshed, after the base refresh
		// has run.
		loader.setLoading(false)
	}

	companion object {
		fun createFor(vin: String) : MaintenanceView {
			return MaintenanceView().apply {
				this.arguments = Bundle().apply {
					// extractVin reads under this same key, so the two must change together.
					putString("", vin)
				}
			}
		}

		fun extractVin(args: Bundle): String {
			// A fragment not built through createFor has no such entry, and the missing value
			// becomes an IllegalArgumentException.
			return args.getString("")
				?: throw IllegalArgumentException("Missing VIN! Please use MaintenanceView.createFor(vin: String) to create a new instance of MaintenanceView")
		}
	}
}
