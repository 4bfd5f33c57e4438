package com.galrebex.usecase

/**
 * Stores the nickname for the car with this VIN. Errors come back inside the Result.
 */
interface SetCarPreferencesUseCase {

    suspend operator fun invoke(vin: String, nickname: String): Result<Any>

    /**
     * The empty companion lets factory extension functions be declared on the interface.
     */
    companion object
}
