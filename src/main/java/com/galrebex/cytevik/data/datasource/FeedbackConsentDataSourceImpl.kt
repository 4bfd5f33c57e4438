/*
 * Keeps one feedback consent in sync between a remote consent API and a single Preferences
 * DataStore entry. Storing sends a lowercased DTO to the API and caches it only when the API
 * returns a non-null response. Reading returns the cached JSON when present, otherwise fetches the
 * consent list, picks the feedback/app entry and caches it. Exceptions come back as failed
 * Results.
 */
package com.galrebex.cytevik.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.consent.api.ConsentApi
import app.feedback.consent.FeedbackConsentInfo as FeedbackConsent
import app.feedback.consent.FeedbackConsentInfoList as FeedbackConsentList
import com.galrebex.consent.api.model.ConsentInfoDto
import consent3.toConsentInfo
import consent3.toConsentInfoList
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Implementation of the FeedbackConsentDataSource interface.
 */
internal class FeedbackConsentDataSourceImpl(
    private val consentApi: ConsentApi,
    private val dataStore: DataStore<Preferences>
) : FeedbackConsentDataSource {


    /**
     * Lowercasing means "FEEDBACK"/"APP" is sent and cached as "feedback"/"app", the form
     * validateAndSave matches.
     */
    override suspend fun storeFeedbackConsent(feedbackConsentInfo: FeedbackConsent): Result<Unit> =
        runCatching {
            val consentInfo = feedbackConsentInfo.run {
                ConsentInfoDto(
                    category = category.lowercase(),
                    channel = channel.lowercase(),
                    consented = consented
                )
            }

            val response = consentApi.updateConsent(consentInfo)
            // A null response still yields success but leaves the cache unchanged.
            if (response != null) {
                saveFeedbackToCache(consentInfo)
            }
        }


    /**
     * Once a value is cached, this method no longer calls the API.
     */
    override suspend fun getFeedbackConsent(): Result<FeedbackConsent?> = runCatching {
        val cachedConsentInfo = getFeedbackFromCache()
        if (cachedConsentInfo != null) {
            cachedConsentInfo
        } else {
            // getOrThrow rethrows EmptyConsentError, which runCatching turns back into a failed
            // Result.
            consentApi.getConsent().toConsentInfoList().validateAndSave().getOrThrow()
        }
    }

    private suspend fun getFeedbackFromCache(): FeedbackConsent? =
        dataStore.data.first()[CONSENT_CACHE_KEY]?.let {
            Json.decodeFromString<ConsentInfoDto>(it).toConsentInfo()
        }

    private suspend fun saveFeedbackToCache(consentInfoDto: ConsentInfoDto) {
        dataStore.edit { preferences ->
            preferences[CONSENT_CACHE_KEY] =
                Json.encodeToString(consentInfoDto)
        }
    }

    /**
     * A null list fails; a list without a feedback/app entry succeeds with null and caches
     * nothing, so the next read calls the API again.
     */
    private suspend fun FeedbackConsentList.validateAndSave(): Result<FeedbackConsent?> {
        val consents = consents ?: return Result.failure(exception = EmptyConsentError())

        // The comparison is case-sensitive, so an entry with category "FEEDBACK" does not match.
        return consents.firstOrNull {
            it.category == "FEEDBACK".lowercase() &&
                it.channel == "APP".lowercase()
        }?.also {
            saveFeedbackToCache(it.run {
                ConsentInfoDto(
                    category = category,
                    channel = channel,
                    consented = consented
                )
            })
        }.let { Result.success(it) }
    }

    private companion object {
        private val CONSENT_CACHE_KEY = stringPreferencesKey("feedbackConsentCacheKey")
    }

}
