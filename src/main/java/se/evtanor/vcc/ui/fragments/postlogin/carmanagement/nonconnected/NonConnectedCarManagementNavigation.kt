/*
 * Routes the non-connected car management screen to other screens and shows its confirmation and
 * error dialogs. Back and other generic navigation is forwarded to the wrapped Navigator through
 * Kotlin delegation. Each added method builds a fragment, an Intent or an alert dialog from the
 * AndroidScreenHelper and its context. The class keeps no state beyond its two constructor
 * dependencies, so the methods can be called in any order.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement.nonconnected

import android.content.DialogInterface
import android.content.Intent

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator

import androidx.core.content.ContextCompat as ColorUtils

import se.evtanor.vcc.R
import se.evtanor.vcc.ui.activities.ModalActivity
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import ui.support.showAlertDialog
import se.evtanor.vcc.ui.fragments.postlogin.addcar.verify.NonConnectedVerifyView
import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.NonConnectedCarData

internal class NonConnectedCarManagementNavigation constructor(
    private val backNavigation: Navigator,
    private val androidHelper: AndroidScreenHelper
) : Navigator by backNavigation {

    /**
     * The verify screen is created from the VIN alone and shown as a fragment through the helper.
     */
    fun navigateToVerify(vin: String) {
        androidHelper.showFragment(
            NonConnectedVerifyView.newInstance(vin)
        )
    }

    fun navigateToHome() {
        androidHelper.startActivity(
            Intent(androidHelper.getContext(), BottomTabsActivity::class.java).apply {
                // Clearing the whole task makes the tab activity the only activity left, so
                // pressing back cannot return to car management.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }

    /**
     * Unlike navigateToHome, this starts the activity directly on the helper's context.
     */
    fun showRemoveSuccess(nonConnectedCarData: NonConnectedCarData) {
        androidHelper.getContext().startActivity(
            Intent(androidHelper.getContext(), ModalActivity::class.java).apply {
                // The extras are keyed by plain strings, so the activity that reads them must use
                // exactly these keys.
                putExtra("FRAGMENT_KEY", ModalActivity.Companion.FragmentType.REMOVE_NON_CONNECTED_VEHICLE_SUCCESS)
                putExtra("NON_CONNECTED_CAR_DATA", nonConnectedCarData)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        )
    }

    /**
     * The caller's onAccept is passed as the dialog's accept action, so removal runs from that
     * button and not from this method.
     */
    fun showRemoveVehicleDialog(onAccept: () -> Unit) {
        androidHelper.getContext().showAlertDialog(
            acceptBtnTextId = R.string.hmiCore_remove,
            dismissBtnTextId = R.string.hmiCore_cancel,
            titleResId = R.string.otherAccounts_remove_nonconnected_car_confirmation_title,
            messageResId = R.string.otherAccounts_remove_nonconnected_car_confirmation_text,
            acceptBtnAction = onAccept
        ).getButton(DialogInterface.BUTTON_POSITIVE)?.apply {
            setTextColor(ColorUtils.getColor(androidHelper.getContext(), R.color.dls_foreground_accent))
        }
    }

    /**
     * No accept action is passed here, unlike the removal confirmation.
     */
    fun showRemoveFailureDialog() {
        androidHelper.getContext().showAlertDialog(
            acceptBtnTextId = R.string.otherAccounts_remove_nonconnected_car_failure_action2,
            dismissBtnTextId = R.string.otherAccounts_remove_nonconnected_car_failure_action1,
            titleResId = R.string.otherAccounts_remove_nonconnected_car_failure_title,
            messageResId = R.string.otherAccounts_remove_nonconnected_car_failure_text
        )
    }

    fun showSwitchCarFailureDialog() {
        androidHelper.getContext().showAlertDialog(
            acceptBtnTextId = R.string.otherAccounts_switchToCar_action,
            titleResId = R.string.otherAccounts_switch_car_failure_title,
            messageResId = R.string.otherAccounts_switch_car_failure_text
        )
    }

    /**
     * Only the title comes from the switch-car strings; the button labels and the message reuse
     * the removal-failure strings.
     */
    fun showConnectedSwitchCarDialog() {
        androidHelper.getContext().showAlertDialog(
            acceptBtnTextId = R.string.otherAccounts_remove_nonconnected_car_failure_action2,
            dismissBtnTextId = R.string.otherAccounts_remove_nonconnected_car_failure_action1,
            titleResId = R.string.connectedCars_switchCar_title,
            messageResId = R.string.otherAccounts_remove_nonconnected_car_failure_text
        )
    }
}
