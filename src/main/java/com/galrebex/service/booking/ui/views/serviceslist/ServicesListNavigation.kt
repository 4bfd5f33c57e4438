/*
 * Routes the services list screen's navigation requests to four injected collaborators. Kotlin
 * class delegation exposes every member of ScreenCloser, Navigator, ScreenNavigator and
 * ConsentNavigator unchanged. The overrides below map the list's own actions onto specific calls
 * of those same objects.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import com.galrebex.presentation.ScreenCloser
import app.weldelix.RepairServiceDialogView
import com.galrebex.service.booking.ui.navigation.ConsentNavigator
import com.galrebex.service.booking.ui.navigation.Navigator2 as Navigator
import com.galrebex.service.booking.ui.views.additionalservices.AdditionalServicesView
import com.galrebex.service.booking.ui.views.selectedservices.SelectedServicesFragment
import com.galrebex.servicebooking.domain.constants.ScreenNames
import app.fragments.ScreenNavigator

class ServicesListNavigation(
    private val backNavigation: ScreenCloser,
    private val fragmentNavigation: Navigator,
    private val dialogNavigation: ScreenNavigator,
    private val consentNavigation: ConsentNavigator
) : ServicesListNavigator, ScreenCloser by backNavigation, Navigator by fragmentNavigation,
    ScreenNavigator by dialogNavigation, ConsentNavigator by consentNavigation {

    override fun navigateBack() = backNavigation.close()

    /**
     * Shows a new SelectedServicesFragment under the SERVICES_SCREEN name value.
     */
    override fun openSelectedServices() = fragmentNavigation.showFragment(
        SelectedServicesFragment(),
        ScreenNames.SERVICES_SCREEN.value
    )

    override fun openAdditionalServices() = dialogNavigation.dismissFragment(
        AdditionalServicesView()
    )

    /**
     * The onDismiss callback goes to the constructor of a new RepairServiceDialogView, and this
     * method itself never invokes it.
     */
    override fun openRepairService(onDismiss: () -> Unit) {
        dialogNavigation.dismissFragment(RepairServiceDialogView(onDismiss))
    }
}
