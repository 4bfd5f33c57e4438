/*
 * Shows the recent location picker as a bottom sheet whose content RecentLocationPickerComposeView
 * draws from the orchestrator and view data. newInstance packs the location id and source into the
 * fragment arguments, and the two getters read them back for the DI module.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import java.io.Serializable

internal class RecentLocationPickerView :
    BaseBottomSheetFragment<RecentLocationPickerOrchestrator, RecentLocationPickerContract.RecentLocationPickerViewData>() {

	@Composable
	override fun ComposeView(
		modalBottomSheetState: ModalBottomSheetState,
		orchestrator: RecentLocationPickerOrchestrator,
		viewData: RecentLocationPickerContract.RecentLocationPickerViewData
	) {
		RecentLocationPickerComposeView(
			orchestrator,
			viewData
		)
	}

	companion object {

		private const val RECENT_LOCATION_ID_KEY = "arg_recent_location_id_key"
		private const val SOURCE_KEY = "source_name"

		fun newInstance(recentLocationIDKey: String?, source: Serializable): RecentLocationPickerView {
			return RecentLocationPickerView().apply {
				arguments = Bundle().apply {
					// A null id is stored as null, and getRecentLocationIdKey returns it as null.
					putString(RECENT_LOCATION_ID_KEY, recentLocationIDKey)
					putSerializable(SOURCE_KEY, source)
				}
			}
		}

		fun getRecentLocationIdKey(arguments: Bundle): String? = arguments.getString(RECENT_LOCATION_ID_KEY)
		/**
		 * The cast throws if the entry is missing or is not a RecentLocationsScenario, so
		 * newInstance needs one as its source.
		 */
		fun getSource(arguments: Bundle): RecentLocationsScenario = arguments.getSerializable(SOURCE_KEY) as RecentLocationsScenario
	}

}
