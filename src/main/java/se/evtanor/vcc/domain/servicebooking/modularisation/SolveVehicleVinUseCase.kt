/*
 * Contract mapping a Vin to a String, called as solver(vin), with failure reported through the
 * Result.
 */
package se.evtanor.vcc.domain.servicebooking.modularisation

import com.galrebex.car.information.domain.entity.Vin

interface SolveVehicleVinUseCase {
    suspend operator fun invoke(vin: Vin): Result<String>
}
