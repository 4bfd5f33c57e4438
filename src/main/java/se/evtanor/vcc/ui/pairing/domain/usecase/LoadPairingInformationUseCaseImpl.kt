/*
 * Loads pairing information by passing the VIN to the repository unchanged and returning its
 * Result as is, with no trimming or error mapping.
 */
package se.evtanor.vcc.ui.pairing.domain.usecase

import se.evtanor.vcc.ui.pairing.domain.model.PairingInformation
import se.evtanor.vcc.ui.pairing.domain.repository.PairingInformationRepository

class LoadPairingInformationUseCaseImpl(
    private val pairingInformationRepository: PairingInformationRepository
) : LoadPairingInformationUseCase {

    override suspend operator fun invoke(vin: String): Result<PairingInformation> =
        pairingInformationRepository.fetch(vin)
}
