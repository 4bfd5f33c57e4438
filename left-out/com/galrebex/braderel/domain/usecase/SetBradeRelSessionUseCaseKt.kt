/*
 * Builds a use case that saves a charging session to the BradeRel repository and, when Danaos
 * support is on, first caches Danaos data for it. In that case it reads the current contract id
 * and the selected station once from their flows. For a non-null session it then caches a charger
 * built from the station, then the session parameters, then the start time, in that order. The
 * session is saved last in both branches, even when it is null.
 */
package com.galrebex.braderel.domain.usecase

import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import com.galrebex.fenritix.domain.repository.DanaosRepository
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import kotlinx.coroutines.flow.first

/**
 * Extension factory that returns an anonymous implementation holding the given repositories, flag
 * and cache callbacks.
 */
public fun BradeRelSessionUseCase.Scope2.build(
    bradeRelRepository: BradeRelRepository,
    danaosRepository: DanaosRepository,
    supportsDanaos: CarToolingSupportFlag,
    cacheDanaosChargingSessionStartTimeUseCase: suspend (String) -> Result<Unit>,
    saveDanaosCachedSessionParametersUseCase: suspend (ChargeSessionParameters) -> Result<Unit>,
    cacheActiveBradeRelSessionIdUseCase: suspend (String) -> Result<Unit>,
    cacheDanaosChargerInfoUseCase: suspend (DanaosCharger?) -> Result<Unit>,
    fenriTixDataStoreRepository: FenriTixDataStoreRepository,
): BradeRelSessionUseCase = object : BradeRelSessionUseCase {

    override suspend fun invoke(bradeRelSession: ChargingSession?) {
        // Without Danaos support only the active session id is cached
        if (!supportsDanaos()) {
            bradeRelSession?.let { chargingSession ->
                cacheActiveBradeRelSessionIdUseCase(chargingSession.sessionId)
            }

            // A null session still reaches saveSession; only the id caching is skipped.
            bradeRelRepository.saveSession(bradeRelSession)
            return
        }

        // first() takes just the current value, and orEmpty turns a missing contract id into an
        // empty string.
        val contractId = fenriTixDataStoreRepository
            .getCurrentContractId()
            .first()
            .orEmpty()

        // The station may be null, in which case the charger gets empty text fields and no
        // connections.
        val selectedStation = danaosRepository.selectedStationResultFlow().first()

        bradeRelSession?.let { chargingSession ->
            val evseId = chargingSession.connectorId.orEmpty()

            cacheDanaosChargingSession(
                station = selectedStation,
                chargingSession = chargingSession,
                contractId = contractId,
                evseId = evseId,
                cacheDanaosCharger = { charger ->
                    cacheDanaosChargerInfoUseCase(charger)
                },
                saveDanaosCachedSessionParameter = { parameters ->
                    saveDanaosCachedSessionParametersUseCase(parameters)
                },
                cacheDanaosStartTime = {
                    cacheDanaosChargingSessionStartTimeUseCase(
                        chargingSession.startTime
                    )
                }
            )
        }

        bradeRelRepository.saveSession(bradeRelSession)
    }
}

private suspend fun cacheDanaosChargingSession(
    station: EVSLocation?,
    chargingSession: ChargingSession,
    contractId: String?,
    evseId: String?,
    cacheDanaosCharger: suspend (DanaosCharger) -> Unit,
    saveDanaosCachedSessionParameter: suspend (chargeSessionParameters: ChargeSessionParameters) -> Unit,
    cacheDanaosStartTime: suspend () -> Unit,
) {
    // buildDanaosCharger always constructs a charger here, so the let block always runs.
    val cachedDanaosCharger = buildDanaosCharger(evseId, station)
    cachedDanaosCharger?.let { charger ->
        cacheDanaosCharger(charger)
    }

    saveDanaosCachedSessionParameter(
        ChargeSessionParameters(
            sessionId = chargingSession.sessionId,
            connectorId = evseId,
            contractId = contractId,
        )
    )

    cacheDanaosStartTime()
}

/**
 * Each text field falls back to an empty string when the station is null. Connections come from
 * the first EVSE whose evseId equals cachedEvseId, or are empty when none matches.
 */
private suspend fun buildDanaosCharger(
    cachedEvseId: String?,
    station: EVSLocation?
): DanaosCharger? = DanaosCharger(
    name = station?.name.orEmpty(),
    location = station?.city.orEmpty(),
    type = "",
    evseId = cachedEvseId.orEmpty(),
    organization = station?.address.orEmpty(),
    connections = station
        ?.evses
        ?.firstOrNull { evs ->
            evs.evseId == cachedEvseId
        }
        ?.capabilities
        .orEmpty()
)
