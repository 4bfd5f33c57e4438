/*
 * Opens the recent-location picker as a bottom sheet and passes the chosen location back to the
 * caller's callback through the fragment result API; closing the screen is delegated wholesale to
 * the given ScreenCloser.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import android.os.Bundle
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation.RecentLocation
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation.RecentLocationPickerView
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation.RecentLocationsScenario

class ChargeRemindersSettingsNavigation(
    private val backNavigation: ScreenCloser,
    private val androidScreenHelper: AndroidScreenHelper,
) : ScreenCloser by backNavigation {

    fun navigateToRecentLocations(
        recentLocationIDKey: String?,
        action: (RecentLocation?) -> Unit
    ) {
        // The listener is registered only if a current fragment exists, and it is bound to that
        // fragment's lifecycle; otherwise the sheet still opens but action is never called.
        androidScreenHelper.getCurrentFragment()?.let {
            androidScreenHelper
                .fragmentManager
                .setFragmentResultListener(
                    "req_recent_location_key", it,
                    { requestKey: String, result: Bundle ->
                        onRecentLocationResult(action, requestKey, result)
                    }
                )
        }
        androidScreenHelper.showBottomSheetFragment(
            RecentLocationPickerView.newInstance(
                recentLocationIDKey,
                RecentLocationsScenario.REMINDER_SETTINGS
            )
        )
    }

    private fun onRecentLocationResult(
        action: (RecentLocation?) -> Unit,
        requestKey: String,
        result: Bundle
    ) {
        // Reads the picker's result bundle; if the location is absent, action receives null.
        action(result.getParcelable("arg_recent_location_key"))
    }

}
