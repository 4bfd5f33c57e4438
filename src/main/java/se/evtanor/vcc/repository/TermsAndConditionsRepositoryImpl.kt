/*
 * Fetches privacy notices and terms of service from the terms-and-conditions API for fixed service
 * IDs and one site, returning each as a Result. Each privacy-notice getter picks a service ID and
 * delegates to one of two private helpers. A helper asks the API for a Result and reports any
 * failure to analytics with an event name and a mapped error label. It then unwraps the Result
 * with getOrThrow, so runCatching in the getter rebuilds the failure. The terms-of-service call
 * instead keeps the API Result, takes the first document of the returned list, and labels errors
 * with its own mapper.
 */
package se.evtanor.vcc.repository

import com.galrebex.presentation.errorhandling.errorAnalyticsMapper
import com.galrebex.termsandconditionsapi.model.PrivacyConsentedDocument
import com.galrebex.termsandconditionsapi.model.VersionedDocument
import com.galrebex.termsandconditionsapi.model.VersionedPrivacyConsentDocument
import java.io.IOException
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker as AnalyticsTracker
import se.evtanor.vcc.servicelayer.misc.termsandconditionsapi.TermsAndConditionsApi

/**
 * Implements the repository over an injected API and an analytics tracker; it holds no mutable
 * state, so calls do not depend on one another's order.
 */
class TermsAndConditionsRepositoryImpl(
    private val termsAndConditionsApiProvider: TermsAndConditionsApi,
    private val analytics: AnalyticsTracker,
) : TermsAndConditionsRepository {

    // A missing auth token is reported as a custom error
    private val termsOfServiceForConsentErrorAnalyticsMapper: (Throwable) -> String = { error ->
        if (error is IOException) {
            // Only the exact message "Unable to load AuthToken" gets the custom label; any other
            // IOException, and every non-IO error below, falls back to the shared
            // errorAnalyticsMapper.
            when (error.message) {
                "Unable to load AuthToken" -> "custom"
                else -> errorAnalyticsMapper()(error)
            }
        } else {
            errorAnalyticsMapper()(error)
        }
    }

    /**
     * The public getters differ only in service ID and helper; runCatching turns whatever the
     * helper throws, including the rethrown API failure, into Result.failure.
     */
    override suspend fun getVolvoCarPrivacyNoticeLastConsented(): Result<PrivacyConsentedDocument> {
        return runCatching {
            getPrivacyNoticeLastConsented(VOLVOCAR_PRIVACY_NOTICE_SERVICE_ID)
        }
    }

    override suspend fun getVolvoIdPrivacyNoticeLastConsented(): Result<PrivacyConsentedDocument> {
        return runCatching {
            getPrivacyNoticeLastConsented(VOLVOID_PRIVACY_NOTICE_SERVICE_ID)
        }
    }

    override suspend fun getVolvoCarPrivacyNoticeForConsent(): Result<VersionedPrivacyConsentDocument> {
        return runCatching {
            getPrivacyNoticeForConsent(VOLVOCAR_PRIVACY_NOTICE_SERVICE_ID)
        }
    }

    override suspend fun getVoCPrivacyNoticeLastConsented(): Result<PrivacyConsentedDocument> {
        return runCatching {
            getPrivacyNoticeLastConsented(VOC_PRIVACY_NOTICE_SERVICE_ID)
        }
    }

    override suspend fun getVolvoIdPrivacyNoticeForConsent(): Result<VersionedPrivacyConsentDocument> {
        return runCatching {
            getPrivacyNoticeForConsent(VOLVOID_PRIVACY_NOTICE_SERVICE_ID)
        }
    }

    override suspend fun getVoCPrivacyNoticeForConsent(): Result<VersionedPrivacyConsentDocument> {
        return runCatching {
            getPrivacyNoticeForConsent(VOC_PRIVACY_NOTICE_SERVICE_ID)
        }
    }

    override suspend fun getTermsOfServiceForConsent(): Result<VersionedDocument?> {
        return try {
            val result = termsAndConditionsApiProvider.getTermsAndConditionsForConsent(
                VOLVOID_TOS_SERVICE_ID,
                SITE,
            ).map {
                // Only the first document is kept: an empty list yields success with null, and any
                // documents after the first are dropped.
                it.getOrNull(0)
            }
            val exception = result.exceptionOrNull()
            if (exception != null) {
                analytics.track(
                    "none",
                    AnalyticsEvent("terms_for_services_get_consent_status"),
                    AnalyticsParam("error") to termsOfServiceForConsentErrorAnalyticsMapper(exception as Exception),
                    AnalyticsParam("message") to exception.message.orEmpty(),
                )
            }
            // The API Result is returned as it is, so a failure reaches the caller after it has
            // been tracked.
            result
        } catch (throwable: Throwable) {
            // Anything thrown while calling the API or tracking is wrapped into a failure instead
            // of propagating.
            Result.failure(throwable)
        }
    }

    private suspend fun getPrivacyNoticeForConsent(serviceId: String): VersionedPrivacyConsentDocument {
        val privacyNoticeForConsent = termsAndConditionsApiProvider.getPrivacyNoticeForConsent(
            serviceId,
            SITE,
        )
        val exception = privacyNoticeForConsent.exceptionOrNull()
        if (exception != null) {
            analytics.track(
                "none",
                AnalyticsEvent("terms_for_services_get_privacy_notice_consent_status"),
                AnalyticsParam("error") to errorAnalyticsMapper()(exception as Exception),
                AnalyticsParam("message") to exception.message.orEmpty(),
            )
        }
        // This rethrows after tracking, so runCatching in the public getters turns the error back
        // into a failure. Each failed call is tracked exactly once; an error reply (no body) fails too.
        return privacyNoticeForConsent.getOrThrow()!!
    }

    private suspend fun getPrivacyNoticeLastConsented(serviceId: String): PrivacyConsentedDocument {
        // Here the site comes before the service ID, the reverse of the argument order used in
        // getPrivacyNoticeForConsent.
        val privacyNoticeLastConsented = termsAndConditionsApiProvider.getPrivacyNoticeConsentedDocuments(
            SITE,
            serviceId,
        )
        val exception = privacyNoticeLastConsented.exceptionOrNull()
        if (exception != null) {
            analytics.track(
                "none",
                AnalyticsEvent("terms_for_services_get_last_consented_privacy_notice"),
                AnalyticsParam("error") to errorAnalyticsMapper()(exception as Exception),
                AnalyticsParam("message") to exception.message.orEmpty(),
            )
        }
        // getOrThrow rethrows the stored error after tracking; unlike the for-consent helper,
        // there is no null check on the document.
        return privacyNoticeLastConsented.getOrThrow()
    }

    companion object {
        private const val VOLVOCAR_PRIVACY_NOTICE_SERVICE_ID = "d7379f90-ad05-4d51-8841-0bdcc2207f4c"
        private const val VOLVOID_PRIVACY_NOTICE_SERVICE_ID = "65387e26-9218-4db7-8495-1419db6f6fb8"
        private const val VOC_PRIVACY_NOTICE_SERVICE_ID = "6f6e5736-4328-4ef5-bd7b-c9bb1ffa509b"
        /**
         * Holds the same value as VOLVOID_PRIVACY_NOTICE_SERVICE_ID, so the terms query and that
         * privacy-notice query use one service ID.
         */
        private const val VOLVOID_TOS_SERVICE_ID = "65387e26-9218-4db7-8495-1419db6f6fb8"
        /**
         * Every API call in this class passes this site.
         */
        private const val SITE = "galrebex"
    }
}
