/*
 * Builds the details screen for the currently selected vehicle as a list of rows on a
 * ViewModelBuilder, and handles taps on those rows and results from its text-entry dialogs.
 * buildViewModel adds the view header and the rows, then reports completion to the delegate.
 * recyclerViewItemAction turns a row's action strings into a clipboard copy, a diagnostics screen
 * or a text-entry dialog. A dialog's input comes back through onActivityResult and is saved on a
 * main-thread coroutine scope. The cached nickname and the isLoading flag are shared between the
 * row builders and the save paths, and each save asks the host to reload content so the rows show
 * the new state.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import app.crashes.CrashlyticsReporter
import se.evtanor.vcc.utils.KeyboardHelper
import se.evtanor.vcc.ui.fragments.postLogin.diagnostic.DiagnosticsFragment
import vehicle.info.VehicleService as Vehicle2
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import se.evtanor.vcc.vehicle.entities.VehicleType
import app.resources.ThemeManager
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.widget.Toast
import androidx.annotation.StringRes
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import resources.StringResources as StringResolver
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.domain.vehicle.UpdateNicknameUseCase
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier.DefaultHeaderV2
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier.VerticalLabelPairRow
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier.ViewHeader
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent.CustomDataKey.ONLY_RIGHT_TEXT_CLICKABLE
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent.CustomDataKey.RIGHT_TEXT
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent.CustomDataKey.RIGHT_TEXT_COLOR_ATTR
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent.CustomDataKey.SHOW_RIGHT_ARROW
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent.CustomDataKey.USE_MEDIUM_FONT_FOR_SUBTITLE
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier.CHANGE_NICKNAME
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier.CHANGE_REGISTRATION_NUMBER
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier.COPY
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier.DIAGNOSTICS
import se.evtanor.vcc.plugins.voctheme.Theme
import se.evtanor.vcc.ui.fragments.dialogs.intentData.EnterTextDialogIntentData
import se.evtanor.vcc.utils.UnitUtil
import se.evtanor.vcc.vehicle.datastorage.FuelType
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.UpdateVehicleRegistrationUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.ui.fragments.dialogs.EnterTextDialogFragment as EnterTextDialogRequest
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

/**
 * Works on whichever vehicle the repository reports as selected. UI events go through viewActions,
 * so when it is null the toasts, dialogs, navigation and reloads are silently dropped.
 * dataSharingState is looked up per VIN each time the diagnostics row is built.
 */
class VehicleDetailsContentOperation(
    private val context: Context,
    private val delegate: ContentOperationDelegate,
    private val viewActions: ContentOperationHost<ContentEventSink>?,
    private val analytics: AnalyticsTracker,
    private val unitUtil: UnitUtil = UnitUtil(),
    private val isSubscriptionExpired: Boolean,
    private val updateNicknameUseCase: UpdateNicknameUseCase,
    private val updateVehicleRegistrationUseCase: UpdateVehicleRegistrationUseCase,
    private val vehicleRepository: VehicleRepository,
    /** The car's data sharing state by VIN (the data sharing channel's observeState). */
    private val dataSharingState: (vin: String) -> StateFlow<DataSharingState?>,
) : ContentOperation, ActivityEventListener {

    /**
     * Each row's key is the entry's name and its priority is the entry's ordinal, so the order of
     * declaration is the on-screen order: for example, Vin has ordinal 1 and Diagnostics has
     * ordinal 7. Reordering the entries reorders the rows.
     */
    private enum class RowOrder {
        YourVolvoHeader,
        Vin,
        Nickname,
        RegistrationNumber,
        Weight,
        FuelType,
        TankVolume,
        Diagnostics
    }

    /**
     * Set only through setLoading. While true, the nickname row is shown as busy and has no
     * "change" text.
     */
    private var isLoading: Boolean = false
    /**
     * Taken from the repository when the object is built and replaced by saveNickname. Both the
     * view header and the nickname row read this copy, not the repository.
     */
    private var nickname: String = getVehicleNickname()
    /**
     * Uses the Main dispatcher so that saves touch these fields and send UI events on the main
     * thread. Uses a SupervisorJob so that one failed launch does not cancel the scope for later
     * saves.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * A computed getter, not a cached value: every read asks the repository again, so rows and
     * saves always use the current selection.
     */
    private val vehicle: Vehicle2?
        get() = vehicleRepository.getSelectedVehicle()

    /**
     * The header is added before the rows, and contentOperationDidFinish is called last, after all
     * rows are on the builder.
     */
    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, previousError: Error?) {
        addViewHeader(viewModelBuilder)
        addRows(viewModelBuilder)
        applyDefaults(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }

    /**
     * Handles no menu items, so every click is left to the host.
     */
    override fun onMenuItemClick(item: MenuItem) = false

    /**
     * Cancelled or failed dialogs are ignored and return false. A missing extra becomes an empty
     * string, which saveNickname treats as "keep the stored nickname". The method returns true
     * only for the two dialog request codes this class uses.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (resultCode != Activity.RESULT_OK) {
            return false
        }

        when (requestCode) {
            NICKNAME_DIALOG_REQUEST_CODE -> {
                val nickname = data?.getStringExtra("se.evtanor.vcc.RESULT_INPUT").orEmpty()
                saveNickname(nickname)
            }
            REGISTRATION_DIALOG_REQUEST_CODE -> {
                val registration = data?.getStringExtra("se.evtanor.vcc.RESULT_INPUT").orEmpty()
                saveRegistration(registration)
            }
            else -> return false
        }

        return true
    }

    /**
     * Runs every action string on the tapped component against string literals, so one tap can
     * trigger more than one branch. The method returns true if any string matched, and false for a
     * null wrapper, a missing action or unknown strings.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        var hadAction = false
        if (componentWrapper?.action != null) {
            val actions = componentWrapper.action?.actions.orEmpty()
            for (action in actions) {
                when (action) {
                    "CHANGE_NICKNAME" -> {
                        showNicknameDialog()
                        hadAction = true
                    }
                    "CHANGE_REGISTRATION_NUMBER" -> {
                        showRegistrationDialog()
                        hadAction = true
                    }
                    "COPY" -> {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Copies the tapped row's subtitle, which is the VIN row or the connected
                        // registration row, and that subtitle may be a fallback text. With an
                        // empty subtitle nothing is copied and no toast appears, but the tap still
                        // counts as handled.
                        if (componentWrapper.model.subtitle.isNotEmpty()) {
                            val clip = ClipData.newPlainText("Data", componentWrapper.model.subtitle)
                            clipboard.setPrimaryClip(clip)
                            viewActions?.sendEvent {
                                showToast(StringResolver.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT)
                            }
                        }
                        hadAction = true
                    }
                    "DIAGNOSTICS" -> {
                        // The fragment is created inside the event lambda, so it is built only
                        // when the host runs the event.
                        viewActions?.sendEvent {
                            val fragment = DiagnosticsFragment.newInstance()
                            openFragment(fragment)
                        }
                        hadAction = true
                    }
                }
            }
        }

        return hadAction
    }

    /**
     * Adds no rows when no vehicle is selected, so the screen then shows only the view header.
     * Non-connected vehicles stop after the registration row.
     */
    private fun addRows(viewModelBuilder: ViewModelBuilder) {
        if (vehicle != null) {
            addHeaderRow(viewModelBuilder)
            addVinRow(viewModelBuilder)
            addNicknameRow(viewModelBuilder)
            addRegistrationRow(viewModelBuilder)

            if (!isNonConnected()) {
                addWeightRow(viewModelBuilder)
                addFuelTypeRow(viewModelBuilder)
                addTankVolumeRow(viewModelBuilder)
                addDiagnosticsRow(viewModelBuilder)
            }
        }
    }

    /**
     * The subtitle is the cached nickname field, so it changes as soon as saveNickname assigns it,
     * even before the update finishes.
     */
    private fun addViewHeader(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.header()
            .withIdentifier(ViewHeader)
            .withTitle(StringResolver.getString(R.string.details_vehicle_title))
            .withSubtitle(nickname)
            .withImageRes(R.drawable.core_ic_close)
    }

    private fun addHeaderRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(RowOrder.YourVolvoHeader.toString())
            .withIdentifier(DefaultHeaderV2)
            .withModelIdentifier("DETAILS_HEADER")
            .withEnabled(true)
            .withPriority(RowOrder.YourVolvoHeader.ordinal)
            .withTitle(StringResolver.getString(R.string.details_your_volvo))
            .selected = true
    }

    /**
     * Without a VIN, the row shows the not-available text, and the copy action would copy that
     * text.
     */
    private fun addVinRow(viewModelBuilder: ViewModelBuilder) {
        val vin = vehicle?.vin?.value ?: StringResolver.getString(R.string.not_available)

        val row = viewModelBuilder.addRow(RowOrder.Vin.toString())
        row.withIdentifier(VerticalLabelPairRow)
            .withModelIdentifier("DETAILS_COPY_VIN")
            .withEnabled(true)
            .withPriority(RowOrder.Vin.ordinal)
            .withTitle(StringResolver.getString(R.string.vehicle_VIN))
            .withSubtitle(vin)
            .withParam(TITLE_COLOR.toString(), R.attr.textPrimary)
            .withParam(USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)
            .withParam(ONLY_RIGHT_TEXT_CLICKABLE.toString(), true)
            .withParam(RIGHT_TEXT.toString(), StringResolver.getString(R.string.details_copy))
            .withTapTarget(ActionBuilder().addAction(COPY).build())

        // In the dark theme, the "copy" text switches to the inverse primary text colour. The
        // nickname and registration rows do the same.
        if (ThemeManager.instance.theme == Theme.DARK) {
            row.withParam(RIGHT_TEXT_COLOR_ATTR.toString(), R.attr.textPrimaryInverse)
        }
    }

    /**
     * The row is enabled only when KeyboardHelper().isConnected(context) returns true, and this is
     * checked again on every build. During a save it shows busy and drops its "change" text.
     */
    private fun addNicknameRow(viewModelBuilder: ViewModelBuilder) {
        val row = viewModelBuilder.addRow(RowOrder.Nickname.toString())
        row.withIdentifier(VerticalLabelPairRow)
            .withModelIdentifier("DETAILS_CHANGE_NICKNAME")
            .withPriority(RowOrder.Nickname.ordinal)
            .withTitle(StringResolver.getString(R.string.vehicle_nickname))
            .withSubtitle(nickname)
            .withParam(TITLE_COLOR.toString(), R.attr.textPrimary)
            .withParam(USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)
            .withBusy(isLoading)
            .withTapTarget(ActionBuilder().addAction(CHANGE_NICKNAME).build())
            .withEnabled(KeyboardHelper().isConnected(context))

        if (!isLoading) {
            row.withParam(RIGHT_TEXT.toString(), StringResolver.getString(R.string.details_change))
        }

        if (ThemeManager.instance.theme == Theme.DARK) {
            row.withParam(RIGHT_TEXT_COLOR_ATTR.toString(), R.attr.textPrimaryInverse)
        }
    }

    /**
     * A missing or empty plate shows the "add number" text as the subtitle.
     */
    private fun addRegistrationRow(viewModelBuilder: ViewModelBuilder) {
        val row = viewModelBuilder.addRow(RowOrder.RegistrationNumber.toString())
        row.withIdentifier(VerticalLabelPairRow)
            .withModelIdentifier("DETAILS_REGISTRATION_NUMBER")
            .withEnabled(true)
            .withPriority(RowOrder.RegistrationNumber.ordinal)
            .withTitle(StringResolver.getString(R.string.details_registration_number))
            .withParam(TITLE_COLOR.toString(), R.attr.textPrimary)
            .withSubtitle(getRegistrationNumber(StringResolver.getString(R.string.details_add_number)))
            .withParam(TITLE_COLOR.toString(), R.attr.textPrimary)
            .withParam(USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)
            .withParam(ONLY_RIGHT_TEXT_CLICKABLE.toString(), true)
            .withParam(USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)

        // Only non-connected vehicles can edit the plate. For connected vehicles the same row
        // offers a copy of the subtitle instead.
        if (isNonConnected()) {
            row.withParam(RIGHT_TEXT.toString(), StringResolver.getString(R.string.details_change))
                .withTapTarget(ActionBuilder().addAction(CHANGE_REGISTRATION_NUMBER).build())
        } else {
            row.withParam(RIGHT_TEXT.toString(), StringResolver.getString(R.string.details_copy))
                .withTapTarget(ActionBuilder().addAction(COPY).build())
        }

        if (ThemeManager.instance.theme == Theme.DARK) {
            row.withParam(RIGHT_TEXT_COLOR_ATTR.toString(), R.attr.textPrimaryInverse)
        }
    }

    /**
     * The weight is formatted with 0 decimal places. When the gross weight rating is absent, the
     * row shows the not-available text.
     */
    private fun addWeightRow(viewModelBuilder: ViewModelBuilder) {
        var weight = StringResolver.getString(R.string.not_available)

        vehicle?.vehicleInfo?.grossVehicleWeightRating?.let {
            weight = unitUtil.formatGrossWeight(it.toDouble(), 0)
        }

        viewModelBuilder.addRow(RowOrder.Weight.toString())
            .withIdentifier(VerticalLabelPairRow)
            .withModelIdentifier("DETAILS_WEIGHT")
            .withEnabled(true)
            .withPriority(RowOrder.Weight.ordinal)
            .withTitle(StringResolver.getString(R.string.vehicle_weight))
            .withSubtitle(weight)
            .withParam(TITLE_COLOR.toString(), R.attr.textPrimary)
            .withParam(USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)
    }

    /**
     * Any exception from parsing the engine type name or reading the string is reported to
     * CrashlyticsReporter and swallowed, so the row still appears with the not-available text.
     */
    private fun addFuelTypeRow(viewModelBuilder: ViewModelBuilder) {
        var fuelTypeString = StringResolver.getString(R.string.not_available)
        try {
            vehicle?.vehicleInfo?.engineType?.let { engineType ->
                val fuelType = FuelType.parse(engineType.name)
                val fuelResourceId = getFuelTypeResId(fuelType)
                // -1 marks a fuel type that has no display string. Such types keep the
                // not-available text.
                if (fuelResourceId != -1) {
                    fuelTypeString = context.getString(fuelResourceId)
                }
            }
        } catch (e: Exception) {
            CrashlyticsReporter.getCrashlytics().recordException(e)
        }

        viewModelBuilder.addRow(RowOrder.FuelType.toString())
            .withIdentifier(VerticalLabelPairRow)
            .withModelIdentifier("DETAILS_FUEL_TYPE")
            .withEnabled(true)
            .withPriority(RowOrder.FuelType.ordinal)
            .withTitle(StringResolver.getString(R.string.vehicle_fueltype))
            .withParam(TITLE_COLOR.toString(), R.attr.textPrimary)
            .withSubtitle(fuelTypeString)
            .withParam(USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)
    }

    /**
     * Maps four fuel types to display strings; every other value gives -1.
     */
    private fun getFuelTypeResId(fuelType: FuelType): Int {
        return when (fuelType) {
            FuelType.PETROL -> R.string.content_descriptionFuelTypePetrol
            FuelType.DIESEL -> R.string.content_descriptionFuelTypeDiesel
            FuelType.FLEXI -> R.string.content_descriptionFuelTypeFlexi
            FuelType.HYBRID -> R.string.content_descriptionFuelTypeHybrid
            else -> -1
        }
    }

    /**
     * When the tank volume is absent, the row shows the not-available text.
     */
    private fun addTankVolumeRow(viewModelBuilder: ViewModelBuilder) {
        var tankVolume = StringResolver.getString(R.string.not_available)

        vehicle?.vehicleInfo?.fuelTankVolume?.let {
            // The tank volume is in litres; 0 decimal places.
            tankVolume = unitUtil.formatFluidVolume(it.toDouble(), 0)
        }

        viewModelBuilder.addRow(RowOrder.TankVolume.toString())
            .withIdentifier(VerticalLabelPairRow)
            .withModelIdentifier("DETAILS_FUEL_TANK_VOLUME")
            .withEnabled(true)
            .withPriority(RowOrder.TankVolume.ordinal)
            .withTitle(StringResolver.getString(R.string.vehicle_fuel_tank_volume))
            .withParam(TITLE_COLOR.toString(), R.attr.textPrimary)
            .withSubtitle(tankVolume)
            .withParam(USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)
    }

    /**
     * Reads the current value of the data-sharing StateFlow once, at build time, and nothing here
     * collects it. A null state, whether from no VIN or no value yet, counts as not disabled, so
     * only an explicit false or an expired subscription disables the row.
     */
    private fun addDiagnosticsRow(viewModelBuilder: ViewModelBuilder) {
        val row = viewModelBuilder.addRow(RowOrder.Diagnostics.toString())
        // Enabled unless data sharing is known to be off or the subscription has expired
        val dataSharing = vehicle?.vin?.value?.let { dataSharingState(it).value }
        val isEnabled = dataSharing?.isEnabled != false && !isSubscriptionExpired

        row.withEnabled(isEnabled)
        // The interval subtitle appears only when data sharing is explicitly off, not when the
        // state is unknown.
        if (dataSharing?.isEnabled == false) {
            row.withSubtitle(
                StringResolver.getFormattedString(
                    R.string.data_interval_seconds,
                    StringResolver.getString(R.string.data_interval_once_a_minute),
                ),
            )
        }

        row.withIdentifier(VerticalLabelPairRow)
            .withModelIdentifier("DETAILS_DIAGNOSTICS")
            .withPriority(RowOrder.Diagnostics.ordinal)
            .withTitle(StringResolver.getString(R.string.details_diagnostics))
            .withTapTarget(ActionBuilder().addAction(DIAGNOSTICS).build())
            .withParam(SHOW_RIGHT_ARROW.toString(), true)
    }

    /**
     * The component list always scrolls and fills the width, and shows no footer unless one is
     * set, so this screen's defaults (scrollable, full width, empty footer text) need no call.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun applyDefaults(viewModelBuilder: ViewModelBuilder) = Unit

    /**
     * Returns the not-available text both when no vehicle is selected and when the vehicle has no
     * nickname.
     */
    private fun getVehicleNickname(): String {
        vehicle?.let { it ->
            return it.vehicleInfo?.nickname ?: StringResolver.getString(R.string.not_available)
        }

        return StringResolver.getString(R.string.not_available)
    }

    /**
     * Does nothing if the input equals the cached nickname. Empty input falls back to the stored
     * nickname. For example, with a cached "Ace", an input of "" makes the nickname "Ace" again,
     * and "Ace" is sent to the use case. setLoading(true) and setLoading(false) each trigger a
     * reload around the update, and a failure shows a titled alert.
     */
    private fun saveNickname(updatedNickname: String) = coroutineScope.launch {
        if (nickname != updatedNickname) {
            nickname = if (updatedNickname.isNotEmpty()) updatedNickname else getVehicleNickname()

            setLoading(true)

            vehicle?.let { vehicle ->
                val result = updateNicknameUseCase.updateNickname(vehicle, nickname)
                if (result.isFailure) {
                    sendMessage(
                        R.string.failure_feedback_title,
                        R.string.failure_feedback_message,
                    )
                }
                setLoading(false)
            }
        }
    }

    /**
     * Compares against the stored plate, which may be null. A null plate therefore differs even
     * from an empty input, and the update still runs. On success the content is reloaded, and on
     * failure an alert without a title is shown.
     */
    private fun saveRegistration(updatedRegistration: String) = coroutineScope.launch {
        val registrationNumber = vehicle?.vehicleInfo?.registrationPlate

        if (registrationNumber != updatedRegistration) {
            vehicle?.let { vehicle ->
                val result = updateVehicleRegistrationUseCase(vehicle, updatedRegistration)
                if (result.isSuccess) {
                    viewActions?.sendEvent { reloadContent() }
                }

                if (result.isFailure) {
                    sendMessage(message = R.string.registration_change_failure_message)
                }
            }
        }
    }

    /**
     * The dialog is prefilled with the stored nickname, or with the not-available text when there
     * is none. Its input is limited to NICKNAME_MAX_LENGTH on a single line. The result comes back
     * under NICKNAME_DIALOG_REQUEST_CODE.
     */
    private fun showNicknameDialog() {
        val intentData = EnterTextDialogIntentData(StringResolver.getString(R.string.details_change_nickname), null).also {
            it.setEditString(getVehicleNickname())
            it.setMaxLength(NICKNAME_MAX_LENGTH)
            it.setSingleLine(true)
            it.setAnimateHint(true)
        }

        val request = EnterTextDialogRequest.newInstance(intentData)

        viewActions?.sendEvent {
            showDialog(request, NICKNAME_DIALOG_REQUEST_CODE, "Change nickname")
        }
    }

    /**
     * The dialog is prefilled with the stored plate, or left empty when there is none. Unlike the
     * nickname dialog, no length limit is set.
     */
    private fun showRegistrationDialog() {
        val intentData = EnterTextDialogIntentData(StringResolver.getString(R.string.details_registration_number), null).also {
            val registration = getRegistrationNumber("")

            it.setEditString(registration)
            it.setSingleLine(true)
            it.setAnimateHint(true)
        }

        val request = EnterTextDialogRequest.newInstance(intentData)
        viewActions?.sendEvent {
            showDialog(request, REGISTRATION_DIALOG_REQUEST_CODE, "Change registration")
        }
    }

    /**
     * A null or empty plate gives the caller's fallback text, so the row shows the "add number"
     * text and the dialog starts empty.
     */
    private fun getRegistrationNumber(notAvailableText: String): String {
        val registration = vehicle?.vehicleInfo?.registrationPlate
        return if (registration.isNullOrEmpty()) notAvailableText else registration
    }

    /**
     * Returns false when no vehicle is selected, so callers treat that case as connected.
     */
    private fun isNonConnected(): Boolean = vehicle?.vehicleType == VehicleType.NON_CONNECTED

    /**
     * Every change of the flag asks the host to reload content, so the nickname row is rebuilt
     * with the new busy state.
     */
    private fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading

        viewActions?.sendEvent {
            reloadContent()
        }
    }

    /**
     * The title is optional and both strings are resolved when the event is sent. The method
     * returns null, and shows nothing, when viewActions is null.
     */
    private fun sendMessage(title: Int? = null, @StringRes message: Int) = viewActions?.sendEvent {
        showAlertDialog(title?.let { titleRes -> StringResolver.getString(titleRes) }, StringResolver.getString(message))
    }

    companion object {
        /**
         * The two request codes must differ, because onActivityResult uses them to tell which
         * dialog produced a result.
         */
        private const val NICKNAME_DIALOG_REQUEST_CODE = 2007
        private const val REGISTRATION_DIALOG_REQUEST_CODE = 3056
        /**
         * The maximum nickname length, passed to the dialog as its input limit.
         */
        private const val NICKNAME_MAX_LENGTH = 10
    }
}
