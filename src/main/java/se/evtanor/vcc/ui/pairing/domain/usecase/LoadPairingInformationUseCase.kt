/*
 * Use-case contract returning a car's pairing information for a VIN.
 */
package se.evtanor.vcc.ui.pairing.domain.usecase

import se.evtanor.vcc.ui.pairing.domain.model.PairingInformation

interface LoadPairingInformationUseCase {
    suspend operator fun invoke(vin: String): Result<PairingInformation>
}
