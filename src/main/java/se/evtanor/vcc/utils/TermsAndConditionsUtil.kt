/*
 * Decides whether a user still has to accept the terms and conditions, and opens the terms page
 * for a market. Settings stores a per-username acceptance timestamp and a terms date.
 * hasAcceptedTerms compares the two, and it saves a fixed default terms date first if none is
 * stored. showTermsAndConditionsFragment adds a check that the terms date has already passed. The
 * suspend getters pass repository documents through, with failures returned as null.
 */
package se.evtanor.vcc.utils

import android.content.Context
import logging.Logger
import app.client.base.web.UrlManager
import com.galrebex.termsandconditionsapi.model.PrivacyConsentedDocument
import com.galrebex.termsandconditionsapi.model.VersionedDocument
import com.galrebex.termsandconditionsapi.model.VersionedPrivacyConsentDocument
import kotlinx.coroutines.coroutineScope
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.common.model.User
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import se.evtanor.vcc.repository.TermsAndConditionsRepository
import se.evtanor.vcc.repository.models.TermsAndConditionsAccepted
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class TermsAndConditionsUtil(val settings: Settings) : KoinComponent {
    companion object {
        private val logTag = TermsAndConditionsUtil::class.java.simpleName
    }

    /**
     * Parsed only while no terms date is stored, then saved through setTermsDate so later calls
     * read it from settings.
     */
    private val defaultTermsDate: String = "2018-01-01T00:00:00Z"
    private val termsAndConditionsRepository: TermsAndConditionsRepository by inject()

    // Markets with more than one language get a "<language>-<market>" tag, others use the market code as is
    fun localeForMarket(market: String, language: String = Locale.getDefault().language): String {
        // Matching is case-sensitive, so codes must already be lowercase. For example, ("ch",
        // "it") gives "it-ch", ("ch", "en") gives "de-ch", ("cn", anything) gives "zh-cn" and
        // ("se", anything) gives "se".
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
     * Returns 0 when nothing is stored, which hasAcceptedTerms treats as unset.
     */
    fun getTermsDate(): Long {
        return settings.getLong(SettingsImpl.TERMS_AND_CONDITIONS_DATE, 0L)
    }

    // The documents come from TermsAndConditionsRepository, which tracks each failed lookup; callers just see null.
    suspend fun getTermsOfServiceForConsent(): VersionedDocument? =
        termsAndConditionsRepository.getTermsOfServiceForConsent().getOrNull()

    suspend fun getDefaultPrivacyNotice(): VersionedPrivacyConsentDocument? =
        termsAndConditionsRepository.getVoCPrivacyNoticeForConsent().getOrNull()

    suspend fun getDefaultLastConsentedPrivacyNotice(): PrivacyConsentedDocument? =
        termsAndConditionsRepository.getVoCPrivacyNoticeLastConsented().getOrNull()

    suspend fun getPrivacyNoticeForTerms(): VersionedPrivacyConsentDocument? =
        termsAndConditionsRepository.getVolvoIdPrivacyNoticeForConsent().getOrNull()

    suspend fun getLastConsentedPrivacyNoticeForTerms(): PrivacyConsentedDocument? =
        termsAndConditionsRepository.getVolvoIdPrivacyNoticeLastConsented().getOrNull()

    fun hasAcceptedTerms(username: String): Boolean {
        // A read failure or an unknown username both give 0, which never beats the terms date in
        // the strict comparison below.
        val userTimestamp = try {
            val accepted = settings.getObject(
                SettingsImpl.TERMS_AND_CONDITIONS_ACCEPTED_USERS, TermsAndConditionsAccepted::class.java
            )
            accepted?.acceptedHashMap?.let { it[username] } ?: 0L
        } catch (e: Exception) {
            Logger.error(logTag, e)
            0L
        }

        var termsDate: Long = getTermsDate()
        if (termsDate == 0L) {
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
        // Strictly greater, so an acceptance stamped exactly at the terms date still counts as not
        // accepted.
        return userTimestamp > termsDate
    }

    suspend fun showTermsAndConditionsFragment(user: User): Boolean = coroutineScope {
        // A terms date in the future postpones the prompt until that moment, even for users who
        // have not accepted.
        !hasAcceptedTerms(user.username) && getTermsDate() < DateTime().millis
    }

    fun openTermsAndConditions(context: Context, urlManager: UrlManager, market: String) {
        // Lowercased to fit localeForMarket's lowercase codes. For example, "CH" with device
        // language "en" gives the locale "de-ch".
        val env = market.lowercase(Locale.getDefault())
        val url = urlManager.buildUrl(localeForMarket(env))
        BrowserLauncher().launch(url, context)
    }

    fun setTermsDate(termsDate: Long) {
        settings.putLong(SettingsImpl.TERMS_AND_CONDITIONS_DATE, termsDate)
    }
}
