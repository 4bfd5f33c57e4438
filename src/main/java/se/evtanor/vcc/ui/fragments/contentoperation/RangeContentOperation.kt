/*
 * Builds the list view model for a range and charging screen and handles taps on its rows and
 * results from the charging location screens it opens. buildViewModel adds a header, then rows
 * chosen by the ux5Pilot preference and by what the vehicle reports, then view settings, and
 * finally notifies the delegate. Charging locations are fetched into the session's charging
 * location store, and every saved-location row is read back from that store. Delete and change
 * mark a location with a non-empty service string and reload; that marker makes the row show as
 * loading and starts a poll that refetches every 5 seconds until no marker remains or the time
 * limit is reached. A tap on a saved location stores it as the selected location before opening
 * the details screen, and onActivityResult reads that same selection back.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.MenuItem
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.common.model.charging.ChargingLocation
import se.evtanor.vcc.common.model.charging.ChargingLocations
import se.evtanor.vcc.common.model.models.BatteryModel
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.managers.Vehicle
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.components.BarMeterComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.Tabs
import se.evtanor.vcc.ui.fragments.FragmentFactory
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import broadcast.BooleanStateHolder
import resources.StringResources as ResourceStrings
import java.util.Locale

/**
 * Session and tracker default to their shared instances. Because every host call goes through
 * viewActions?.sendEvent, a null viewActions means reloads, navigation and error dialogs are
 * silently skipped.
 */
class RangeContentOperation(private val context: Context, private val delegate: ContentOperationDelegate, private val viewActions: ContentOperationHost<ContentEventSink>?, private val settings: Settings, private val session: Session? = SessionImpl.getInstance(), private val tracker: AnalyticsTracker = AnalyticsFactory.getTracker(), private val broadcastEvents: BooleanStateHolder? = BooleanStateHolder(),
                           private val batteryModel: BatteryModel = BatteryModel(context), private val analytics: ComponentBinder) : ContentOperation, ActivityEventListener {

    /**
     * Keys used in row params and in tap target customData; recyclerViewItemAction reads them back
     * to restore the tapped location or to block adding past the maximum.
     */
    enum class CustomDataKey {
        MAX_CHARGING_LOCATIONS_EXCEEDED,
        CHARGING_LOCATION,
        CHARGE_LOCATIONS
    }

    /**
     * Captured once at construction, while several methods call session?.getVehicle() again each
     * time they run.
     */
    private val vehicle: Vehicle? = session?.getVehicle()
    /**
     * Poll state: 0 means no poll is running, startPolling sets 1 as a running marker, and each
     * poll that still finds a marker adds 5000.
     */
    private var pollTime: Int = 0
    /**
     * A function reference to pollChargeLocations, which the delayed Handler post invokes for the
     * next poll.
     */
    private val pollChargeLocationsAction: () -> Unit
    /**
     * Saved-location rows are built only after a fetch has completed, so the list is never drawn
     * from an empty or stale store at startup.
     */
    private var locationsLoaded = false
    /**
     * Overwritten in init from the opt-out preference.
     */
    private var useUx5Pilot : Boolean = true


    init {
        pollChargeLocationsAction = this::pollChargeLocations

        // If the opt-out flag has never been written, getBoolean returns false, so the pilot
        // layout is used.
        val prefs = context.getSharedPreferences(
            "ux5Pilot", Context.MODE_PRIVATE)

        useUx5Pilot = !prefs.getBoolean("ux5PilotOptOut",false)

        // Only hybrids load locations up front; when the fetch fails, loadChargingLocations has
        // already shown the error and locationsLoaded stays false, so no saved rows appear until a
        // later load succeeds.
        if (session?.getVehicle()?.isHybrid() == true) {
            loadChargingLocations(object: SimpleResponse() {
                override fun onCompleted(error: VOCError?) {
                    if(error == null) {
                        locationsLoaded = true
                        viewActions?.sendEvent { reloadContent() }
                    }
                }

            })
        }
    }

    /**
     * A null location is ignored. Otherwise the row is first marked busy and redrawn, then the
     * vehicle delete request is sent.
     */
    private fun deleteChargingLocation(chargingLocation: ChargingLocation?) {
        if (chargingLocation != null) {
            // A non-empty service string makes addSavedLocationRows build this row with loading
            // set and start polling outside demo mode.
            chargingLocation.setService("loading")
            viewActions?.sendEvent { reloadContent() }

            session?.getVehicle()?.deleteChargingLocation(chargingLocation, object: SimpleResponse() {
                override fun onCompleted(error: VOCError?) {
                    if (error != null) {
                        showError(error)
                        // On failure the marker is cleared so the row stops showing as loading
                        // after the reload below.
                        chargingLocation.setService("")
                    } else {
                        // On success the same object is removed in place from the store's list, so
                        // the next rebuild no longer draws it.
                        session?.getChargingLocationStore()?.getLocations()?.getChargingLocations()?.remove(chargingLocation)
                    }

                    // Reloads on both paths, so the row reflects either the removal or the cleared
                    // marker.
                    viewActions?.sendEvent { reloadContent() }
                }
            })
        }
    }

    /**
     * Runs in a fixed order: the header, then the rows, then the list settings. The delegate is
     * notified only after the builder is complete, and the analytics view-loaded call comes last.
     */
    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: java.lang.Error?) {
        addHeader(viewModelBuilder)
        addRows(viewModelBuilder)
        applyViewSettings(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
        analytics.onViewLoaded()
    }

    /**
     * Each entry's name is used as a row key. SavedLocations gets the list index appended, for
     * example "SavedLocations0", so each saved location has its own key.
     */
    enum class RowOrder {
        FuelHeader,
        FuelRange,
        AverageFuelConsumption,
        TankVolume,
        FindGasStation,
        BatteryHeader,
        BatteryRange,
        ChargeStatus,
        ChargeNowHeader,
        ChargeNow,
        SavedLocationsHeader,
        SavedLocations,
        AddEvteRel;
    }

    /**
     * Returns true for request code 2066 whatever the result code, so the caller treats that
     * result as handled. Any other request code returns false. The selected location was stored by
     * the saved-location tap just before the screen opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // 2066 is the request code used when opening the charging location screens
        if (requestCode == 2066) {
            val chargingLocation = session?.getChargingLocationStore()?.getSelectedChargingLocation()
            if (chargingLocation != null) {
                when (resultCode) {
                    105 -> changeChargingLocation(chargingLocation)
                    106 -> deleteChargingLocation(chargingLocation)
                }
            }

            return true
        }

        return false
    }

    /**
     * Sends the update. On success it refetches the whole list and sets locationsLoaded even if
     * that refetch reports an error, then reloads. On failure it shows the error and reloads.
     */
    private fun changeChargingLocation(location: ChargingLocation) {
        session?.getVehicle()?.updateChargingLocation(location, object: Response<ChargingLocation> {

            override fun onResponse(response: ChargingLocation) {
                loadChargingLocations(object: SimpleResponse(){
                    override fun onCompleted(error: VOCError?) {
                        locationsLoaded = true
                        viewActions?.sendEvent { reloadContent() }
                    }
                })
            }

            override fun onError(error: VOCError) {
                showError(error)
                viewActions?.sendEvent { reloadContent() }
            }
        })

        // The location is marked and redrawn immediately, before the update responds. On the error
        // path the marker stays set, so the next rebuild still treats the row as loading and may
        // start polling; the poll's refetch then replaces the store's list.
        location.setService("test")
        viewActions?.sendEvent { reloadContent() }
    }

    /**
     * Without the pilot, the fuel section comes first. The hybrid charging section is added in
     * both modes, but the pilot swaps the charge status row for the GarleTia header.
     */
    private fun addRows(viewModelBuilder: ViewModelBuilder?) {

        if (!useUx5Pilot) {
            addFuelHeader(viewModelBuilder)

            addFuelRangeRow(viewModelBuilder)
            addAverageFuelConsumptionRow(viewModelBuilder)
            addTankVolumeRow(viewModelBuilder)

            // The ICUPLimitedFeatures setting hides only the gas station row; the rest of the fuel
            // section is unaffected.
            if (!settings.getBoolean("ICUPLimitedFeatures", false)) {
                addFindGasStationRow(viewModelBuilder)
            }

            // The battery header appears when a high-voltage battery level is reported or when the
            // vehicle is a hybrid. The range bar needs the level itself.
            if (!hasHvBattery()) {
                if (session?.getVehicle()?.isHybrid() == true) {
                    addBatteryHeader(viewModelBuilder)
                }
            } else {
                addBatteryHeader(viewModelBuilder)
            }

            if (hasHvBattery()) {
                addBatteryRangeRow(viewModelBuilder)
            }
        }

        if (session?.getVehicle()?.isHybrid() == true) {

            if (!useUx5Pilot) {
                addChargeStatusRow(viewModelBuilder)
            } else {
                addGarleTiaHeader(viewModelBuilder)
            }
            addChargeNowRow(viewModelBuilder)
            addSavedLocationsHeader(viewModelBuilder)

            // Until a fetch has completed, only the header and the add row are shown under saved
            // locations.
            if(locationsLoaded) {
                addSavedLocationRows(viewModelBuilder)
            }
            addAddChargingLocationRow(viewModelBuilder)
        }
    }

    /**
     * If any step of the chain yields null, the method returns before checking the location count.
     */
    private fun addAddChargingLocationRow(viewModelBuilder: ViewModelBuilder?) {
        val rowBuilder = viewModelBuilder?.addRow(RowOrder.AddEvteRel.toString())
                ?.withIdentifier(ComponentIdentifier.LabelRow)?.withEnabled(true)
                ?.withModelIdentifier(DeprecatedModelIdentifier.ADD_CHARGING_LOCATION.name)
                ?.withTitle(ResourceStrings.getString(R.string.range_addLocations))
                ?.withParam(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), true)
                ?.withParam(LabelRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_text_link)
                ?.withTapTarget(ActionBuilder().addAction(DeprecatedActionIdentifier.ADD_CHARGING_LOCATION).build())
                ?: return

        val chargingLocations = session?.getChargingLocationStore()?.getLocations()?.getChargingLocations()
        // The flag is set when the count reaches the maximum. For example, 5 locations with a
        // maximum of 5 sets it, and so does 1 location when the maximum falls back to 0. An empty
        // or missing list never sets it.
        if(chargingLocations != null && !chargingLocations.isEmpty() && chargingLocations.size >= getMaxChargingLocations()) {
                rowBuilder.withParam(CustomDataKey.MAX_CHARGING_LOCATIONS_EXCEEDED.toString(), true)
        }
    }

    /**
     * The total range subtitle is set first. In pilot mode it is then replaced by the
     * charge_locations text, so the pilot header never shows the range.
     */
    private fun addHeader(viewModelBuilder: ViewModelBuilder?) {
        viewModelBuilder?.header()
                ?.withIdentifier(ComponentIdentifier.ViewHeader)?.withEnabled(true)
                ?.withSubtitle(getTotalRangeText())
                ?.let {
                    if (useUx5Pilot) {
                        it.withTitle(ResourceStrings.getString(R.string.charge_manage))
                                .withImageRes(R.drawable.ic_poi)
                                .withSubtitle(ResourceStrings.getString(R.string.charge_locations))
                    }
                    else if (session?.getVehicle()?.isHybrid() == true) {
                        it.withTitle(ResourceStrings.getString(R.string.range_title))
                                .withImageRes(R.drawable.ic_app_rangehybrid)
                    } else {
                        it.withTitle(ResourceStrings.getString(R.string.range_card_fuelRange))
                                .withImageRes(R.drawable.ic_app_rangepetrol)
                    }
                }
    }

    private fun addFuelHeader(viewModelBuilder: ViewModelBuilder?) {
        viewModelBuilder?.addRow(RowOrder.FuelHeader.toString())?.withIdentifier(ComponentIdentifier.DefaultHeaderV2)?.withEnabled(true)
            ?.withModelIdentifier(DeprecatedModelIdentifier.FUEL_HEADER.name)
            ?.withTitle(ResourceStrings.getString(R.string.range_sectionTitle_fuel))
            ?.withHeader(true)
    }

    private fun addFuelRangeRow(viewModelBuilder: ViewModelBuilder?) {
        // A missing fuel amount becomes 0; the value goes through Long and then Int, so any
        // fraction is dropped.
        val fuel = vehicle?.getFuelAmount()?.toLong() ?: 0
        viewModelBuilder?.addRow(RowOrder.FuelRange.toString())
                ?.withIdentifier(ComponentIdentifier.BarMeterBattery)?.withEnabled(true)
            ?.withModelIdentifier(DeprecatedModelIdentifier.FUEL_RANGE.name)
                ?.withImageRes(R.drawable.ic_list_fuel_level)
                ?.withParam(BarMeterComponent.CustomDataKey.FUEL_AMOUNT_LEVEL.toString(), fuel.toInt())
                ?.withParam(BarMeterComponent.CustomDataKey.FUEL_RANGE_TEXT.toString(), getFuelRangeText())
                ?.withParam(BarMeterComponent.CustomDataKey.EMPTY_TEXT.toString(), ResourceStrings.getString(R.string.range_fuelLevel_empty))
                ?.withParam(BarMeterComponent.CustomDataKey.BACKGROUND_COLOR.toString(), R.attr.color_meters_background_empty)
                ?.withParam(BarMeterComponent.CustomDataKey.FULL_TEXT.toString(), ResourceStrings.getString(R.string.range_fuelLevel_full))

    }

    /**
     * Returns unknown_value when the distance or the session's unitUtil is missing. Otherwise it
     * formats the distance after truncating it to Long.
     */
    private fun getFuelRangeText(): String {
        val distanceToEmptyFuel = vehicle?.getDistanceToEmpty() ?: return ResourceStrings.getString(R.string.unknown_value)

        return session?.unitUtil?.formatFuelDistance(distanceToEmptyFuel.toLong(), 0) ?: return ResourceStrings.getString(R.string.unknown_value)
    }

    /**
     * The numeric fuel range used for the header total, or null when it is unknown.
     */
    private fun getFuelRangeValue(): Double? {
        val distanceToEmptyFuel = vehicle?.getDistanceToEmpty()

        return distanceToEmptyFuel?.let { session?.unitUtil?.convertDistanceDecimal(it.toLong(), 0) }
    }

    private fun addAverageFuelConsumptionRow(viewModelBuilder: ViewModelBuilder?) {
        if (vehicle == null) return

        if (vehicle.isHybrid()) {
        }

        // A reported value equal to -1 is shown as unknown_value, as is a missing value or a
        // missing unitUtil. Otherwise the value is formatted with 1 decimal.
        val fuleConsumption = vehicle.getAverageFuelConsumption()?.toFloat()
            ?.takeIf { it.compareTo(-1f) != 0 }
            ?.let { session?.unitUtil?.formatConsumption(it, 1) }
            ?: ResourceStrings.getString(R.string.unknown_value)
        viewModelBuilder?.addRow(RowOrder.AverageFuelConsumption.toString())?.withIdentifier(ComponentIdentifier.VerticalLabelPairRow)?.withEnabled(true)
                ?.withModelIdentifier(DeprecatedModelIdentifier.AVERAGE_FUEL_CONSUMPTION.name)
                ?.withTitle(ResourceStrings.getString(R.string.statistics_averageFuelConsumption))
                ?.withSubtitle(fuleConsumption)
            ?.withImageRes(R.drawable.ic_list_consumption)
    }

    private fun addTankVolumeRow(viewModelBuilder: ViewModelBuilder?) {
        if (vehicle == null) return

        if (vehicle.isHybrid()) {
        }

        // The tank volume is truncated to Int before formatting; a missing value shows
        // unknown_value.
        val tankValumeAmount = vehicle.getFuelTankVolume()
            ?.let { session?.unitUtil?.formatVolume(it.toInt(), 0) }
            ?: ResourceStrings.getString(R.string.unknown_value)
        viewModelBuilder?.addRow(RowOrder.TankVolume.toString())?.withIdentifier(ComponentIdentifier.VerticalLabelPairRow)?.withEnabled(true)
                ?.withModelIdentifier(DeprecatedModelIdentifier.TANK_VOLUME.name)
                ?.withTitle(ResourceStrings.getString(R.string.range_fuelTankVol))
                ?.withImageRes(R.drawable.ic_list_fuel_tank_volume)
                ?.withSubtitle(tankValumeAmount)
    }

    /**
     * A centred link row whose tap is handled by the gas station branch of recyclerViewItemAction.
     */
    private fun addFindGasStationRow(viewModelBuilder: ViewModelBuilder?) {
        viewModelBuilder?.addRow(RowOrder.FindGasStation.toString())?.withIdentifier(ComponentIdentifier.LabelRow)?.withEnabled(true)
                ?.withModelIdentifier(DeprecatedModelIdentifier.FIND_GAS_STATIONS.name)
                ?.withTitle(ResourceStrings.getString(R.string.range_findGasStation))
                ?.withTapTarget(ActionBuilder().addAction(DeprecatedActionIdentifier.DRIVE_FRAGMENT_SEARCH_GAS_STATION).build())
                ?.withParam(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), true)
            ?.withParam(LabelRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_text_link)
    }

    private fun addBatteryHeader(viewModelBuilder: ViewModelBuilder?) {
        viewModelBuilder?.addRow(RowOrder.BatteryHeader.toString())?.withIdentifier(ComponentIdentifier.DefaultHeaderV2)?.withEnabled(true)
            ?.withModelIdentifier(DeprecatedModelIdentifier.BATTERY_HEADER.name)
            ?.withTitle(ResourceStrings.getString(R.string.range_sectionTitle_battery))
            ?.withHeader(true)
    }

    /**
     * Returns without adding a row when no battery level is reported. The level still defaults to
     * 0 so the bar always receives a number.
     */
    private fun addBatteryRangeRow(viewModelBuilder: ViewModelBuilder?) {
        if (!hasHvBattery()) return

        val hvLevel : Long = vehicle?.getHighVoltageBattery()?.getHvBatteryLevel()?.toLong() ?: 0

        val builder = viewModelBuilder?.addRow(RowOrder.BatteryRange.toString())
                ?.withIdentifier(ComponentIdentifier.BarMeterFuel)?.withEnabled(true)
            ?.withModelIdentifier(DeprecatedModelIdentifier.BATTERY_RANGE_ROW.name)
                ?.withImageRes(R.drawable.ic_list_battery_level)
                ?.withParam(BarMeterComponent.CustomDataKey.FUEL_AMOUNT_LEVEL.toString(), hvLevel.toInt())
                ?.withParam(BarMeterComponent.CustomDataKey.EMPTY_TEXT.toString(), ResourceStrings.getString(R.string.range_charge_empty))
                ?.withParam(BarMeterComponent.CustomDataKey.FULL_TEXT.toString(), ResourceStrings.getString(R.string.range_charge_full))
                ?.withParam(BarMeterComponent.CustomDataKey.BACKGROUND_COLOR.toString(), R.attr.color_meters_background_battery)

        // The range text is added only when the vehicle explicitly reports the range as not
        // hidden. A missing vehicle leaves the bar without text.
        if (session?.getVehicle()?.isBatteryRangeHidden() == false) {
            builder?.withParam(BarMeterComponent.CustomDataKey.FUEL_RANGE_TEXT.toString(), getBatteryRangeText())
        }
    }

    /**
     * Returns null when the range is hidden or when there is no vehicle, since != false also
     * matches null. That null keeps the battery out of the header total.
     */
    private fun getBatteryRangeValue(): Int? {
        if (session?.getVehicle()?.isBatteryRangeHidden() != false) {
            return null
        }

        val distanceToEmptyBattery = vehicle?.getHighVoltageBattery()?.getDistanceToHVBatteryEmpty() ?: return null

        return session?.unitUtil?.convertDistance(distanceToEmptyBattery.toLong())
    }

    private fun getBatteryRangeText(): String {
        val distanceToEmptyHVBattery = vehicle?.getHighVoltageBattery()?.getDistanceToHVBatteryEmpty() ?: return ResourceStrings.getString(R.string.unknown_value)

        return session?.unitUtil?.formatDistance(distanceToEmptyHVBattery.toLong()) ?: return ResourceStrings.getString(R.string.unknown_value)
    }

    /**
     * A vehicle counts as having a high-voltage battery only when a battery level is reported.
     */
    private fun hasHvBattery(): Boolean {
        return vehicle?.getHighVoltageBattery()?.getHvBatteryLevel() != null
    }

    /**
     * Uses the same canOverrideCharging check as addChargeNowRow, so this header and the
     * charge-now row appear together or not at all.
     */
    private fun addGarleTiaHeader(viewModelBuilder: ViewModelBuilder?) {
        val battery = vehicle?.getHighVoltageBattery()
        val location = vehicle?.getChargingStatus()
        if (vehicle == null || !batteryModel.canOverrideCharging(battery, location)) {
            return
        }

        viewModelBuilder?.addRow(RowOrder.ChargeNowHeader.toString())?.withIdentifier(ComponentIdentifier.DefaultHeaderV2)?.withEnabled(true)
                ?.withModelIdentifier(DeprecatedModelIdentifier.START_CHARGING_HEADER.name)
                ?.withTitle(ResourceStrings.getString(R.string.charge_schedule_setting))
                ?.withHeader(true)
    }

    /**
     * The charging status row is shown only while a cable is plugged in.
     */
    private fun addChargeStatusRow(viewModelBuilder: ViewModelBuilder?) {
        if (!isCabledPluggedIn()) return

        viewModelBuilder?.addRow(RowOrder.ChargeStatus.toString())?.withIdentifier(ComponentIdentifier.VerticalLabelPairRow)?.withEnabled(true)
                ?.withModelIdentifier(DeprecatedModelIdentifier.CHARGE_STATUS.name)
                ?.withImageRes(R.drawable.ic_list_battery_charge)
                ?.withTitle(ResourceStrings.getString(R.string.range_card_charging))
                ?.withSubtitle(batteryModel.getChargingSubtitleText(session))
    }

    private fun isCabledPluggedIn(): Boolean {
        return batteryModel.isCabledPluggedIn(session)
    }

    /**
     * Added only when batteryModel allows overriding charging. Its tap starts charging through
     * recyclerViewItemAction.
     */
    private fun addChargeNowRow(viewModelBuilder: ViewModelBuilder?) {
        val battery = vehicle?.getHighVoltageBattery()
        val location = vehicle?.getChargingStatus()
        if (vehicle == null || !batteryModel.canOverrideCharging(battery, location)) {
            return
        }

        viewModelBuilder?.addRow(RowOrder.ChargeNow.toString())?.withIdentifier(ComponentIdentifier.LabelRow)?.withEnabled(true)
                ?.withModelIdentifier(DeprecatedModelIdentifier.START_CHARGING.name)
                ?.withTitle(ResourceStrings.getString(R.string.range_chargeNow))
            ?.withParam(LabelRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_text_link)
                ?.withParam(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), true)
                ?.withTapTarget(ActionBuilder().addAction(DeprecatedActionIdentifier.CHARGE_NOW).build())
    }

    /**
     * The subtitle shows the count against the maximum, for example "3 / 5". It is a single space
     * when the list is empty or missing.
     */
    private fun addSavedLocationsHeader(viewModelBuilder: ViewModelBuilder?) {
        val chargingLocations = session?.getChargingLocationStore()?.getLocations()?.getChargingLocations()
        var text = " "

        if (chargingLocations != null && !chargingLocations.isEmpty()) {
            text = String.format(Locale.getDefault(), "%d / %d", chargingLocations.size, getMaxChargingLocations())
        }

        viewModelBuilder?.addRow(RowOrder.SavedLocationsHeader.toString())?.withIdentifier(ComponentIdentifier.DefaultHeaderV2)?.withEnabled(true)
                ?.withModelIdentifier(DeprecatedModelIdentifier.SAVED_LOCATIONS_HEADER.name)
                ?.withImageRes(R.drawable.ic_list_battery_charge)
                ?.withTitle(ResourceStrings.getString(R.string.range_sectionTitle_saved))
                ?.withHeader(true)
                ?.withSubtitle(text)
    }

    /**
     * Returns 0 when the session or vehicle is missing.
     */
    private fun getMaxChargingLocations(): Int {
        return session?.getVehicle()?.getMaxChargingLocations() ?: return 0

    }

    /**
     * Builds one row per stored location and starts polling afterwards if any of those rows is
     * loading. It returns at once when the store has no list.
     */
    private fun addSavedLocationRows(viewModelBuilder: ViewModelBuilder?) {
        var shouldPollLocations = false

        val chargingLocations = session?.getChargingLocationStore()?.getLocations()?.getChargingLocations() ?: return

        for (i in 0 until chargingLocations.size) {
            val chargingLocation = chargingLocations.get(i)

            val serviceString = chargingLocation.getService()
            // Demo mode never marks rows as loading. Neither does a missing session, because null
            // == false is false.
            val isLoadingService = serviceString != null && !serviceString.isEmpty() && session?.isDemoMode() == false
            if (isLoadingService) {
                shouldPollLocations = true
            }

            val row = viewModelBuilder?.addRow(RowOrder.SavedLocations.toString() + "" + i)
            row?.withIdentifier(ComponentIdentifier.VerticalLabelPairRow)?.withEnabled(true)
                    ?.withModelIdentifier(DeprecatedModelIdentifier.CHARGING_LOCATION.name + i)
                    ?.also { it.type = DeprecatedModelIdentifier.CHARGING_LOCATION.name }
                    ?.withTitle(batteryModel.getEvteRelName(chargingLocation))
                    ?.withSubtitle(batteryModel.getEvteRelAddress(chargingLocation))
                    ?.also { it.loading = isLoadingService }
                    ?.withTapTarget(ActionBuilder().addAction(DeprecatedActionIdentifier.SAVED_CHARGE_LOCATION).build().also {
                        // The tap target carries this location and the store's current
                        // ChargingLocations, so the tap can restore both before the details screen
                        // opens.
                        it.customData[CustomDataKey.CHARGING_LOCATION.toString()] = chargingLocation
                        it.customData[CustomDataKey.CHARGE_LOCATIONS.toString()] = session?.getChargingLocationStore()?.getLocations() ?: ""
                    })

            // A pin icon marks the location where the vehicle is currently reported to be.
            if (chargingLocation.getVehicleAtChargingLocation() == true) {
                row?.withParam(VerticalLabelPairRowComponent.CustomDataKey.RIGHT_ICON.toString(), R.drawable.ic_list_pin_ccp)
            }
        }

        // Called at most once per rebuild; startPolling itself ignores the call when a poll is
        // already running.
        if (shouldPollLocations) {
            startPolling()
        }
    }

    /**
     * The pollTime guard keeps repeated rebuilds from starting parallel poll loops. Demo mode, or
     * a missing session, never polls.
     */
    private fun startPolling() {
        if (pollTime == 0 && !(session?.isDemoMode() ?: true)) {
            pollTime = 1
            pollChargeLocations()
        }
    }

    /**
     * Each round refetches the locations and decides from the fresh store whether another round is
     * needed.
     */
    private fun pollChargeLocations() {
        loadChargingLocations(object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                // A failed fetch stops polling and resets the state so a later rebuild can start
                // again. No reload is sent on this path.
                if (error != null) {
                    pollTime = 0
                    return
                }

                val chargingLocations = session?.getChargingLocationStore()?.getLocations()?.getChargingLocations() ?: return

                var shouldPoll = false
                for (chargingLocation in chargingLocations) {
                    val serviceString = chargingLocation.getService()
                    if (serviceString != null && !serviceString.isEmpty()) {
                        shouldPoll = true
                        break
                    }
                }

                // Once no location carries a marker, polling ends with a single reload that
                // redraws the rows without loading.
                if (!shouldPoll) {
                    pollTime = 0
                    viewActions?.sendEvent { reloadContent() }
                    return
                }

                // Starting from 1, the k-th successful round leaves 1 + 5000k, so rounds 1 to 11
                // schedule another round and round 12 reaches 60001 and stops. That gives at most
                // 12 fetches per poll.
                pollTime += 5000
                if (pollTime < 60000) {
                    Handler().postDelayed({ pollChargeLocationsAction() }, 5000)
                } else {
                    pollTime = 0
                }
            }
        })
    }

    /**
     * Sets the loading flag, then asks the vehicle for its locations. On success the store is
     * replaced before the callback runs, so callbacks read the new list. When the session or
     * vehicle is null no request is sent and the callback is never invoked.
     */
    private fun loadChargingLocations(response: SimpleResponse) {
        broadcastEvents?.setLoading(true)

        session?.getVehicle()?.fetchChargingLocations(object : Response<ChargingLocations>() {

            override fun onResponse(chargingLocationsResponse: ChargingLocations) {
                session?.getChargingLocationStore()?.setLocations(chargingLocationsResponse)
                broadcastEvents?.setLoading(false)
                response.onCompleted(null)
            }

            // On error the dialog is shown first, then the callback runs, and only then is the
            // loading flag cleared.
            override fun onError(error: VOCError) {
                showError(error)
                response.onCompleted(error)
                broadcastEvents?.setLoading(false)
            }
        })
    }

    /**
     * Taps on a loading row are ignored. Otherwise every action on the tapped component is
     * checked, and the method reports whether any of them matched.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        if (componentWrapper?.model?.isLoading == true) {
            return false
        }

        var hasFoundAction = false

        val componentData = componentWrapper?.action
        if (componentData != null) {

            for (action in componentData.actions) {
                when {
                    action == DeprecatedActionIdentifier.DRIVE_FRAGMENT_SEARCH_GAS_STATION.name -> {
                        viewActions?.sendEvent {
                            // Navigation and tracking both run inside the host event, so neither
                            // happens when viewActions is null.
                            navigateToTab(Tabs.MAP_TAB.toString(), FragmentType.SEND_TO_DESTINATION_GAS_STATION.toString())
                            tracker.trackEvent("ux|interaction", "range_view|range_find_gas_station")
                        }
                        hasFoundAction = true
                    }
                    action == DeprecatedActionIdentifier.SAVED_CHARGE_LOCATION.name -> {
                        analytics.onSavedEvteRel()

                        // The selection is written to the store before the details screen opens,
                        // because onActivityResult later reads it from there.
                        val data = componentWrapper.action?.customData
                        hasFoundAction = true

                        if(data != null) {
                            if(data.containsKey(CustomDataKey.CHARGING_LOCATION.toString())) {
                                session?.getChargingLocationStore()?.setSelectedChargingLocation(data[CustomDataKey.CHARGING_LOCATION.toString()] as ChargingLocation)
                            }
                            if(data.containsKey(CustomDataKey.CHARGE_LOCATIONS.toString())) {
                                session?.getChargingLocationStore()?.setLocations(data[CustomDataKey.CHARGE_LOCATIONS.toString()] as ChargingLocations)
                            }
                        }

                        viewActions?.sendEvent {
                            startFragmentForResult(
                                    FragmentFactory.create(
                                            ViewURI.CHARGING_LOCATION_DETAILS_VIEW),
                                            2066)
                        }
                    }

                    action == DeprecatedActionIdentifier.ADD_CHARGING_LOCATION.name -> {
                        hasFoundAction = true
                        analytics.onAddChargingLocation()

                        // The flag comes from the add row's params, which
                        // addAddChargingLocationRow sets when the list is full. In that case an
                        // error is shown instead of opening the screen.
                        if (componentWrapper.model.customData.containsKey(CustomDataKey.MAX_CHARGING_LOCATIONS_EXCEEDED.toString()) == true) {
                            showError(VOCError(VOCErrorType.MaxNoOfDelayChargingLocationsExceededForCar))
                        } else {
                            viewActions?.sendEvent {
                                startFragmentForResult(
                                        FragmentFactory.create(ViewURI.CHARGING_LOCATIONS_VIEW),
                                        2066)
                            }
                        }
                    }

                    action == DeprecatedActionIdentifier.CHARGE_NOW.name -> {
                        hasFoundAction = true
                        analytics.onChargeNow()

                        // Called with a null callback, so no result from starting the charge is
                        // handled here.
                        session?.getVehicle()?.startCharging(null)
                    }
                }
            }
        }

        return hasFoundAction
    }

    /**
     * Menu items are never handled here.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    /**
     * Errors are shown as an alert through the host; with a null viewActions nothing is shown.
     */
    private fun showError(error: VOCError) {
        viewActions?.sendEvent {
            showAlertDialog(error.errorTitle, error.errorMessage)
        }
    }

    /**
     * Enables pull-to-refresh and dividers, with an empty text for an empty list.
     */
    private fun applyViewSettings(viewModelBuilder: ViewModelBuilder?) {
        viewModelBuilder?.enableRefresh(true)
                ?.emptyText("")
                ?.showDividers(true)
    }

    /**
     * Adds the two ranges when both are known, for example 120.0 + 40 gives 160.0. With only a
     * battery range of 40 it returns 40.0, and with neither it returns null.
     */
    private fun combineRanges(distanceToEmptyFuel: Double?, distanceToEmptyBattery: Int?): Double? {
        if (distanceToEmptyFuel != null) {
            var totalRange = distanceToEmptyFuel

            if (distanceToEmptyBattery != null) {
                totalRange += distanceToEmptyBattery
            }

            return totalRange

        } else if (distanceToEmptyBattery != null) {
            return distanceToEmptyBattery.toDouble()
        }

        return null
    }

    /**
     * Falls back to unknown_value when neither range is known or when unitUtil cannot format the
     * total.
     */
    private fun getTotalRangeText(): String {
        var nominativeText = ResourceStrings.getString(R.string.unknown_value)

        val totalRange = combineRanges(getFuelRangeValue(), getBatteryRangeValue())

        if (totalRange != null) {
            val rangeText = session?.unitUtil?.formatRange(totalRange, 0)

            if (rangeText != null) {
                nominativeText = rangeText
            }
        }

        return nominativeText
    }
}
