/*
 * Routes the manage-drivers screen to its follow-up screens and dialogs. The invite flow goes
 * through the navigation graph, the remove-driver sheet and success screen go through the screen
 * helper, and the confirm dialog goes through the dialog helper. Going back is handed to the
 * injected navigator.
 */
package com.galrebex.car.garage.ui.managedrivers

import com.galrebex.car.garage.ui.removedriver.RemoveDriverView
import com.galrebex.car.garage.ui.removeinvitessuccess.RemoveInvitesSuccessView
import com.galrebex.navigation.Navigation
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.DialogHandle
import com.galrebex.presentation.DialogHelper
import com.galrebex.presentation.Navigator
import destinations.InviteDriverDestination
import kotlinx.coroutines.runBlocking

class ManageDriversViewNavigation(
    private val backNavigation: Navigator,
    private val navigation: Navigation,
    private val androidScreenHelper: AndroidScreenHelper,
    private val androidDialogHelper: DialogHelper,
    private val supportsInviteEngineering: suspend () -> Boolean,
) : Navigator {
    fun navigateToInviteDriver(vin: String) {
        // runBlocking holds the calling thread until the suspend check returns. The invite
        // destination is then opened right away, or not at all when the check yields false.
        runBlocking {
            if (supportsInviteEngineering()) {
                navigation.navigate(InviteDriverDestination(vin = vin))
            }
        }
    }

    fun navigateToRemoveInvitesSuccess() {
        androidScreenHelper.showScreen(RemoveInvitesSuccessView())
    }

    fun navigateToRemoveDriver(vin: String, driverName: String, driverId: String) {
        androidScreenHelper.showScreen(screen = RemoveDriverView.newInstance(vin, driverName, driverId))
    }

    fun createConfirmDialog(
        titleLabel: String,
        messageLabel: String,
        confirmLabel: String,
        cancelLabel: String,
    ): DialogHandle {
        // Every dialog from this method is marked destructive, and the four labels are passed
        // through unchanged.
        return androidDialogHelper.createDialog(
            titleLabel = titleLabel,
            messageLabel = messageLabel,
            confirmLabel = confirmLabel,
            cancelLabel = cancelLabel,
            destructiveAction = true,
        )
    }

    override fun navigateBack() {
        backNavigation.navigateBack()
    }
}
