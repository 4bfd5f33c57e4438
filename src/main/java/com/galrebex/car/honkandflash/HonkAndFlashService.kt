package com.galrebex.car.honkandflash

import kotlinx.coroutines.flow.StateFlow

/**
 * Service in charge of honking the horn, flashing the lights or both, and of observing the status of an invocation.
 */
interface HonkAndFlashService {
    /**
     * Honks the horn of the vehicle identified by the given *vin*.
     *
     * @param vin The VIN (Vehicle Identification Number) corresponding to the vehicle to honk
     */
    fun honk(vin: String)

    /**
     * Honks the horn and flashes the lights of the vehicle identified by the given *vin*.
     *
     * @param vin The VIN (Vehicle Identification Number) corresponding to the vehicle to honk and flash
     */
    fun honkAndFlash(vin: String)

    /**
     * Flashes the lights of the vehicle identified by the given *vin*.
     *
     * @param vin The VIN (Vehicle Identification Number) corresponding to the vehicle to flash
     */
    fun flash(vin: String)

    /**
     * Get a flow which emits the states of a [Signal] for the given vehicle.
     *
     * @param vin The VIN (Vehicle Identification Number) corresponding to the vehicle to observe
     *
     * @return flow containing the state of a [Signal]
     */
    fun observeStatus(vin: String): StateFlow<Signal>

    /**
     * Left without members so that create can be declared as an extension on
     * HonkAndFlashService.Companion and called as HonkAndFlashService.create(...), as the Koin
     * module does.
     */
    companion object
}
