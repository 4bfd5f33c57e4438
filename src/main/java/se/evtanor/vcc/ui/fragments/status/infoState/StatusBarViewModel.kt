/*
 * Chooses the single status-bar item to show for the selected car and asks a delegate to redraw
 * whenever relevant state changes. The selected VIN flows from the session supplier into vinState,
 * and the availability, data-sharing and OTA lookups are keyed off that value, while the
 * data-sharing block, TEM and remote-start checks read the vehicle from the service provider
 * instead. Local broadcasts and flow collectors both end in delegate.updateView(), which carries
 * no data, so the current item is computed on demand by resolveStatusItem walking a fixed priority
 * list. onStart starts the collectors once and registers the receiver each time, and onStop only
 * unregisters the receiver.
 */
package se.evtanor.vcc.ui.fragments.status.infoState

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import car.availability.UnavailableState
import com.galrebex.car.availability.domain.entity.UnavailableReason
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.torravan.utils.formatMessage
import app.display.RelativeTimeFormatter
import app.android.extensions.formatMessage
import app.android.extensions.isNetworkAvailable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.resources.ThemeAttrResolver
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.vehicle.TEMStatus
import se.evtanor.vcc.managers.VehicleServiceProvider
import se.evtanor.vcc.utils.format.MessageFormatter
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import app.session.VinFlowSupplier

/**
 * The two function parameters map a VIN string to a StateFlow whose current value is read
 * synchronously, so a flow with no value yet gives null; getSelectedTspVehicleUseCase is invoked
 * as a function and its result may be null, which every getter using it turns into false.
 */
class StatusBarViewModel(
    private val getSelectedTspVehicleUseCase: VehicleServiceProvider,
    private val context: Context, private val delegate: StatusBarUpdatable,
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<UnavailableState?>,
    private val getDataSharingThroughGrpc: (String) -> StateFlow<DataSharingState?>,
    private val getIsOtaUpdateInProgressUseCase: GetIsOtaUpdateInProgressUseCase,
    private val getSelectedVin: VinFlowSupplier,
    private val vehicleRepository: VehicleRepository2
) : ViewModel() {
    companion object;

    /**
     * Written only by the observeOtaStatus collector and read by resolveStatusItem; it stays false
     * until the first OTA emission and is reset to false when the VIN is empty.
     */
    private var otaInProgress = false

    /**
     * Null until observeSelectedVin emits; an empty string is kept as-is, and the two observers
     * below treat it differently.
     */
    private val vinState: MutableStateFlow<String?> = MutableStateFlow(null)

    private fun getDataSharingState(): DataSharingState {
        // Falls back to a default-constructed DataSharingState when there is no VIN or the flow
        // has no value yet, so resolveStatusItem then ranks whatever that default's readOnly and
        // isEnabled flags say.
        return vinState.value?.let { getDataSharingThroughGrpc(it).value } ?: DataSharingState()
    }

    /**
     * A null VIN from the supplier sets vinState to null, which filterNotNull in the observers
     * drops, so they keep following the last non-null VIN.
     */
    fun observeSelectedVin() {
        getSelectedVin()
            .onEach { vinState.value = it?.value }
            .launchIn(viewModelScope)
    }

    /**
     * Reads no extras and only forwards to updateView; the action list must match the filter in
     * registerStatusReceiver, or an action is either never delivered or delivered and ignored.
     */
    private val statusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "STATUS_UPDATED",
                "VOCMO_DATA_SHARING_STATUS_UPDATED",
                "ATTRIBUTES_UPDATED",
                "NETWORK_STATE_CHANGED",
                "CAR_AVAILABILITY_STATUS_UPDATED" -> {
                    delegate.updateView()
                }
            }
        }
    }

    /**
     * The title also goes through MessageFormatter, and the action text is a numbered two-step
     * block plus a note; trimIndent removes the raw string's common indentation so the steps start
     * at column zero with blank lines between them.
     */
    fun buildErrorItem(): StatusBarItem {
        val errorTitle = context.getString(R.string.data_sharing_error_title)
        val errorDescriptionHtml = MessageFormatter().formatMessage(context.getString(R.string.data_sharing_error_description_html))
        val errorActionMessage = """
        1. ${context.getString(R.string.data_sharing_error_action1_message).formatMessage(
            context.getString(R.string.data_sharing_error_action1_message_attr1),
            context.getString(R.string.data_sharing_error_action1_message_attr2),
            context.getString(R.string.data_sharing_error_action1_message_attr3)
        )}
        
        2. ${context.getString(R.string.data_sharing_error_action2_message)}
        
        ${context.getString(R.string.data_sharing_error_action2_message_note)}
        
        """.trimIndent()

        val color = ThemeAttrResolver.resolveAttributeId(context, com.galrebex.torravan.R.attr.colorSurfaceBright)

        // The four-argument constructor leaves statusType and the timestamp to StatusBarItem's own
        // defaults.
        return StatusBarItem(MessageFormatter().formatMessage(errorTitle), color, errorDescriptionHtml, errorActionMessage)
    }

    /**
     * Title, subtitle and action are string resource ids resolved here, a null subtitle or action
     * stays null, and color is a theme attribute id resolved to its value.
     */
    fun buildItem(title: Int, color: Int, subtitle: Int? = null, action: Int? = null, statusType: String, statusTimeStamp: String): StatusBarItem {
        val description = subtitle?.let { context.getString(subtitle) }
        val message = action?.let { context.getString(action) }
        val errorTitle = context.getString(title)
        val mappedColor = ThemeAttrResolver.resolveAttributeId(context, color)

        return StatusBarItem(errorTitle, mappedColor, description, message, statusType, statusTimeStamp)
    }

    val isNoInternet: Boolean
        get() {
            // Reflects the car's reported reachability, not the phone's network, which
            // resolveStatusItem checks separately; no VIN or no value yet gives false.
            val availability = vinState.value?.let { getCarAvailabilityStatusUseCase(it).value }
            return availability is UnavailableState.Unavailable && availability.reason == UnavailableReason.NoInternet
        }

    /**
     * Runs on every onStart and is paired with the unregister in onStop, and LocalBroadcastManager
     * only delivers broadcasts sent inside this process.
     */
    fun registerStatusReceiver() {
        val filter = IntentFilter()
        filter.addAction("STATUS_UPDATED")
        filter.addAction("VOCMO_DATA_SHARING_STATUS_UPDATED")
        filter.addAction("ATTRIBUTES_UPDATED")
        filter.addAction("NETWORK_STATE_CHANGED")
        filter.addAction("CAR_AVAILABILITY_STATUS_UPDATED")
        LocalBroadcastManager.getInstance(context).registerReceiver(statusReceiver, filter)
    }

    val isCarInUse: Boolean
        get() {
            val availability = vinState.value?.let { getCarAvailabilityStatusUseCase(it).value }
            return availability is UnavailableState.Unavailable && availability.reason == UnavailableReason.CarInUse
        }

    val isDataSharingBlocked: Boolean
        get() = getSelectedTspVehicleUseCase()?.vin?.let { getDataSharingThroughGrpc(it).value?.readOnly?.not() } ?: false

    val isTEMOff: Boolean
        get() = getSelectedTspVehicleUseCase()?.temStatus == TEMStatus.OFF

    val isTEMPartiallyAccessible: Boolean
        get() = getSelectedTspVehicleUseCase()?.temStatus == TEMStatus.PARTIALLY_ACCESSIBLE

    val isTemAvailabilityBlocked: Boolean
        get() = getSelectedTspVehicleUseCase()?.isRemoteStartActive() ?: false

    /**
     * The first branch wins when sharing is enabled or not read-only, so readOnly=false with
     * isEnabled=false still gets the enabled title; from resolveStatusItem only readOnly=true with
     * isEnabled=false reaches the disabled branch.
     */
    fun buildDataSharingItem(dataSharing: DataSharingState): StatusBarItem {
        val color = ThemeAttrResolver.resolveAttributeId(context, com.galrebex.torravan.R.attr.colorSurfaceBright)

        val errorTitle: String
        val errorDescription: String
        val errorAction: String?

        when {
            dataSharing.isEnabled || !dataSharing.readOnly -> {
                errorTitle = context.getString(R.string.status_box_title_data_sharing_enabled)
                errorDescription = """
            ${context.getString(R.string.data_sharing_description)}
            
            ${context.getString(R.string.data_sharing_description_note)}
            """.trimIndent()

                // The action text switches on carInSync.
                errorAction = if (dataSharing.carInSync) {
                    context.getString(R.string.car_sync_confirmed_title)
                } else {
                    context.getString(R.string.button_data_sharing_status)
                }
            }

            else -> {
                errorTitle = context.getString(R.string.status_box_title_data_sharing_disabled)
                errorDescription = context.getString(R.string.data_sharing_disabled_description)
                errorAction = null
            }
        }

        return StatusBarItem(errorTitle, color, errorDescription, errorAction)
    }

    /**
     * Returns the status item with the highest priority, or null when there is nothing to show.
     */
    suspend fun resolveStatusItem(): StatusBarItem? {
        val relativeTimeFormatter = RelativeTimeFormatter(context)
        val dataSharing = getDataSharingState()
        // 0 only when readOnly and isEnabled are both true; for example readOnly=true with
        // isEnabled=false gives 1 and leads to the disabled data-sharing item.
        val dataSharingValue = if (dataSharing.readOnly && dataSharing.isEnabled) 0 else 1

        // The phone's own connectivity is checked first, so without it no car state is consulted;
        // " " fills the timestamp for items that show no time.
        if (!context.isNetworkAvailable()) return buildItem(
            title = R.string.status_box_title_no_internet,
            color = com.galrebex.torravan.R.attr.colorSurfaceBright,
            statusType = "no internet",
            statusTimeStamp = " "
        )

        // Placed before the data-sharing item, so a non-read-only state shows the error item
        // rather than the enabled one.
        if (isDataSharingBlocked) {
            return buildErrorItem()
        }

        if (dataSharingValue == 1) {
            return buildDataSharingItem(dataSharing)
        }

        if (otaInProgress) {
            return buildItem(
                title = R.string.status_box_title_ota_in_progress,
                color = com.galrebex.torravan.R.attr.colorSurfaceContainer,
                statusType = "ota update",
                statusTimeStamp = " "
            )
        }

        if (isNoInternet) {
            return buildItem(
                title = R.string.status_box_title_offline,
                color = com.galrebex.torravan.R.attr.colorSurfaceBright,
                subtitle = R.string.car_offline_description,
                action = null,
                statusType = "offline",
                statusTimeStamp = relativeTimeFormatter.formatRelative(getAvailabilityTimestamp() ?: 0L, android.text.format.DateFormat.is24HourFormat(context))
            )
        }

        // Remote start is checked before TEM off and car in use; it shares the in-use title but
        // adds the pre-drive action and shows no time.
        if (isTemAvailabilityBlocked) {
            return buildItem(
                title = R.string.status_box_title_in_use,
                color = com.galrebex.torravan.R.attr.colorSurfaceContainer,
                subtitle = R.string.car_in_use_description,
                action = R.string.car_in_use_action_pre_drive,
                statusType = "in use",
                statusTimeStamp = " "
            )
        }

        if (isTEMOff) {
            return buildItem(
                title = R.string.status_box_title_offline,
                color = com.galrebex.torravan.R.attr.colorSurfaceBright,
                subtitle = R.string.car_offline_description_temoff,
                action = R.string.car_offline_action_temoff,
                statusType = "offline",
                statusTimeStamp = " "
            )
        }

        if (isCarInUse) {
            return buildItem(
                title = R.string.status_box_title_in_use,
                color = com.galrebex.torravan.R.attr.colorSurfaceContainer,
                subtitle = R.string.car_in_use_description,
                statusType = "in use",
                statusTimeStamp = relativeTimeFormatter.formatRelative(getAvailabilityTimestamp() ?: 0L, android.text.format.DateFormat.is24HourFormat(context))
            )
        }

        if (isTEMPartiallyAccessible) {
            return buildItem(
                title = R.string.status_box_title_standby,
                color = com.galrebex.torravan.R.attr.colorSurfaceDim,
                subtitle = R.string.car_standby_description,
                action = R.string.car_standby_action,
                statusType = "standby",
                statusTimeStamp = " "
            )
        }

        // Reached, for example, when data sharing is read-only and enabled, no OTA runs, the phone
        // and car are online and TEM is neither off nor partially accessible.
        return null
    }

    internal fun observeAvailabilityStatus() = viewModelScope.launch {
        // collectLatest cancels the previous VIN's availability collection when the VIN changes,
        // and empty VINs are dropped so no lookup runs with an empty string.
        vinState.filterNotNull().filterNot { it.isEmpty() }.collectLatest { vin ->
            getCarAvailabilityStatusUseCase(vin).collect { delegate.updateView() }
        }
    }

    fun getAvailabilityTimestamp(): Long? {
        // Only an Unavailable state carries a timestamp; any other state or a missing VIN gives
        // null.
        return (vinState.value?.let { getCarAvailabilityStatusUseCase(it).value } as? UnavailableState.Unavailable)?.timestamp
    }

    internal fun observeOtaStatus() {
        viewModelScope.launch {
            // Unlike the availability observer, an empty VIN is let through so it can reset
            // otaInProgress and trigger a redraw; collectLatest cancels the previous VIN's OTA
            // flow on each change.
            vinState.filterNotNull().collectLatest { vin ->
                if (vin.isEmpty()) {
                    otaInProgress = false
                    delegate.updateView()
                } else {
                    getIsOtaUpdateInProgressUseCase.observeInProgress(Vin(vin)).collect { inProgress ->
                        otaInProgress = inProgress
                        delegate.updateView()
                    }
                }
            }
        }
    }

    /**
     * Keeps repeated onStart calls from launching duplicate collectors in viewModelScope; it is
     * never reset, so collectors persist across stop and start.
     */
    private var collectorsStarted = false

    /**
     * Each call registers the receiver again; the collectors are started only on the first call.
     */
    fun onStart() {
        registerStatusReceiver()
        if (collectorsStarted) return
        collectorsStarted = true
        observeSelectedVin()
        observeAvailabilityStatus()
        observeOtaStatus()
    }

    /**
     * Only the receiver is removed; the flow collectors keep running, so updateView can still be
     * called while stopped.
     */
    fun onStop() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(statusReceiver)
    }
}
