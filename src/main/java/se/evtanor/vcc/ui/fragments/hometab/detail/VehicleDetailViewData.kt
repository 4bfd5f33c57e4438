/*
 * Holds the detail screen's state, built once from the repository's selected vehicle when the
 * object is constructed. The vehicle fields feed `buildMenuItems`, which turns distance, status,
 * odometer, consumption and temperature into tiles and keeps only the ones with text.
 * `buildStatusSummary` gets error, warning and service lists from an injected status service and
 * turns them into a badge count and a label. Location text and `locationEnabled` come from
 * `locationName` and `titleVisible`; a mediator combines the last two.
 */
package se.evtanor.vcc.ui.fragments.hometab.detail

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.utils.ObservableValue
import org.koin.java.KoinJavaComponent
import rounding.Rounding
import se.evtanor.vcc.R
import se.evtanor.vcc.managers.VehicleService as TspVehicle
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil
import app.lifecycle.FunctionObserver
import se.evtanor.vcc.utils.UnitUtil
import vehicle.info.VehicleService as Vehicle2
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.toTspVehicle
import resources.StringResources as StringResolver
import app.device.VehicleData
import vehiclestatus.VehicleStatusService

class VehicleDetailViewData(
    private val vehicleRepository: VehicleRepository,
    val vehicleUtil: VehicleUtil,
    val unitUtil: UnitUtil
) : BaseViewData() {

    /**
     * These are read once at construction, so a later change of selection in the repository is not
     * reflected here.
     */
    internal val vehicles: List<Vehicle2> = vehicleRepository.vehicles
    internal val selectedVehicle: Vehicle2? = vehicleRepository.getSelectedVehicle()
    internal val vehicleInfo: VehicleData? = selectedVehicle?.vehicleData
    internal val vehicle: TspVehicle? = selectedVehicle?.let { toTspVehicle(it) }

    val vehicleDisplayName = vehicleUtil.getVehicleBrandName(vehicleInfo)
    val titleText = ObservableValue("")
    val loadingState = ObservableValue(false)
    var scrolledPastTitle : Boolean? = null
    /**
     * Kotlin initializes properties in declaration order, and `buildMenuItems` reads
     * `selectedVehicle`, `vehicleInfo` and `vehicle`, so this line must stay below them.
     */
    internal val menuItems = ObservableValue(buildMenuItems())
    /**
     * True when no vehicle is selected or when every tile was filtered out for having empty text.
     */
    var isNoStatusData: LiveData<Boolean> = menuItems.map { it.isEmpty() }
    internal val showLoadingText: LiveData<String> = loadingState.map { state ->
        if (state)
            StringResolver.getString(R.string.heater_loading)
        else
            StringResolver.getString(R.string.no_data)
    }

    var loadingVehiclePos by observableProperty(false)


    val locationName = MutableLiveData<String?>(null)

    internal val titleVisible = ObservableValue(true)

    private val locationEnabledMediator = MediatorLiveData<Boolean>().apply {
        // Seeded here so the mediator has a value before either source emits. The observers in
        // `init` repeat the same rule: true only when the title is visible and the name is neither
        // null nor empty.
        value = (titleVisible.value == true) && (locationName.value != null && locationName.value != "")
    }

    init {
        locationEnabledMediator.addSource(
            titleVisible,
            FunctionObserver<Boolean?> { locationEnabledMediator.value = (it == true) && (locationName.value != null && locationName.value != "") })

        locationEnabledMediator.addSource(
            locationName,
            FunctionObserver<String?> { locationEnabledMediator.value = (titleVisible.value == true) && (it != null && it != "") })
    }

    val locationEnabled: LiveData<Boolean> = locationEnabledMediator

    /**
     * null maps to the unknown-value text and "" maps to the unknown-address text; any other name
     * is shown as is.
     */
    val showLocationText: LiveData<String> = locationName.map { name ->
        when(name) {
            null -> StringResolver.getString(R.string.unknown_value)
            "" -> StringResolver.getString(R.string.unknown_address)
            else -> name
        }
    }

    private fun buildMenuItems(): List<VehicleDetailItem> {

        if (selectedVehicle == null)
            return emptyList()

        val items: MutableList<VehicleDetailItem> = ArrayList()

        val total = VehicleDetailItem(
            StringResolver.getString(R.string.range_title),
            MenuType.DISTANCE,
            unitUtil = unitUtil
        ).apply {
            // Hidden and disabled, but the filter at the end checks only the text, so this tile is
            // still kept whenever the distance text is non-empty.
            visible = false
            enabled = false
            value = vehicleUtil.formatTotalDistanceOrEmpty(vehicleInfo)
        }
        items.add(total)

        val (badgeCount, statusText: String) = buildStatusSummary(vehicle)
        val status = VehicleDetailItem(
            StringResolver.getString(R.string.maintenance_title_cn),
            MenuType.TEXT,
            unitUtil = unitUtil
        ).apply {
            value = statusText
            this.badgeCount = badgeCount
            navDestination = NavDestination.MAINTENANCE
        }
        items.add(status)

        val odometer = VehicleDetailItem(
            StringResolver.getString(R.string.statistics_odometer),
            MenuType.DISTANCE,
            unitUtil = unitUtil
        ).apply {
            // -1 marks a missing odometer and yields empty text; otherwise meters are converted
            // for the user's unit with 0 decimals and then rounded.
            val value: Long = vehicleInfo?.odometer?.distanceMeters ?: -1
            val x = if (value == -1L) "" else Rounding.round(unitUtil.roundMetersForUnit(value!!, 0)).toString()
            this.value = x
            this.navDestination = NavDestination.STATISTICS
            this.visible = (this.value.isNotEmpty())
            this.enabled = (this.value.isNotEmpty())
        }
        items.add(odometer)

        val consumption = VehicleDetailItem(
            StringResolver.getString(R.string.statistics_average_consumption),
            MenuType.FUEL,
            unitUtil = unitUtil
        ).apply {
            // -1.0 marks a missing average; otherwise the value is converted and rounded down to
            // one decimal.
            val value = vehicleInfo?.odometer?.averageConsumption ?: -1.0
            this.value = when (value) {
                -1.0 -> ""
                else -> {
                    val average = unitUtil.convertToMilesPerGallon(value)
                    unitUtil.roundDown(average, 1).toString()
                }
            }
            this.navDestination = NavDestination.STATISTICS
            this.visible = (this.value.isNotEmpty())
            this.enabled = (this.value.isNotEmpty())
        }
        items.add(consumption)

        val temperature = VehicleDetailItem(
            StringResolver.getString(R.string.env_temperature),
            MenuType.TEMPERATURE,
            unitUtil = unitUtil
        ).apply {
            visible = false
            enabled = false
            val temp = vehicleInfo?.climate?.temperature
            this.value = when (temp) {
                null -> ""
                else -> Rounding.round(unitUtil.convertCelsiusForUnit(temp, 0)).toString()
            }
        }
        items.add(temperature)

        val filteredItems = ArrayList<VehicleDetailItem>()

        // Only tiles whose text is non-empty survive, whatever their `visible` or `enabled` flags.
        items.forEach {
            if (it.value.isNotEmpty())
                filteredItems.add(it)
        }

        return filteredItems
    }

    val isVehicleOn: Boolean
        get() {
            // Read on every access, so it follows the climate state of the vehicle object that was
            // captured at construction.
            val state = selectedVehicle?.vehicleData?.climate?.state
            return state == State.ON
        }

    @SuppressLint("StringFormatInvalid")
    private fun buildStatusSummary(vehicle: TspVehicle?): Pair<Int, String> {
        // The `by` delegate resolves lazily, so the service is looked up only if the vehicle is
        // non-null and `getErrors` is reached.
        val service: VehicleStatusService by KoinJavaComponent.inject(VehicleStatusService::class.java)
        var statusLabel = ""
        var statusCount = 0
        if (vehicle != null) {
            val errors = service
                .getErrors(vehicle)

            val warnings = service
                .getWarnings(vehicle)

            val services = service
                .getServices(vehicle)

            // With 2 errors and 1 warning the count is 3 and the problem text is used, whatever
            // the service count. With only 4 services the count is 4 and the unknown-status text
            // is used. With none of these the count is 0 and the no-issues text is used. A null
            // vehicle gives `(0, "")`.
            if (warnings.isEmpty() && errors.isEmpty()) {
                if (services.isNotEmpty()) {
                    statusCount = services.size
                    statusLabel = StringResolver.getFormattedString(R.string.vehicle_status_unknown, statusCount)
                } else {
                    statusLabel = StringResolver.getString(R.string.maintenance_card_noIssues)
                }
            } else {
                val issueCount = errors.size + warnings.size
                statusCount = issueCount
                statusLabel = StringResolver.getFormattedString(R.string.vehicle_status_problem, issueCount)
            }
        }
        return statusCount to statusLabel
    }

}
