/*
 * Derives an EngineModel from the vehicle's fuel type. The BEV and PHEV checks compare against
 * that model.
 */
package app.display

import app.device.VehicleData
import se.evtanor.vcc.ui.fragments.hometab.util.EngineModel
import se.evtanor.vcc.vehicle.datastorage.FuelType

fun VehicleData.getEngineModel(): EngineModel = attributes.fuelType.toEngineModel()

fun VehicleData.isBev(): Boolean = getEngineModel() == EngineModel.BEV

fun VehicleData.isPhev(): Boolean = getEngineModel() == EngineModel.PHEV

/**
 * Flexi, diesel and petrol all map to ICE. Because the when is exhaustive, adding a FuelType entry
 * will not compile until it is mapped here.
 */
private fun FuelType.toEngineModel(): EngineModel = when (this) {
    FuelType.FLEXI, FuelType.DIESEL, FuelType.PETROL -> EngineModel.ICE
    FuelType.ELECTRIC -> EngineModel.BEV
    FuelType.HYBRID -> EngineModel.PHEV
    FuelType.UNKNOWN -> EngineModel.UNKNOWN
}
