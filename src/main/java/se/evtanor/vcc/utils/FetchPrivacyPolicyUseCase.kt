package se.evtanor.vcc.utils

import android.content.Context
import app.di7.appCoroutineScopeQualifier
import app.url.opener.CustomTabsHelper
import app.url.opener.UrlOpener
import app.url.opener.createUrlOpener
import com.galrebex.settings.legal.domain.termsandconditions.TermsAndConditionsRepository
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeDocumentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Fetches the car privacy notice (the legal documents of the terms-and-conditions service) and
 * opens it in the browser. The home-screen widgets run it from "how to enable" while the car is
 * in private mode.
 *
 * Without [forceRefresh], the documents fetched last in this process are reused.
 */
class FetchPrivacyPolicyUseCase(private val forceRefresh: Boolean) : KoinComponent {

    /**
     * Runs on the app's coroutine scope, since a broadcast receiver's context outlives no call.
     * A failed fetch or a missing document is only logged: the widget has no view to show it in.
     */
    fun execute(context: Context) {
        get<CoroutineScope>(appCoroutineScopeQualifier).launch {
            fetchDocuments()
                .mapCatching { documents ->
                    documents.privacyNotices
                        .first { it.documentType == PrivacyNoticeDocumentType.VOLVO_CAR.name }
                        .url
                }
                .mapCatching { url -> UrlOpener.createUrlOpener(context, CustomTabsHelper()).openUrl(url).getOrThrow() }
                .onFailure { Logger.error(TAG, "privacy policy not opened: $it") }
        }
    }

    private suspend fun fetchDocuments(): Result<LegalDocuments> {
        val cached = lastDocuments
        if (!forceRefresh && cached != null) return Result.success(cached)
        return get<TermsAndConditionsRepository>().getLastConsentedDocuments()
            .onSuccess { lastDocuments = it }
    }

    companion object {
        private const val TAG = "FetchPrivacyPolicyUseCase"

        @Volatile
        private var lastDocuments: LegalDocuments? = null
    }
}
