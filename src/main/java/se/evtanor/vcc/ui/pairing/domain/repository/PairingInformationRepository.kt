/*
 * Contract for fetching a car's pairing information by VIN.
 */
package se.evtanor.vcc.ui.pairing.domain.repository

import se.evtanor.vcc.ui.pairing.domain.model.PairingInformation

interface PairingInformationRepository {
    suspend fun fetch(vin: String): Result<PairingInformation>
}
