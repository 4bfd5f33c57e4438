package com.galrebex.car.garage.data.carname.datasource

/**
 * Stores the car names chosen by the user, keyed by VIN.
 */
interface CarNameLocalDataSource {
    suspend fun getCarName(vin: String): String?

    suspend fun updateCarName(vin: String, nickname: String?)
}
