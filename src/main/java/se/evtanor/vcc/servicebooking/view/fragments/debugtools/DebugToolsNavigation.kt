/*
 * Shows the debug tools screen's option dialogs and toasts. Each list is shown through the
 * fragment navigator on the screen helper's fragment manager, and the chosen index comes back
 * either as a suspend result or through callbacks. Back navigation is delegated to the injected
 * BackNavigation.
 */
package se.evtanor.vcc.servicebooking.view.fragments.debugtools

import android.widget.Toast
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.BackNavigation
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.utils.FragmentNavigator
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DebugToolsNavigation(
    private val androidHelper: AndroidScreenHelper,
    private val viewUtil: FragmentNavigator,
    private val textResourcesPresenter: TextResourcesPresenter,
    private val backNavigation: BackNavigation,
) : BackNavigation by backNavigation {
    /**
     * Suspends until the user picks an entry, then returns that entry's index in environmentList.
     */
    suspend fun selectEnvironment(environmentList: List<String>) = fromDisplayOptionListDialog(
        R.string.serviceBooking_select_environment,
        environmentList,
    )

    /**
     * Turns the callback dialog into a coroutine: the caller stays suspended until the dialog
     * reports an index, and that index becomes the return value. If the callback never fires, the
     * caller never resumes.
     */
    suspend fun fromDisplayOptionListDialog(
        dialogTitle: Int,
        optionList: List<String>,
    ): Int =
        suspendCoroutine {
            // commitAllowingStateLoss is not passed, so it takes its default of true.
            showOptionDialog(
                dialogTitle,
                options = optionList,
            ) { selectedIndex ->
                it.resume(selectedIndex)
            }
        }

    suspend fun selectRegion(regionList: List<String>) = fromDisplayOptionListDialog(
        R.string.serviceBooking_select_region,
        regionList,
    )

    suspend fun chooseVin(vinList: List<String>) = fromDisplayOptionListDialog(
        R.string.servicebooking_debug_tools_choose_vin,
        vinList,
    )

    fun requestClearConsent(
        onClearLocalConsent: () -> Unit,
        onClearRemoteConsent: () -> Unit,
        onClearAllConsents: () -> Unit,
    ) {
        // The order of userConsentOptionsList must match the index mapping below. For example,
        // choosing the second entry (index 1) clears remote consent only.
        val userConsentOptionsList = textResourcesPresenter.userConsentOptionsList
        viewUtil.showOptionDialog(
            androidHelper.getFragmentManager(),
            R.string.servicebooking_debug_tools_consent_removal_dialog_description,
            userConsentOptionsList,
            true,
        ) { selectedIndex ->
            when (selectedIndex) {
                0 -> onClearLocalConsent()
                1 -> onClearRemoteConsent()
                // Any index other than 0, 1 or 2 matches no branch, so no callback runs.
                2 -> onClearAllConsents()
            }
        }
    }

    /**
     * The fragment manager is looked up on each call rather than kept. A null title and a null
     * commitAllowingStateLoss are both passed on unchanged.
     */
    fun showOptionDialog(
        title: Int?,
        commitAllowingStateLoss: Boolean? = true,
        options: List<String>,
        selectedIndex: (Int) -> Unit,
    ) {
        viewUtil.showOptionDialog(
            androidHelper.getFragmentManager(),
            title,
            options,
            commitAllowingStateLoss,
            selectedIndex,
        )
    }

    /**
     * Shows a short toast with the helper's context to confirm that local consent was removed.
     */
    fun showLocalConsentCleared() {
        Toast.makeText(
            androidHelper.context,
            R.string.servicebooking_debug_tools_local_consent_cleared,
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * Shows a short toast confirming that the chosen VIN was applied.
     */
    fun showVinConfigured() {
        Toast.makeText(
            androidHelper.context,
            R.string.servicebooking_debug_tools_vin_configured,
            Toast.LENGTH_SHORT,
        ).show()
    }
}
