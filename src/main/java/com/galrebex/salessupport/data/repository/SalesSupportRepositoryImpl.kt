package com.galrebex.salessupport.data.repository

import app.dortedex.AsyncSource
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.repository.VehicleRepository

/**
 * The sales-support source the product list reads: the label is the market of the selected car,
 * the flag tells whether that car is a non-connected one.
 */
internal class SalesSupportRepositoryImpl(
    private val vehicleRepository: VehicleRepository,
) : AsyncSource {

    override suspend fun fetchLabel(): Result<String> = runCatching {
        val market = vehicleRepository.getSelectedVehicle()?.vehicleInfo?.market
        check(!market.isNullOrEmpty()) { "market not found" }
        market
    }

    override suspend fun fetchFlag(): Result<Boolean> = runCatching {
        val vehicle = checkNotNull(vehicleRepository.getSelectedVehicle()) { "no selected vehicle" }
        vehicle.vehicleType == VehicleType.NON_CONNECTED
    }
}

fun AsyncSource.Companion.create(vehicleRepository: VehicleRepository): AsyncSource =
    SalesSupportRepositoryImpl(vehicleRepository)
