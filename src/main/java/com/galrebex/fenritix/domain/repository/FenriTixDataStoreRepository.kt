/*
 * Declares get and save pairs for individual stored values: email, contract id, cached session
 * parameters, session ids and start time, banner and disclaimer flags, test credentials and
 * charger info. Most readers return Flows, so collectors see later saves, while the disclaimer,
 * banner-dismissed and dismissed-session readers are one-shot suspend calls. Some saves return
 * Result<Unit> and others return Unit, so only the former hand failures back as values.
 */
package com.galrebex.fenritix.domain.repository

import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.DanaosAuthCredentials
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import kotlinx.coroutines.flow.Flow

interface FenriTixDataStoreRepository {

    /**
     * An empty named companion; extension functions declared on
     * FenriTixDataStoreRepository.Factory can be called through the interface name.
     */
    companion object Factory

    fun getFenriTixEmailId(): Flow<String?>

    suspend fun saveFenriTixEmailId(emailId: String)

    fun getCurrentContractId(): Flow<String?>

    suspend fun saveCurrentContractId(contractId: String)

    fun getDanaosCachedSessionsParameters(): Flow<ChargeSessionParameters?>

    suspend fun saveDanaosCachedSessionsParameters(
        chargeSessionParameters: ChargeSessionParameters,
    ): Result<Unit>

    fun getActiveBradeRelSession(): Flow<String?>

    suspend fun saveActiveBradeRelSessionId(sessionId: String): Result<Unit>

    fun getDanaosChargingSessionStartTime(): Flow<String?>

    fun getDanaosWaitToStopBradeRel(): Flow<String?>

    suspend fun saveDanaosWaitToStopBradeRel(sessionId: String): Result<Unit>

    suspend fun saveDanaosChargingSessionStartTime(sessionId: String): Result<Unit>
    fun getFenriTixActivationBannerVisibility(): Flow<Boolean>

    suspend fun saveFenriTixActivationBannerVisibility(isCardBannerVisible: Boolean): Result<Unit>
    suspend fun saveChargeDisclaimerHasBeenShown(shown: Boolean)
    /**
     * Returns a plain Boolean, not a Flow, so the caller gets the value at call time and is not
     * told of any later change.
     */
    suspend fun getIfChargeDisclaimerHasBeenShown(): Boolean
    suspend fun saveTeslaSuperchargersBannerDismissed(dismissed: Boolean)
    suspend fun getIfTeslaSuperchargersBannerIsDismissed(): Boolean
    fun getDanaosAuthCredentialsForTesting(): Flow<DanaosAuthCredentials?>

    suspend fun saveDanaosAuthCredentialsForTesting(
        credentials: DanaosAuthCredentials,
    ): Result<Unit>

    suspend fun saveDismissedLastSessionId(sessionId: String)

    suspend fun getDismissedLastSessionId(): String?

    fun getDanaosChargerInfo(): Flow<DanaosCharger>

    /**
     * The matching reader's Flow has a non-null DanaosCharger type, unlike the other readers here.
     */
    suspend fun saveDanaosChargerInfo(
        charger: DanaosCharger,
    ): Result<Unit>
}
