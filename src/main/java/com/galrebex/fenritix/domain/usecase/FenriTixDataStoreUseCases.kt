/*
 * Exposes single operations of the FenriTix data-store repository as small function-typed use
 * cases, each an extension property on a Koin Scope. Every public property calls the private
 * fenriTixDataStoreRepository getter, holds the result in a let block and returns a lambda that
 * calls exactly one repository method. The get variants take no argument, while the cache and save
 * variants pass their single argument through unchanged. Most stored values pair a get property
 * with a cache property built the same way.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.DanaosAuthCredentials
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import org.koin.core.scope.Scope

/**
 * Every property in this file has only a getter. Each read resolves
 * FenriTixDataStoreRepository from this Koin scope again and returns a new lambda bound to
 * that instance. A missing binding therefore fails on the read, not when the lambda is invoked.
 */
val Scope.getDanaosAuthCredentialsForTestingUseCase: GetDanaosAuthCredentialsForTestingUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { dataStoreRepository.getDanaosAuthCredentialsForTesting() }
    }

/**
 * Whatever getDanaosChargerInfo returns reaches the caller untouched, because no mapping or
 * defaulting happens here.
 */
val Scope.getDanaosChargerInfoUseCase: GetDanaosChargerInfoUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { dataStoreRepository.getDanaosChargerInfo() }
    }

/**
 * Pairs with cacheDanaosChargingSessionStartTimeUseCase below, which writes through
 * saveDanaosChargingSessionStartTime.
 */
val Scope.getDanaosChargingSessionStartTimeUseCase: GetDanaosChargingSessionStartTimeUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { dataStoreRepository.getDanaosChargingSessionStartTime() }
    }

/**
 * Pairs with cacheDanaosWaitToStopBradeRelUseCase below, which writes through
 * saveDanaosWaitToStopBradeRel.
 */
val Scope.getDanaosWaitToStopBradeRelUseCase: GetDanaosWaitToStopBradeRelUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { dataStoreRepository.getDanaosWaitToStopBradeRel() }
    }

/**
 * The lambda's only parameter goes straight to saveDanaosAuthCredentialsForTesting, so nothing in
 * this file checks it before it is stored.
 */
val Scope.cacheDanaosAuthCredentialsForTestingUseCase: CacheDanaosAuthCredentialsForTestingUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { danaosAuthCredentialsForTesting ->
            dataStoreRepository.saveDanaosAuthCredentialsForTesting(
                danaosAuthCredentialsForTesting,
            )
        }
    }

/**
 * Writes the value that getDanaosChargerInfoUseCase reads back through getDanaosChargerInfo.
 */
val Scope.cacheDanaosChargerInfoUseCase: CacheDanaosChargerInfoUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { danaosChargerInfo ->
            dataStoreRepository.saveDanaosChargerInfo(danaosChargerInfo)
        }
    }

/**
 * The start time is forwarded as is, with no conversion or clamping in this layer.
 */
val Scope.cacheDanaosChargingSessionStartTimeUseCase: CacheDanaosChargingSessionStartTimeUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { danaosChargingStartTime ->
            dataStoreRepository.saveDanaosChargingSessionStartTime(danaosChargingStartTime)
        }
    }

val Scope.cacheDanaosWaitToStopBradeRelUseCase: CacheDanaosWaitToStopBradeRelUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { waitToStopBradeRel ->
            dataStoreRepository.saveDanaosWaitToStopBradeRel(waitToStopBradeRel)
        }
    }

/**
 * Pairs with cacheActiveBradeRelSessionIdUseCase below, which writes through
 * saveActiveBradeRelSessionId.
 */
val Scope.getActiveBradeRelSessionIdUseCase: GetActiveBradeRelSessionIdUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { dataStoreRepository.getActiveBradeRelSession() }
    }

/**
 * This file has no cache counterpart for the email id, only this getter.
 */
val Scope.getFenriTixEmailIdUseCase: GetFenriTixEmailIdUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { dataStoreRepository.getFenriTixEmailId() }
    }

val Scope.cacheActiveBradeRelSessionIdUseCase: CacheActiveBradeRelSessionIdUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { bradeRelSessionId ->
            dataStoreRepository.saveActiveBradeRelSessionId(bradeRelSessionId)
        }
    }

/**
 * Although it is named save rather than cache, it is built the same way and forwards the whole
 * parameters object to saveDanaosCachedSessionsParameters.
 */
val Scope.saveDanaosCachedSessionParametersUseCase: SaveDanaosCachedSessionParametersUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { chargeSessionParams ->
            dataStoreRepository.saveDanaosCachedSessionsParameters(chargeSessionParams)
        }
    }

/**
 * Forwards the visibility value to saveFenriTixActivationBannerVisibility, and
 * getFenriTixActivationBannerVisibilityUseCase further down reads it back.
 */
val Scope.cacheFenriTixActivationBannerVisibilityUseCase: CacheFenriTixActivationBannerVisibilityUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { isVisibleActivationBaneer ->
            dataStoreRepository.saveFenriTixActivationBannerVisibility(
                isVisibleActivationBaneer,
            )
        }
    }

/**
 * This getter is private, so callers only reach the repository through the use cases above and
 * below. Koin's get resolves the definition from this scope on each access.
 */
private val Scope.fenriTixDataStoreRepository
    get() = this.get<FenriTixDataStoreRepository>()

/**
 * Reads what cacheFenriTixActivationBannerVisibilityUseCase stores.
 */
val Scope.getFenriTixActivationBannerVisibilityUseCase: GetFenriTixActivationBannerVisibilityUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { dataStoreRepository.getFenriTixActivationBannerVisibility() }
    }

/**
 * This file has no writer for the contract id, so it has to be set elsewhere in the repository's
 * code.
 */
val Scope.getCurrentContractIdUseCase: GetCurrentContractIdUseCase
    get() = fenriTixDataStoreRepository.let { dataStoreRepository ->
        { dataStoreRepository.getCurrentContractId() }
    }
