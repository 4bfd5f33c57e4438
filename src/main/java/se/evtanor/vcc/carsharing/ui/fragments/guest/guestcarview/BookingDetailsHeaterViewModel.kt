/*
 * Tracks the parking-climate state of the one car named by vin and sends its start and stop
 * commands through CarSharingManager, reporting back to the HeaterView delegate. Each start or
 * stop request that succeeds runs refreshStatus. That fetches the climate status and passes it to
 * applyStatus, which updates the enums, maps them to display strings in updateStatusTexts and asks
 * the view to redraw. A failed request reports the failing Operation to the view and falls back to
 * resetToUnknown. The view reads startStatus2, startWarning2, statusText and warningText, and only
 * this class's own methods can write them.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview

import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.api.models.SolvezaStatus
import io.swagger.client.model.TransactionResult
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import resources.StringResources as ResourceUtils

/**
 * vin is passed unchanged to every CarSharingManager call, so one instance serves exactly one car.
 */
internal class BookingDetailsHeaterViewModel(
    private val vin: String,
    val delegate: HeaterView,
    private val carSharingManager: CarSharingManager
) {
    var startStatus2: SolvezaStatus.StartStatusEnum = SolvezaStatus.StartStatusEnum.UNKNOWN
        private set

    /**
     * Starts at NONE, which matches the empty warningText, because updateStatusTexts also maps
     * NONE to "".
     */
    var startWarning2: SolvezaStatus.StartWarningEnum = SolvezaStatus.StartWarningEnum.NONE
        private set

    var statusText = ""
        private set

    var warningText = ""
        private set

    /**
     * Tells onHeaterError which action failed. The solveza and heater calls share these
     * two values.
     */
    enum class Operation {
        START_HEATER,
        STOP_HEATER
    }


    // The pending value is not used; the view is always told the action has finished.
    private fun updateClimateStartPending(value: Boolean) {
        delegate.setStartStopEnabled(true)
    }


    private fun updateClimateStopPending(value: Boolean) {
        delegate.setStartStopEnabled(true)
    }

    /**
     * Sets the loading text at once but does not call updateUi, so the view shows it only on its
     * next redraw. On success the view is redrawn by applyStatus and again by any completion that
     * calls updateUi. For example, status ON_BY_TIMER_1 with a null warning yields the "on" text
     * and the unknown-warning text.
     */
    fun refreshStatus(completion: (isError: Boolean) -> Unit) {
        statusText = ResourceUtils.getString(R.string.carSharing_loading)
        carSharingManager?.getClimateStatus(vin,
            object : Response<TransactionResult>() {
                override fun onResponse(result: TransactionResult) {
                    applyStatus(result.solvezaStatus.startStatus, result.solvezaStatus.startWarning)
                    completion(false)
                }

                override fun onError(error: VOCError?) {
                    // The error itself is dropped; the caller only learns isError = true after the
                    // state has already been reset.
                    resetToUnknown()
                    completion(true)
                }
            }
        )
    }

    fun handleClimateStart() {
        carSharingManager?.startClimate(vin,
            object : Response<TransactionResult>() {
                override fun onResponse(result: TransactionResult) {
                    // The refresh runs asynchronously, so the next line re-enables the controls
                    // before the new status has arrived.
                    refreshStatus { delegate.updateUi() }
                    updateClimateStartPending(false)
                }

                override fun onError(error: VOCError?) {
                    // 0 is passed as the code when the manager supplies no error object.
                    delegate.onHeaterError(Operation.START_HEATER, error?.statusCode ?: 0)
                    resetToUnknown()
                    updateClimateStartPending(true)
                }
            }
        )
    }

    fun handleClimateStop() {
        carSharingManager?.stopClimate(vin,
            object : Response<TransactionResult>() {
                override fun onResponse(result: TransactionResult) {
                    refreshStatus { delegate.updateUi() }
                    updateClimateStopPending(false)
                }

                override fun onError(error: VOCError?) {
                    delegate.onHeaterError(Operation.STOP_HEATER, error?.statusCode ?: 0)
                    resetToUnknown()
                    updateClimateStopPending(true)
                }
            }
        )
    }

    /**
     * A null status becomes UNKNOWN, and a null warning becomes UNKNOWN rather than NONE, so a
     * missing warning shows the unknown-warning text instead of an empty string.
     */
    fun applyStatus(status: SolvezaStatus.StartStatusEnum?, warning: SolvezaStatus.StartWarningEnum?) {
        startStatus2 = status ?: SolvezaStatus.StartStatusEnum.UNKNOWN
        startWarning2 = warning ?: SolvezaStatus.StartWarningEnum.UNKNOWN
        updateStatusTexts(startStatus2, startWarning2)
        delegate.updateUi()
    }

    /**
     * Writes the same two strings that updateStatusTexts would produce for UNKNOWN/UNKNOWN, but
     * sets them directly and then redraws the view.
     */
    fun resetToUnknown() {
        startStatus2 = SolvezaStatus.StartStatusEnum.UNKNOWN
        startWarning2 = SolvezaStatus.StartWarningEnum.UNKNOWN
        statusText = ResourceUtils.getString(R.string.carSharing_status_unknown)
        warningText = ResourceUtils.getString(R.string.carSharing_unknown_warning)
        delegate.updateUi()
    }

    /**
     * Follows the same success and failure path as handleClimateStart but sends startHeater, and
     * reports failures under the same START_HEATER operation.
     */
    fun handleHeaterStart() {
        carSharingManager.startHeater(vin,
            object : Response<TransactionResult>() {
                override fun onResponse(result: TransactionResult) {
                    refreshStatus { delegate.updateUi() }
                    updateClimateStartPending(false)
                }

                override fun onError(error: VOCError?) {
                    delegate.onHeaterError(Operation.START_HEATER, error?.statusCode ?: 0)
                    resetToUnknown()
                    updateClimateStartPending(true)
                }
            })
    }

    /**
     * Follows handleClimateStop but sends stopHeater, and failures are reported as STOP_HEATER.
     */
    fun handleHeaterStop() {
        carSharingManager?.stopHeater(vin,
            object : Response<TransactionResult>() {
                override fun onResponse(result: TransactionResult) {
                    refreshStatus { delegate.updateUi() }
                    updateClimateStopPending(false)
                }

                override fun onError(error: VOCError?) {
                    delegate.onHeaterError(Operation.STOP_HEATER, error?.statusCode ?: 0)
                    resetToUnknown()
                    updateClimateStopPending(true)
                }
            })
    }

    fun updateStatusTexts(status: SolvezaStatus.StartStatusEnum, warning: SolvezaStatus.StartWarningEnum) {
        // All four ON_ variants collapse into one "on" text, and any status other than OFF or an
        // ON_ value shows the unknown-status text.
        when (status) {
            SolvezaStatus.StartStatusEnum.OFF -> statusText = ResourceUtils.getString(R.string.parkingClimate_status_off)
            SolvezaStatus.StartStatusEnum.ON_BY_DIRECT_CONTROL,
            SolvezaStatus.StartStatusEnum.ON_BY_TIMER_1,
            SolvezaStatus.StartStatusEnum.ON_BY_TIMER_2,
            SolvezaStatus.StartStatusEnum.ON_OTHER -> statusText = ResourceUtils.getString(R.string.parkingClimate_status_on)
            else -> statusText = ResourceUtils.getString(R.string.carSharing_status_unknown)
        }

        when (warning) {
            SolvezaStatus.StartWarningEnum.BATTERY_LOW -> warningText = ResourceUtils.getString(R.string.carSharing_battery_low_warning)
            SolvezaStatus.StartWarningEnum.BATTERY_AND_FUEL_LOW -> warningText = ResourceUtils.getString(R.string.carSharing_battery_fuel_low_warning)
            SolvezaStatus.StartWarningEnum.FUEL_LOW -> warningText = ResourceUtils.getString(R.string.carSharing_fuel_low_warning)
            SolvezaStatus.StartWarningEnum.MAX_ATTEMPTS_EXCEEDED -> warningText = ResourceUtils.getString(R.string.carSharing_maxattempts_exceeded_warning)
            // NONE clears any earlier warning text, so the view must treat an empty warningText as
            // meaning there is no warning.
            SolvezaStatus.StartWarningEnum.NONE -> warningText = ""
            // OTHER and UNKNOWN share one text, so the view cannot tell them apart from
            // warningText alone.
            SolvezaStatus.StartWarningEnum.OTHER -> warningText = ResourceUtils.getString(R.string.carSharing_unknown_warning)
            SolvezaStatus.StartWarningEnum.OUT_OF_ORDER -> warningText =
                ResourceUtils.getString(R.string.carSharing_out_of_order_warning)
            SolvezaStatus.StartWarningEnum.REDUCED_DUE_TO_FUEL_LOW -> warningText =
                ResourceUtils.getString(R.string.carSharing_reduced_as_fuel_low_warning)
            SolvezaStatus.StartWarningEnum.SERVICE_REQUIRED -> warningText =
                ResourceUtils.getString(R.string.carSharing_service_required_warning)
            SolvezaStatus.StartWarningEnum.SHUT_DOWN_DUE_TO_ERROR -> warningText =
                ResourceUtils.getString(R.string.carSharing_shutdown_error_warning)
            SolvezaStatus.StartWarningEnum.SHUT_DOWN_DUE_TO_HV_BATTERY_COOLING -> warningText =
                ResourceUtils.getString(
                    R.string.carSharing_shutdown_hvbattery_cooling_warning
                )
            SolvezaStatus.StartWarningEnum.SHUT_DOWN_DUE_TO_PLUG_CHANGE -> warningText =
                ResourceUtils.getString(R.string.carSharing_shutdown_plugchange_warning)
            // Any warning value not listed falls to the empty branch and leaves the previous
            // warningText in place.
            SolvezaStatus.StartWarningEnum.UNKNOWN -> warningText = ResourceUtils.getString(R.string.carSharing_unknown_warning)
            else -> {}
        }
    }
}
