/*
 * Turns the outcome of one vehicle unlock into a displayed state and renders it as icon, title and
 * subtitle. startUnlock sets the in-progress state and calls the manager. The response callback
 * and the broadcast receiver map the same four vehicle statuses onto states. Every change goes
 * through updateState, which either stores the state and notifies the delegate or, on success,
 * closes the screen when the manager asks for that. The owner must pair registerStatusReceiver
 * with unregisterStatusReceiver, and the getters read the stored state at the moment they are
 * called.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.CarSharingManager
import io.swagger.client.model.TransactionResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.config.CarSharingConfig
import resources.StringResources as ResourceUtils

/**
 * Holds the unlock state for one vin and maps it to an icon, title and subtitle. The state is
 * updated by the unlock response and by "unlockStatusUpdated" local broadcasts, and every
 * change goes to the delegate.
 */
class BookingDetailsUnlockBootViewModel(
    private val context: Context,
    private val vin: String,
    val delegate: BookingDetailsUnlockBootScreen,
    private val carSharingManager: CarSharingManager
) : ViewModel() {

    //States needed to show the correct UI
    enum class VehicleUnlockProgressState {
        UnlockInProgress,
        UnlockFailed,
        BootUnlocked,
        BootUnlockTimeout,
        UnlockSuccessful
    }

    /**
     * Starts as UnlockInProgress and is written only in updateState, so it keeps its old value
     * when a success closes the screen instead.
     */
    private var state = VehicleUnlockProgressState.UnlockInProgress
    /**
     * One receiver instance is kept so that unregisterStatusReceiver removes the same object that
     * was registered.
     */
    private val statusReceiver = UnlockStatusReceiver()

    fun getIconRes(): Int {
        return when (state) {
            VehicleUnlockProgressState.UnlockInProgress -> R.drawable.connection
            // Failure and timeout share one icon, and their subtitles match too, since both offer
            // a retry.
            VehicleUnlockProgressState.UnlockFailed, VehicleUnlockProgressState.BootUnlockTimeout -> 2131231083
            VehicleUnlockProgressState.BootUnlocked -> 2131231084
            // The success icon and getKeyInfo check the same config flag, so the icon and the
            // subtitle text always describe the same key type.
            VehicleUnlockProgressState.UnlockSuccessful -> getKeyIconRes()
        }
    }

    fun getTitle(): String {
        return when (state) {
            VehicleUnlockProgressState.UnlockInProgress -> {
                ResourceUtils.getString(R.string.carSharing_unlocking_boot)
            }
            VehicleUnlockProgressState.UnlockFailed -> {
                ResourceUtils.getString(R.string.carSharing_could_not_unlock)
            }
            VehicleUnlockProgressState.BootUnlocked -> {
                ResourceUtils.getString(R.string.locks_tailgateOpen)
            }
            VehicleUnlockProgressState.BootUnlockTimeout -> {
                ResourceUtils.getString(R.string.carSharing_boot_locked_again)
            }
            VehicleUnlockProgressState.UnlockSuccessful -> {
                ResourceUtils.getString(R.string.carSharing_doors_unlocked)
            }
        }
    }

    fun getSubtitle(): String {
        return when (state) {
            VehicleUnlockProgressState.UnlockInProgress -> {
                ""
            }
            VehicleUnlockProgressState.UnlockFailed -> {
                ResourceUtils.getString(R.string.carSharing_press_unlock_to_try_again)
            }
            VehicleUnlockProgressState.BootUnlocked -> {
                ResourceUtils.getString(R.string.carSharing_boot_unlocked_description_no_countdown)
            }
            VehicleUnlockProgressState.BootUnlockTimeout -> {
                ResourceUtils.getString(R.string.carSharing_press_unlock_to_try_again)
            }
            VehicleUnlockProgressState.UnlockSuccessful -> {
                getKeyInfo()
            }
        }
    }

    fun getKeyIconRes(): Int {
        return if (CarSharingConfig.isCareKey()) {
            R.drawable.care_key
        } else {
            R.drawable.red_key
        }
    }

    fun getKeyInfo(): String {
        return if (CarSharingConfig.isCareKey()) {
            ResourceUtils.getString(R.string.carSharing_care_key_info)
        } else {
            ResourceUtils.getString(R.string.carSharing_red_key_info)
        }
    }

    fun registerStatusReceiver() {
        // Only local broadcasts with the action "unlockStatusUpdated" reach the receiver;
        // broadcasts from other apps are not delivered.
        LocalBroadcastManager.getInstance(context).registerReceiver(
            statusReceiver,
            IntentFilter("unlockStatusUpdated")
        )
    }

    fun unregisterStatusReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(statusReceiver)
    }

    /**
     * Special handling of the successful state. When the manager asks for it, the modal is
     * closed instead of doing the normal "show ok button" behavior
     */
    private fun updateState(newState: VehicleUnlockProgressState) {
        // For example, if a Successful status arrives and shouldCloseUnlockScreen is true, only
        // closeScreen runs: state stays UnlockInProgress and onUnlockStateChanged is not called.
        if (newState == VehicleUnlockProgressState.UnlockSuccessful && carSharingManager.shouldCloseUnlockScreen()) {
            delegate.closeScreen()
        } else {
            state = newState
            delegate.onUnlockStateChanged(newState)
        }
    }

    fun startUnlock() {
        // The in-progress state is set and sent to the delegate before the request starts, so a
        // retry clears the previous failure from the screen at once.
        updateState(VehicleUnlockProgressState.UnlockInProgress)
        carSharingManager.unlock(vin, object : Response<TransactionResponse>() {
            override fun onResponse(response: TransactionResponse) {
                val status = response.vehicleFunctionStatusType
                // The when expression covers all four statuses without an else, so a new status
                // value would have to be mapped here before this compiles.
                updateState(
                    when (status) {
                        TransactionResponse.VehicleFunctionStatusTypeEnum.ReadyForUnlock -> {
                            VehicleUnlockProgressState.BootUnlocked
                        }
                        TransactionResponse.VehicleFunctionStatusTypeEnum.Successful -> {
                            VehicleUnlockProgressState.UnlockSuccessful
                        }
                        TransactionResponse.VehicleFunctionStatusTypeEnum.Failed -> {
                            VehicleUnlockProgressState.UnlockFailed
                        }
                        TransactionResponse.VehicleFunctionStatusTypeEnum.TimedOut -> {
                            VehicleUnlockProgressState.BootUnlockTimeout
                        }
                    }
                )
            }

            override fun onError(error: VOCError?) {
                // The state becomes failed before the error is reported, so the Retry button is
                // already shown when the error is tracked.
                updateState(VehicleUnlockProgressState.UnlockFailed)
                // A null error is reported as code 0.
                delegate.onUnlockError(error?.statusCode ?: 0)
            }
        })
    }

    inner class UnlockStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The "state" extra is cast to the vehicle status enum without a null check, so each
            // broadcast must carry that extra.
            val unlockStatus =
                intent?.getSerializableExtra("state") as TransactionResponse.VehicleFunctionStatusTypeEnum
            // Uses the same status-to-state mapping as the unlock response, so a broadcast and a
            // direct response with the same status give the same screen.
            val state = when (unlockStatus) {
                TransactionResponse.VehicleFunctionStatusTypeEnum.ReadyForUnlock -> {
                    VehicleUnlockProgressState.BootUnlocked
                }
                TransactionResponse.VehicleFunctionStatusTypeEnum.TimedOut -> {
                    VehicleUnlockProgressState.BootUnlockTimeout
                }
                TransactionResponse.VehicleFunctionStatusTypeEnum.Successful -> {
                    VehicleUnlockProgressState.UnlockSuccessful
                }
                TransactionResponse.VehicleFunctionStatusTypeEnum.Failed -> {
                    VehicleUnlockProgressState.UnlockFailed
                }
            }
            // Broadcast updates go through updateState as well, so a Successful broadcast can also
            // close the screen.
            updateState(state)
        }
    }
}
