/*
 * Routes add-car failures from the VIN input screen in two ways. Some go to the shared
 * ErrorHandler, tagged with a key string for each operation. Others open add-car dialogs on the
 * activity held by AndroidScreenHelper. Callers pass in the retry, accept and cancel callbacks,
 * and the class keeps no state of its own.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ErrorHandler
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.addcar.showAddCarDialog
import se.evtanor.vcc.ui.fragments.postlogin.addcar.showAddCarErrorDialog

class InputVinErrorHandler(
    private val errorHandler: ErrorHandler,
    private val androidScreenHelper: AndroidScreenHelper,
) {

    fun handleCreateNonConnectedCarError(error: Throwable) {
        // Unlike the other handleError calls here, both trailing lambdas are empty, so the caller
        // passes no action for this key.
        errorHandler.handleError("non_connected_car_creation", error as Exception, {}, {})
    }

    fun handleOnSelectVehicleError(
        error: Throwable,
        onRetry: () -> Unit
    ) {
        errorHandler.handleError("set_vehicle_as_selected", error as Exception, {}, onRetry)
    }

    /**
     * Both dialogs in this class use addCar_unknown_error_action1 as the cancel label; the result
     * is whatever showAddCarDialog returns.
     */
    fun showVinAlreadyAddedDialog(
        onAccept: () -> Unit,
        onCancel: () -> Unit,
    ) = androidScreenHelper.activity.showAddCarDialog(
        title = R.string.addCar_vin_already_added,
        acceptActionText = R.string.addCar_vin_already_added_view_car,
        cancelActionText = R.string.addCar_unknown_error_action1,
        onAccept = onAccept,
        onCancel = onCancel
    )

    fun handleVehicleSyncError(
        error: Throwable,
        onRetry: () -> Unit
    ) {
        errorHandler.handleError("non_connected_nickname_update", error as Exception, {}, onRetry)
    }

    fun showUnknownErrorDialog(
        onAccept: () -> Unit,
        onCancel: () -> Unit,
    ) = androidScreenHelper.activity.showAddCarErrorDialog(
        title = R.string.addCar_unknown_error_title,
        text = R.string.addCar_unknown_error_text,
        acceptActionText = R.string.addCar_unknown_error_action2,
        cancelActionText = R.string.addCar_unknown_error_action1,
        onAccept = onAccept,
        onCancel = onCancel
    )

}
