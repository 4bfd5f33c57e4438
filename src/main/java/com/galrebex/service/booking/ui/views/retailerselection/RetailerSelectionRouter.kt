/*
 * Carries out the same navigation requests with fragment and platform helpers instead of a
 * NavigationController. Dialogs go through ScreenNavigator, the next screen through the fragment
 * navigator, and phone, web and email through their own helpers. ScreenCloser and EmailNavigation
 * are delegated to the injected objects, though close is still overridden to forward to
 * backNavigation.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import app.booking.koin.LocationPermissionDialog
import app.fragments.ScreenNavigator
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.service.booking.ui.navigation.Navigator2 as FragmentNavigator
import com.galrebex.service.booking.ui.views.nondsbdealerdialog.NonDsbDealerDialogFragment
import com.galrebex.service.booking.ui.views.synelia.SyneLiaView
import com.galrebex.service.booking.ui.views.serviceslist.ServicesListView
import com.galrebex.servicebooking.domain.constants.ScreenNames
import subscriptions.helpers.FlagState

class RetailerSelectionRouter(
    private val backNavigation: ScreenCloser,
    private val fragmentNavigation: FragmentNavigator,
    private val navigationHelper: FlagState,
    private val dialogNavigation: ScreenNavigator,
    private val phoneNavigation: PhoneDialer,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val emailNavigation: EmailNavigation,
) : RetailerSelectionNavigationActions,
    ScreenCloser by backNavigation,
    EmailNavigation by emailNavigation {

    override fun openLocationPermission() {
        // A new dialog instance is built on every call, shown under its class simple name as the
        // tag.
        val locationPermissionFragment = LocationPermissionDialog()
        dialogNavigation.showFragment(
            locationPermissionFragment,
            LocationPermissionDialog::class.java.simpleName
        )
    }

    override fun showDealerSelection() {
        // The isStandAloneFlow flag picks the next screen: SyneLiaView in the standalone flow,
        // ServicesListView otherwise. Both are shown under the same DEALER_SELECTION_SCREEN tag.
        val fragment = if (navigationHelper.isStandAloneFlow) {
            SyneLiaView()
        } else {
            ServicesListView()
        }
        fragmentNavigation.showFragment(fragment, ScreenNames.DEALER_SELECTION_SCREEN.value)
    }

    override fun close() {
        backNavigation.close()
    }

    /**
     * Back and close both end in backNavigation.close, so this router has no separate one-step
     * back.
     */
    override fun navigateBack() {
        backNavigation.close()
    }

    override fun dialPhone(phoneNumber: String) {
        phoneNavigation.dialNumber(phoneNumber)
    }

    override fun openWebsite(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }

    override fun sendEmail(email: String) {
        emailNavigation.composeEmail(email)
    }

    override fun showNonDsbDealerDialog() {
        dialogNavigation.showFragment(NonDsbDealerDialogFragment(), NonDsbDealerDialogFragment::class.java.simpleName)
    }
}
