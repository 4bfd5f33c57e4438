package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser

import se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation.RecentLocation
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation.RecentLocationPickerView
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation.RecentLocationsScenario

/**
 * Forwards back navigation to the injected ScreenCloser, so this navigator can be passed
 * wherever a ScreenCloser is expected.
 */
class ScheduleChargeNavigator(
    private val backNavigation: ScreenCloser,
    private val androidScreenHelper: AndroidScreenHelper
) : ScreenCloser {
    fun navigateBack() {
        backNavigation.close()
    }

    override fun close() = navigateBack()

    /**
     * The listener is registered before navigating so it is in place when the picker posts its
     * result. If there is no current fragment, no listener is registered and action is never
     * called, though the picker still opens.
     */
    fun openRecentLocationPicker(recentLocationIDKey: String?, action: (RecentLocation?) -> Unit) {
        // The picker reports the chosen location back as a fragment result.
        androidScreenHelper.getCurrentFragment()?.let {
            // The listener is tied to the current fragment's lifecycle, so it only fires while
            // that fragment is at least started. Registering again under the same key replaces the
            // earlier listener, so only the latest action receives results.
            androidScreenHelper.fragmentManager.setFragmentResultListener("req_recent_location_key", it) { _, bundle ->
                val recentLocation: RecentLocation? = bundle.getParcelable("arg_recent_location_key")
                action.invoke(recentLocation)
            }
        }

        androidScreenHelper.showBottomSheetFragment(
            RecentLocationPickerView.newInstance(
                recentLocationIDKey,
                RecentLocationsScenario.SCHEDULE_SETTINGS
            )
        )
    }
}
