/*
 * Shows errors and a confirmation dialog for the VIN pairing flow through a shared ErrorHandler,
 * giving each failure its own action key.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.galrebex.presentation.ErrorHandler
import ui.support.showAlertDialog

class PairingErrorHandler(
    private val errorHandler: ErrorHandler,
    private val context: Context
) {
    fun reportCarCreationError(error: Throwable) {
        // The Throwable is cast to Exception, so a Throwable that is not an Exception throws
        // ClassCastException here; both cancel and retry are no-ops, so retrying car creation does
        // nothing.
        errorHandler.presentError(
            action = "non_connected_car_creation",
            error = error as Exception,
            onCancel = ::noOpCarCreation,
            onRetry = ::noOpCarCreationRetry
        )
    }

    fun reportVehicleSelectionError(error: Throwable, onRetry: () -> Unit) {
        // Retry is supplied by the caller, while cancel does nothing.
        errorHandler.presentError(
            action = "set_vehicle_as_selected",
            error = error as Exception,
            onCancel = ::noOpVehicleSelection,
            onRetry = onRetry
        )
    }

    /**
     * Title and button texts are resource ids passed straight to showAlertDialog; the accept and
     * cancel callbacks are wired to the positive and negative buttons.
     */
    fun createAcceptDialog(onAccept: () -> Unit, onCancel: () -> Unit): AlertDialog =
        context.showAlertDialog(
            title = 2131952209,
            positiveButtonText = 2131952211,
            negativeButtonText = 2131952198,
            onPositiveButtonClick = onAccept,
            onNegativeButtonClick = onCancel
        )

    fun reportNicknameUpdateError(error: Throwable, onRetry: () -> Unit) {
        errorHandler.presentError(
            action = "non_connected_nickname_update",
            error = error as Exception,
            onCancel = ::noOpNicknameUpdate,
            onRetry = onRetry
        )
    }

    /**
     * Used only as cancel or retry callbacks where no follow-up action is wanted.
     */
    private fun noOpCarCreation() {
        // no-op
    }

    private fun noOpCarCreationRetry() {
        // no-op
    }

    private fun noOpVehicleSelection() {
        // no-op
    }

    private fun noOpNicknameUpdate() {
        // no-op
    }
}
