/*
 * Creates one set of per-vehicle managers (attributes, climate, status, timezone, position,
 * charging locations) and exposes them through VehicleManagers. Each manager receives the same
 * settings and vehicle data instances, and all but the timezone resolver also get the vehicle
 * service. The optional vehicle id goes to every manager except the climate one. The order in the
 * init block matters because two managers are built from others that are read back through
 * getters.
 */
package se.evtanor.vcc.managers.vehicle

import broadcast.BroadcastSender
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.TspVehicleData
import app.geo.timezone.TimeZoneLookup
import vehicleservice2.VehicleServiceCallbacks

class VehicleManagersImpl(
    tspVehicleService: VehicleServiceCallbacks,
    settings: Settings,
    vehicleData: TspVehicleData,
    timezoneAdapter: TimeZoneLookup,
    broadcastEvents: BroadcastSender,
    vehicleId: String?
) : VehicleManagers {

    private val vehicleData: TspVehicleData
    private val timezoneManager: TimezoneProvider
    
    private val detailsManager: VehicleAttributesProvider
    
    private val telemetryManager: ClimateManager
    
    override val statusManager: VehicleStatusProvider
    
    private val alertManager: VehiclePositionProvider
    
    private val summaryManager: ChargingLocationsProvider
    
    init {
        this.vehicleData = vehicleData
        detailsManager = VehicleAttributesManager(tspVehicleService, settings, vehicleData, vehicleId = vehicleId)
        telemetryManager = VehicleServiceManager(tspVehicleService, settings, vehicleData, broadcastEvents)
        // The status manager is built from the climate manager, so the climate manager has to exist first
        statusManager = StatusManager(tspVehicleService, climateManager, settings, vehicleData, vehicleId = vehicleId)
        timezoneManager = VehicleTimezoneResolver(settings, timezoneAdapter, vehicleData, vehicleId)
        // getTimezoneManager() returns the field assigned on the line above; moving this before
        // that assignment would pass the position manager a null timezone provider despite the
        // non-null type.
        alertManager =
            VehiclePositionManager(tspVehicleService, settings, vehicleData, getTimezoneManager(), vehicleId = vehicleId)
        summaryManager = ChargingLocationsManager(tspVehicleService, settings, vehicleData, vehicleId = vehicleId)
    }

    /**
     * These getters map the private fields to the interface's names, e.g. climateManager returns
     * telemetryManager and positionManager returns alertManager.
     */
    override val vehicleAttributesManager: VehicleAttributesProvider
        get() = detailsManager

    override val positionManager: VehiclePositionProvider
        get() = alertManager

    override val chargingManager: ChargingLocationsProvider
        get() = summaryManager

    override val climateManager: ClimateManager
        get() = telemetryManager

    fun getTimezoneManager(): TimezoneProvider {
        return timezoneManager
    }
}
