/*
 * Turns status updates for remote vehicle commands into progress notifications. onServiceStatus
 * maps the status to a step from 1 to 4, a feedback type and a string resource chosen by command
 * and status. It packs these with the command and vehicle id into an Intent and hands that Intent
 * straight to a new ServiceNotificationManager. reportStatus wraps a bare Status in a ServiceDTO
 * and goes through the same path. Once destroy has run, every later update is dropped, and
 * UpdateStatus calls never produce a notification.
 */
package se.evtanor.vcc.common.notification

import android.content.Context
import android.content.Intent
import app.logging.debug
import notification.ServiceNotificationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.VehicleServiceProvider
import se.evtanor.vcc.servicelayer.tsp.model.FailureReason
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO
import se.evtanor.vcc.servicelayer.tsp.model.Status
import se.evtanor.vcc.services.LocalNotificationActionType

class FeedbackManager(
    val settings: se.evtanor.vcc.domain.Settings,
    val context: Context
) : ServiceCallListener,
    KoinComponent {

    private val TAG = FeedbackManager::class.java.simpleName

    /**
     * Set once by destroy and never cleared, so a destroyed manager cannot be revived; create a
     * new one instead.
     */
    private var isDestroyed = false
    private val managerLazy: Lazy<VehicleServiceProvider>

    /**
     * The VehicleServiceProvider is resolved from Koin lazily, on the first getManager call, so no
     * lookup happens at construction.
     */
    init {
        managerLazy = inject()
    }

    private fun getManager() = managerLazy.value

    /**
     * Invokes the injected provider and asks the result whether it is refreshing. A null result
     * counts as false, which selects the simple text variants below.
     */
    private fun isExtendedTextEnabled() : Boolean {
        return getManager().invoke()?.isRefreshing() ?: false
    }

    override fun onServiceStatus(serviceCall: ServiceCall, status: ServiceDTO) {
        if(!isDestroyed) {
            debug(
                TAG,
                "ServiceCall: $serviceCall, serviceStatus: $status"
            )
            if (shouldNotify(serviceCall)) {
                // The Intent is passed directly to onActionReceived below rather than started, so
                // it only serves as a bundle of extras. The key strings are the contract with the
                // receiver.
                val serviceNotificationIntent =
                    Intent(context, ServiceNotificationManager::class.java).apply {
                        putExtra(
                            "LocalNotificationService.ACTION_TYPE",
                            LocalNotificationActionType.SHOW
                        )
                        putExtra("SERVICE_PROGRESS_SERVICE_CALL", serviceCall)
                        putExtra(
                            "SERVICE_PROGRESS_SERVICE_TEXT_ID",
                            getMessageTextId(serviceCall, status)
                        )
                        putExtra(
                            "SERVICE_PROGRESS_SERVICE_STEP",
                            getServiceStep(status)
                        )
                        putExtra(
                            "SERVICE_PROGRESS_FEEDBACK_TYPE",
                            getFeedbackType(status)
                        )
                        // Matches the highest value getServiceStep returns, so a finished command
                        // shows as step 4 of 4.
                        putExtra("SERVICE_PROGRESS_SERVICE_MAX_STEPS", 4)
                        putExtra(
                            "SERVICE_PROGRESS_SERVICE_VEHICLE_ID",
                            status.vehicleId
                        )
                    }
                ServiceNotificationManager().onActionReceived(
                    serviceNotificationIntent,
                    context
                )
            }
        }
    }

    /**
     * Progress runs Initiated 1, Started 2 and MessageDelivered 3. Every other status, including
     * Queued, Failed and Successful, counts as the final step 4.
     */
    fun getServiceStep(status: ServiceDTO): Int {
        return when (status.status) {
            Status.Initiated -> 1
            Status.Started -> 2
            Status.MessageDelivered -> 3
            else -> 4
        }
    }

    /**
     * Picks the notification text. In-progress statuses show the command title, and Queued asks to
     * try again later. Failed and Successful prefer an id supplied on the DTO and fall back to a
     * per-command text when that id is -1. For example, a failed Honk whose errorDescriptionId is
     * -1 shows HONK_COMMAND_SUMMARY. Any other status yields -1.
     */
    fun getMessageTextId(serviceCall: ServiceCall, status: ServiceDTO): Int {
        return when (status.status) {
            Status.Initiated, Status.Started, Status.MessageDelivered
            -> getServiceTitleId(serviceCall)
            Status.Queued -> R.string.CHARGE_SERVICE_TRY_AGAIN_LATER
            Status.Failed -> if (status.errorDescriptionId != -1) status.errorDescriptionId else getServiceSummaryId(serviceCall)
            Status.Successful -> if (status.customTextId != -1) status.customTextId else getFallbackTextId(serviceCall)
            else -> -1
        }
    }

    /**
     * Queued gives Warning, Failed gives Error and Successful gives Success. Every in-progress or
     * unlisted status is plain Status.
     */
    fun getFeedbackType(status: ServiceDTO): FeedbackType {
        return when (status.status) {
            Status.Queued -> FeedbackType.Warning
            Status.Failed -> FeedbackType.Error
            Status.Successful -> FeedbackType.Success
            else -> FeedbackType.Status
        }
    }

    /**
     * Title shown while a command is in progress. Heater and preclimatization starts and
     * preclimatization stops switch to the longer variant while isExtendedTextEnabled is true.
     * Unlisted calls get the default title.
     */
    fun getServiceTitleId(serviceCall: ServiceCall): Int {
        return when (serviceCall) {
            ServiceCall.Honk -> R.string.HONK
            ServiceCall.Blink -> R.string.BLINK
            ServiceCall.HonkAndBlink -> R.string.HONK_AND_BLINK
            ServiceCall.HeaterTimerSet -> R.string.HEATER_TIMER_SET
            ServiceCall.HeaterStart ->
                if (isExtendedTextEnabled()) R.string.HEATER_START_EXTRA else R.string.HEATER_START_SIMPLE
            ServiceCall.HeaterStop -> R.string.HEATER_STOP
            ServiceCall.PreclimatizationStart ->
                if (isExtendedTextEnabled()) R.string.PRECLIMATIZATION_START_START else R.string.PRECLIMATIZATION_START_SIMPLE
            ServiceCall.PreclimatizationStop ->
                if (isExtendedTextEnabled()) R.string.PRECLIMATIZATION_STOP_EXTRA else R.string.PRECLIMATIZATION_STOP_SIMPLE
            ServiceCall.OverrideDelayCharging -> R.string.OVERRIDE_DELAY_TITLE
            ServiceCall.EngineStart -> R.string.ENGINE_START
            ServiceCall.EngineStop -> R.string.ENGINE_STOP
            ServiceCall.ClimateCalendarSet -> R.string.CLIMATE_CALENDAR_SET
            ServiceCall.PreclimatizationTimerSet -> R.string.CLIMATE_CALENDAR_SET
            ServiceCall.PrecleaningStart -> R.string.PRECLEANING_START
            ServiceCall.PrecleaningStop -> R.string.PRECLEANING_STOP
            ServiceCall.SendToCar -> R.string.SEND_TO_CAR
            else -> R.string.SERVICE_TITLE_DEFAULT
        }
    }

    /**
     * Failure text used only when the DTO's errorDescriptionId is -1. Unlike the title, it never
     * depends on refresh state.
     */
    fun getServiceSummaryId(serviceCall: ServiceCall): Int {
        return when (serviceCall) {
            ServiceCall.Honk -> R.string.HONK_COMMAND_SUMMARY
            ServiceCall.Blink -> R.string.BLINK_COMMAND_SUMMARY
            ServiceCall.HonkAndBlink -> R.string.HONK_AND_BLINK_COMMAND_SUMMARY
            ServiceCall.HeaterTimerSet -> R.string.HEATER_TIMER_SET_SUMMARY
            ServiceCall.HeaterStart -> R.string.HEATER_START_SUMMARY
            ServiceCall.HeaterStop -> R.string.HEATER_STOP_SUMMARY
            ServiceCall.PreclimatizationStart -> R.string.PRECLIMATIZATION_START_SUMMARY
            ServiceCall.PreclimatizationStop -> R.string.PRECLIMATIZATION_STOP_SUMMARY
            ServiceCall.OverrideDelayCharging -> R.string.OVERRIDE_DELAY_SUMMARY
            ServiceCall.EngineStart -> R.string.ENGINE_START_SUMMARY
            ServiceCall.EngineStop -> R.string.ENGINE_STOP_SUMMARY
            ServiceCall.ClimateCalendarSet -> R.string.CLIMATE_CALENDAR_SET_SUMMARY
            ServiceCall.PreclimatizationTimerSet -> R.string.CLIMATE_CALENDAR_SET_SUMMARY
            ServiceCall.PrecleaningStart -> R.string.PRECLEANING_START_SUMMARY
            ServiceCall.PrecleaningStop -> R.string.PRECLEANING_STOP_SUMMARY
            ServiceCall.SendToCar -> R.string.SEND_TO_CAR_SUMMARY
            else -> R.string.SEND_TO_CAR_SUMMARY
        }
    }

    /**
     * Success text used only when the DTO's customTextId is -1. Only the preclimatization entries
     * consult isExtendedTextEnabled.
     */
    fun getFallbackTextId(serviceCall: ServiceCall) : Int {
        return when (serviceCall) {
            ServiceCall.Honk -> R.string.HONK_SUCCESS
            ServiceCall.Blink -> R.string.BLINK_SUCCESS
            ServiceCall.HonkAndBlink -> R.string.HONK_AND_BLINK_SUCCESS
            ServiceCall.HeaterTimerSet -> R.string.HEATER_CALENDAR_SET_SUCCESS
            ServiceCall.HeaterStart -> R.string.HEATER_START_SUCCESS
            ServiceCall.HeaterStop -> R.string.HEATER_STOP_SUCCESS
            ServiceCall.PreclimatizationStart ->
                if (isExtendedTextEnabled()) R.string.PRECLIMATIZATION_START_SUCCESS_EXTRA else R.string.PRECLIMATIZATION_START_SUCCESS
            ServiceCall.PreclimatizationStop ->
              if (isExtendedTextEnabled()) R.string.PRECLIMATIZATION_STOP_SUCCESS_EXTRA else R.string.PRECLIMATIZATION_STOP_SUCCESS
            ServiceCall.OverrideDelayCharging -> R.string.OVERRIDE_DELAY_SUCCESS
            ServiceCall.EngineStart -> R.string.ENGINE_START_SUCCESS
            ServiceCall.EngineStop -> R.string.ENGINE_STOP_SUCCESS
            ServiceCall.ClimateCalendarSet -> R.string.CLIMATE_CALENDAR_SET_SUCCESS
            ServiceCall.PreclimatizationTimerSet -> R.string.CLIMATE_CALENDAR_SET_SUCCESS
            ServiceCall.PrecleaningStart -> R.string.PRECLEANING_START
            ServiceCall.PrecleaningStop -> R.string.PRECLEANING_STOP
            ServiceCall.SendToCar -> R.string.SENT_TO_CAR
            else -> R.string.SERVICE_SUCCESS_DEFAULT
        }
    }

    /**
     * Reports a command's status that was not received as a ServiceDTO (car-sharing commands),
     * through the same notification path as onServiceStatus.
     */
    fun reportStatus(serviceCall: ServiceCall, status: Status, reason: FailureReason? = null) {
        // Only status, failure reason and timestamp are filled in, and the timestamp is the moment
        // of reporting. vehicleId and the text ids keep whatever ServiceDTO's constructor sets.
        val dto = ServiceDTO()
        dto.status = status
        dto.failureReason = reason
        dto.statusTimestamp = java.util.Date()
        onServiceStatus(serviceCall, dto)
    }

    /**
     * Only flips the flag that onServiceStatus checks; it releases nothing and cannot be undone.
     */
    override fun destroy() {
        isDestroyed = true
    }

    /**
     * UpdateStatus is the only call that produces no notification; every other ServiceCall does.
     */
    fun shouldNotify(serviceCall: ServiceCall): Boolean {
        return ServiceCall.UpdateStatus != serviceCall
    }
}
