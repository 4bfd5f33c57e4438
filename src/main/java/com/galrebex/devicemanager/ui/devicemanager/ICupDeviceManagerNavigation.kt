package com.galrebex.devicemanager.ui.devicemanager

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.galrebex.presentation.ScreenCloser
import se.evtanor.vcc.R
import vehicle2.SuspendableAction

/**
 * Navigation of the device manager: its confirmation and result dialogs, closing, and the app
 * restart after the selected car was disconnected.
 */
class ICupDeviceManagerNavigation(
    private val context: Context,
    private val backNavigation: ScreenCloser,
    private val restartApplicationUseCase: SuspendableAction,
) : ScreenCloser {

    /**
     * The answer of a shown dialog: the action set here runs when the user confirms it (or, for a
     * result, when it is dismissed).
     */
    class DialogAnswer internal constructor() {
        internal var action: () -> Unit = {}

        fun onConfirm(block: () -> Unit) {
            action = block
        }

        fun onDismiss(block: () -> Unit) {
            action = block
        }
    }

    override fun close() = backNavigation.close()

    fun navigateBack() = backNavigation.close()

    suspend fun restart() = restartApplicationUseCase()

    /** Removing this phone asks with the own-device texts, another device with the others' texts. */
    @Suppress("UNUSED_PARAMETER")
    fun confirmRemoveDevice(name: String, appointment: PairedDevice): DialogAnswer =
        if (appointment.isOwnDevice) {
            confirm(
                R.string.vehicleDeviceConnections_disconnectOwnAlertTitle,
                context.getString(R.string.vehicleDeviceConnections_disconnectOwnAlertMessage),
            )
        } else {
            confirm(
                R.string.vehicleDeviceConnections_disconnectOthersAlertTitle,
                context.getString(R.string.vehicleDeviceConnections_disconnectOthersAlertMessage),
            )
        }

    @Suppress("UNUSED_PARAMETER")
    fun confirmSwitchCar(name: String): DialogAnswer = confirm(
        R.string.vehicleDeviceConnections_switchCarAlert_title,
        context.getString(R.string.vehicleDeviceConnections_switchCarAlert_message),
    )

    fun confirmEndOwnership(name: String): DialogAnswer {
        val answer = DialogAnswer()
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.end_ownership_dialog_title, name))
            .setMessage(R.string.end_ownership_dialog_description)
            .setNegativeButton(R.string.end_ownership_dialog_no_btn_text, null)
            .setPositiveButton(R.string.end_ownership_dialog_yes_btn_text) { _, _ -> answer.action() }
            .show()
        return answer
    }

    /** The car [name] was disconnected from this phone; the answer's action runs when it is dismissed. */
    fun showResult(name: String): DialogAnswer {
        val answer = DialogAnswer()
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.garage_removeDevice_success, name))
            .setPositiveButton(R.string.vehicleDeviceConnections_action_ok, null)
            .setOnDismissListener { answer.action() }
            .show()
        return answer
    }

    /** The car did not answer in time: cancel or try again. */
    fun showTimeoutError(onCancel: () -> Unit, onTryAgain: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.vehicleDeviceConnections_vocmoConnectionTimeout_title)
            .setMessage(R.string.vehicleDeviceConnections_vocmoConnectionTimeout_message)
            .setNegativeButton(R.string.vehicleDeviceConnections_action_cancel) { _, _ -> onCancel() }
            .setPositiveButton(R.string.vehicleDeviceConnections_action_retry) { _, _ -> onTryAgain() }
            .show()
    }

    private fun confirm(@StringRes title: Int, message: String): DialogAnswer {
        val answer = DialogAnswer()
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.vehicleDeviceConnections_no, null)
            .setPositiveButton(R.string.vehicleDeviceConnections_yes) { _, _ -> answer.action() }
            .show()
        return answer
    }
}
