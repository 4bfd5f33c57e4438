/*
 * Fetches pairing information for a VIN by calling the pairing API on the IO dispatcher and
 * converting the response into the domain model with PairingInformationMapper. Any exception
 * thrown by the call or the mapping is returned as a failed Result instead of propagating.
 */
package se.evtanor.vcc.ui.pairing.domain.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pairingapi.PairingInformationApi
import se.evtanor.vcc.ui.pairing.domain.model.PairingInformation

/**
 * Implementation of the PairingInformationRepository.
 *
 */
class PairingInformationRepositoryImpl constructor(private val pairingInformationApi: PairingInformationApi) :
  PairingInformationRepository {

  override suspend fun fetch(vin: String): Result<PairingInformation> {
    try {
      val pairingInformation = withContext(Dispatchers.IO) {
        val pairingInformationData = pairingInformationApi.fetchPairingInformation(vin)
        PairingInformationMapper.map(pairingInformationData)
      }
      return Result.success(pairingInformation)
    } catch (error: Throwable) {
      return Result.failure(error)
    }
  }
}
