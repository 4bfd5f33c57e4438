/*
 * Readers are functions that return a flow, so callers observe stored values as they change.
 * Writers suspend and report failure as a Result value rather than by throwing.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.DanaosAuthCredentials
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import kotlinx.coroutines.flow.Flow

/*
 * The shapes of the data-store use cases that FenriTixDataStoreUseCases.kt builds from
 * FenriTixDataStoreRepository: each reads or writes one stored value.
 */
typealias GetDanaosAuthCredentialsForTestingUseCase = () -> Flow<DanaosAuthCredentials?>
/**
 * Unlike the other readers, this flow's element is non-null, so it never emits an absent value.
 */
typealias GetDanaosChargerInfoUseCase = () -> Flow<DanaosCharger>
typealias GetDanaosChargingSessionStartTimeUseCase = () -> Flow<String?>
typealias GetDanaosWaitToStopBradeRelUseCase = () -> Flow<String?>
typealias GetActiveBradeRelSessionIdUseCase = () -> Flow<String?>
typealias GetFenriTixEmailIdUseCase = () -> Flow<String?>
/**
 * Each emission is a definite Boolean, so the source has to supply a value even when nothing is
 * stored.
 */
typealias GetFenriTixActivationBannerVisibilityUseCase = () -> Flow<Boolean>
typealias GetCurrentContractIdUseCase = () -> Flow<String?>
/**
 * Each writer takes the value to store and returns either Result.success(Unit) or a failure.
 */
typealias CacheDanaosAuthCredentialsForTestingUseCase = suspend (DanaosAuthCredentials) -> Result<Unit>
typealias CacheDanaosChargerInfoUseCase = suspend (DanaosCharger) -> Result<Unit>
typealias CacheDanaosChargingSessionStartTimeUseCase = suspend (String) -> Result<Unit>
typealias CacheDanaosWaitToStopBradeRelUseCase = suspend (String) -> Result<Unit>
typealias CacheActiveBradeRelSessionIdUseCase = suspend (String) -> Result<Unit>
typealias SaveDanaosCachedSessionParametersUseCase = suspend (ChargeSessionParameters) -> Result<Unit>
typealias CacheFenriTixActivationBannerVisibilityUseCase = suspend (Boolean) -> Result<Unit>
