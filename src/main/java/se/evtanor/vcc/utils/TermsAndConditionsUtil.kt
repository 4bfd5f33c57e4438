package se.evtanor.vcc.utils

import android.content.Context
import app.client.base.data.remote.consent.ConsentRepository
import logging.Logger
import app.client.base.web.UrlManager
import com.galrebex.presentation.errorhandling.errorAnalyticsMapper
import com.galrebex.termsandconditionsapi.model.PrivacyConsentedDocument
import com.galrebex.termsandconditionsapi.model.VersionedDocument
import com.galrebex.termsandconditionsapi.model.VersionedPrivacyConsentDocument
import kotlinx.coroutines.coroutineScope
import org.joda.time.DateTime
import org.koin.core.KoinComponent
import org.koin.core.inject
import se.evtanor.vcc.common.model.User
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import se.evtanor.vcc.repository.models.TermsAndConditionsAccepted
import shared.core.analytics.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsParam
import shared.core.result.ApiResult
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class TermsAndConditionsUtil(val settings: Settings) : KoinComponent {
    companion object {
        private val logTag = TermsAndConditionsUtil::class.java.simpleName
    }

    private val defaultTermsDate: String = "2018-01-01T00:00:00Z"
    private val consentRepository: ConsentRepository by inject()
    private val analytics: Analytics by inject()

    // Markets with more than one language get a "<language>-<market>" tag, others use the market code as is
    fun localeForMarket(market: String, language: String = Locale.getDefault().language): String {
        // For example "ch" with "it" gives "it-ch", "ca" with "de" gives "en-ca", and "se" stays
        // "se".
        return if (market in listOf("ca", "ch", "be", "th", "cn")) {
            val lang = when (market) {
                "ca" -> if (language != "fr") "en" else "fr"
                "ch" -> if (language != "fr" && language != "it") "de" else language
                "be" -> if (language != "fr") "nl" else language
                "th" -> if (language != "en") "th" else language
                "cn" -> "zh"
                else -> ""
            }
            "$lang-$market"
        } else {
            market
        }
    }

    /**
     * Returns 0 when no terms date has been stored.
     */
    fun getTermsDate(): Long {
        return settings.getLong(SettingsImpl.TERMS_AND_CONDITIONS_DATE, 0L)
    }

    suspend fun getPrivacyNoticeForConsent(documentId: String): VersionedPrivacyConsentDocument? =
        consentRepository.fetchPrivacyNoticeForConsent(documentId, "galrebex").also {
            // Failures are only tracked; callers just see null.
            if (it is ApiResult.Failure) {
                analytics.track(
                    "none",
                    AnalyticsEvent("terms_for_services_get_privacy_notice_consent_status"),
                    AnalyticsParam("error") to errorAnalyticsMapper()(it.exception),
                    AnalyticsParam("message") to (it.exception.message ?: "")
                )
            }
        }.valueOrNull()

    suspend fun getPrivacyNoticeLastConsented(documentId: String): PrivacyConsentedDocument? =
        consentRepository.fetchLastConsentedPrivacyNotice("galrebex", documentId).also {
            if (it is ApiResult.Failure) {
                analytics.track(
                    "none",
                    AnalyticsEvent("terms_for_services_get_last_consented_privacy_notice"),
                    AnalyticsParam("error") to errorAnalyticsMapper()(it.exception),
                    AnalyticsParam("message") to (it.exception.message ?: "")
                )
            }
        }.valueOrNull()

    suspend fun getTermsOfServiceForConsent(): VersionedDocument? {
        val result = consentRepository.fetchTermsOfService(
            documentId = "65387e26-9218-4db7-8495-1419db6f6fb8",
            organizationName = "galrebex"
        )
        // Only the first document of the list is used
        val termsResult: ApiResult<VersionedDocument?> = try {
            // Failures are rethrown and caught so that they, and any exception from building the
            // result, end in one Failure that gets tracked.
            when (result) {
                is ApiResult.Failure -> throw result.exception
                is ApiResult.Success -> ApiResult.Success(result.value.getOrNull(0))
            }
        } catch (e: Exception) {
            ApiResult.Failure(e)
        }
        return termsResult.also {
            if (it is ApiResult.Failure) {
                analytics.track(
                    "none",
                    AnalyticsEvent("terms_for_services_get_consent_status"),
                    AnalyticsParam("error") to errorAnalyticsMapper()(it.exception),
                    AnalyticsParam("message") to (it.exception.message ?: "")
                )
            }
        }.valueOrNull()
    }

    suspend fun getDefaultPrivacyNotice(): VersionedPrivacyConsentDocument? =
        getPrivacyNoticeForConsent("6f6e5736-4328-4ef5-bd7b-c9bb1ffa509b")

    suspend fun getDefaultLastConsentedPrivacyNotice(): PrivacyConsentedDocument? =
        getPrivacyNoticeLastConsented("6f6e5736-4328-4ef5-bd7b-c9bb1ffa509b")

    suspend fun getPrivacyNoticeForTerms(): VersionedPrivacyConsentDocument? =
        getPrivacyNoticeForConsent("65387e26-9218-4db7-8495-1419db6f6fb8")

    suspend fun getLastConsentedPrivacyNoticeForTerms(): PrivacyConsentedDocument? =
        getPrivacyNoticeLastConsented("65387e26-9218-4db7-8495-1419db6f6fb8")

    fun hasAcceptedTerms(username: String): Boolean {
        val userTimestamp = try {
            val accepted = settings.getObject(
                SettingsImpl.TERMS_AND_CONDITIONS_ACCEPTED_USERS, TermsAndConditionsAccepted::class.java
            )
            // Users with no stored timestamp are treated as never having accepted.
            accepted?.acceptedHashMap?.let { it[username] } ?: 0L
        } catch (e: Exception) {
            Logger.error(logTag, e)
            0L
        }

        var termsDate: Long = getTermsDate()
        // A stored 0 means no terms date was set yet, so the default is parsed and persisted and
        // later calls read the stored value instead.
        if (termsDate == 0L) {
            // The quoted 'Z' is a literal, not a zone, so the default date is read in the device's
            // default time zone.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            try {
                dateFormat.parse(defaultTermsDate)?.let {
                    termsDate = it.time
                    setTermsDate(it.time)
                }
            } catch (e: ParseException) {
                Logger.error(logTag, e)
            }
        }
        // Strictly later than the terms date counts as accepted, so an unknown user or an
        // unreadable record (0) never passes, even if the default date could not be parsed and
        // termsDate stays 0.
        return userTimestamp > termsDate
    }

    suspend fun showTermsAndConditionsFragment(user: User): Boolean = coroutineScope {
        // The left side runs first, so a terms date persisted there is what getTermsDate() reads
        // here; terms with a future date are not shown yet.
        !hasAcceptedTerms(user.username) && getTermsDate() < DateTime().millis
    }

    fun openTermsAndConditions(context: Context, urlManager: UrlManager, market: String) {
        // Market codes are matched in lower case by localeForMarket.
        val env = market.toLowerCase(Locale.getDefault())
        val url = urlManager.buildUrl(localeForMarket(env))
        BrowserLauncher().launch(url, context)
    }

    fun setTermsDate(termsDate: Long) {
        settings.putLong(SettingsImpl.TERMS_AND_CONDITIONS_DATE, termsDate)
    }
}
