/*
 * Keeps the user's privacy consents in step between a local consent store and a remote consents
 * API, keyed by user id. Reads take the locally cached consents first and fall back to the
 * network. Writes and resets go to the API first and touch the local store only after the remote
 * call succeeds. Two eagerly started state flows mirror the local consents map and the stored user
 * id, so synchronous callers can read the latest values without suspending.
 */
package com.galrebex.settings.legal.data.privacy

import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.settings.legal.data.privacy.model.AppSettingConsentDto
import com.galrebex.settings.legal.data.privacy.model.AppSettingsConsentUpdateDto
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingConsent
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsentType
import com.galrebex.settings.legal.domain.privacy.entity.PrivacyConsentState
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.privacy.consent.ConsentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PrivacyConsentsRepositoryImpl(
    val privacyConsentsLocalDataSource: ConsentRepository,
    private val getAppInstallationId: GetAppInstallationIdUseCase,
    private val privacyConsentsApi: PrivacyConsentsApi,
    private val getDeviceLanguageTag: suspend () -> String,
    private val getAuthorizedUser: GetCurrentUserUseCase,
    val coroutineScope: CoroutineScope,
) : PrivacyConsentsRepository {
    /**
     * Sharing starts eagerly with a null initial value, so until the store first emits,
     * getConsentState returns UNKNOWN and the flow emits null.
     */
    private val consentsState =
        privacyConsentsLocalDataSource.observeConsents().stateIn(coroutineScope, SharingStarted.Eagerly, null)
    private val userIdState =
        privacyConsentsLocalDataSource.observeUserId().stateIn(coroutineScope, SharingStarted.Eagerly, null)

    override suspend fun updateAppSettingsConsent(
        consents: List<AppSettingConsent>,
        appSettingsConsent: AppSettingsConsent,
        appVersion: String,
    ): Result<AppSettingsConsent> {
        // Without a user id the call fails at once, before any network request.
        val userId = getUserId() ?: return Result.failure(IllegalStateException("Cannot access User"))
        return runCatching {
            // Reads the first emission of the local store directly rather than the consentsState
            // snapshot, which may still be null right after construction.
            val current = getAppSettingsConsentFromCache(userId)
                ?: error("Can't update privacy consent: no consent data found locally")

            val installationId = getInstallationIdOrThrow()

            val dtoConsents = consents.map(AppSettingConsentDto.Companion::fromDomainAppSettingConsent)

            val dto = AppSettingsConsentUpdateDto(
                privacyNoticeMarket = appSettingsConsent.privacyNoticeMarket,
                privacyNoticeVersion = appSettingsConsent.privacyNoticeVersion,
                privacyNoticeLanguage = appSettingsConsent.privacyNoticeLanguage,
                appVersion = appVersion,
                os = "ANDROID",
                consents = dtoConsents,
            )

            // A non-successful HTTP status becomes a failure through error, which runCatching
            // captures.
            val response = privacyConsentsApi.updateConsents(installationId, dto)
            if (!response.isSuccessful) {
                error("Can't update remote privacy consent, code = ${response.code()}")
            }

            // Merges by id: cached consents A and B with the update [B'] give [A, B']. Update
            // entries whose ids are not in the cache are dropped.
            current.copy(
                true,
                consents = current.consents.map { cachedConsent ->
                    consents.firstOrNull { update -> update.id == cachedConsent.id } ?: cachedConsent
                },
            )
        }.onSuccess {
            // The local save runs only after the remote update succeeded and the merge was built,
            // so a failed request leaves the cache unchanged.
            privacyConsentsLocalDataSource.saveConsents(userId, it)
        }
    }

    override suspend fun getAppSettingsConsent(forceNetwork: Boolean): Result<AppSettingsConsent> {
        val userId = getUserId() ?: return Result.failure(IllegalStateException("Cannot access User"))
        // forceNetwork skips the cache entirely, and the fetched result then overwrites it.
        return if (forceNetwork) {
            getAppSettingsConsentFromNetworkAndStore(userId)
        } else {
            val consentFromDb = getAppSettingsConsentFromCache(userId)
            consentFromDb?.let {
                Result.success(consentFromDb)
            } ?: getAppSettingsConsentFromNetworkAndStore(userId)
        }
    }

    override fun getConsentState(type: AppSettingsConsentType): PrivacyConsentState =
        computeConsentState(
            consentsState.value?.get(getUserId()),
            type,
        )

    /**
     * The user id is looked up again for each emission, so the flow follows whichever user is
     * current when the map changes.
     */
    override fun getAppSettingsConsentFlow(): Flow<AppSettingsConsent?> = consentsState.map {
        it?.get(getUserId())
    }

    private suspend fun getAppSettingsConsentFromCache(userId: String): AppSettingsConsent? =
        privacyConsentsLocalDataSource.observeConsents().first()?.get(userId)

    /**
     * Fetches with the device language tag and installation id, converts the response to the
     * domain model, and stores it only on success.
     */
    private suspend fun getAppSettingsConsentFromNetworkAndStore(userId: String) = runCatching {
            privacyConsentsApi
                .fetchConsents(getDeviceLanguageTag(), getInstallationIdOrThrow())
                .toDomain()
        }.onSuccess {
            privacyConsentsLocalDataSource.saveConsents(userId, it)
        }

    // Falls back to the last stored user id when no authorized user is available.
    private fun getUserId(): String? {
        return getAuthorizedUser.getCurrentUser().getOrNull()?.volvoId?.also { volvoId ->
            coroutineScope.launch {
                privacyConsentsLocalDataSource.saveAppVersion(volvoId)
            }
        } ?: userIdState.value
    }

    /**
     * The local consents are deleted only after the remote reset succeeded, so a failed reset
     * keeps the cached data.
     */
    suspend fun resetAppSettingsConsent(): Result<Unit> {
        val userId = getUserId() ?: return Result.failure(IllegalStateException("Cannot access User"))
        return runCatching {
            val installationId = getInstallationIdOrThrow()

            val response = privacyConsentsApi.resetConsents(installationId)
            if (!response.isSuccessful) {
                error("Can't reset remote privacy consent, code = ${response.code()}")
            }
        }.onSuccess {
            privacyConsentsLocalDataSource.deleteConsents(userId)
        }
    }

    private suspend fun getInstallationIdOrThrow(): String {
        val installationIdResult = getAppInstallationId()
        // A failed installation-id result becomes an IllegalStateException. Every caller runs
        // inside runCatching, so it surfaces as a failed Result.
        return installationIdResult.getOrNull() ?: error("Installation identifier is not available")
    }

    private companion object {
        private fun computeConsentState(
            appSettingsConsent: AppSettingsConsent?,
            type: AppSettingsConsentType,
        ): PrivacyConsentState =
            when (appSettingsConsent?.consents?.firstOrNull { it.id == type.name }?.enabled) {
                true -> PrivacyConsentState.GRANTED
                false -> PrivacyConsentState.NOT_GRANTED
                else -> PrivacyConsentState.UNKNOWN
            }
    }
}
