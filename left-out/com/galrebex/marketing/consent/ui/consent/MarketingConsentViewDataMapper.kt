/*
 * Builds the title, body text and privacy-notice link for a marketing consent overlay from a
 * country code, a company name and a privacy notice. presentUserMarketCompanyNamePair fills the
 * two private flows. title and overlayText are derived from countryCode and are exposed through
 * getTitle and getOverlayText. setPrivacyNotice feeds privacyNoticeState, which
 * getPrivacyNoticeUrl maps to a URL. overlayText reads companyName.value only when countryCode
 * emits, so a change to the company name alone does not refresh the text.
 */
package com.galrebex.marketing.consent.ui.consent

import androidx.lifecycle.ViewModel
import logging.Logger
import com.galrebex.marketing.consent.ui.R
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import translation.TranslationExtension
import model.ConsentState
import model.PrivacyNotice

@Suppress("ComplexInterface")
internal class MarketingConsentViewDataMapper(
    private val translationExtension: TranslationExtension,
) : ViewModel(), ConsentViewData.Callbacks {
    companion object {
        private const val TAG = "MarketingConsentViewDataMapper"
    }

    internal val consentState: MutableStateFlow<ConsentState> =
        MutableStateFlow(ConsentState())
    internal val privacyNoticeState = MutableStateFlow<PrivacyNotice?>(null)
    /**
     * Both start empty, so an empty country code falls into the else branches of title and
     * overlayText.
     */
    private val companyName = MutableStateFlow<String>("")
    private val countryCode = MutableStateFlow<String>("")

    /**
     * The pair is applied only when the company name (second) is non-null. For example, ("GB",
     * null) leaves both flows unchanged and logs a warning.
     */
    override fun presentUserMarketCompanyNamePair(company: Pair<String, String?>) {
        if (company.second != null) {
            countryCode.value = company.first
            companyName.value = company.second!!
        } else {
            Logger.warn(
                TAG,
                "presentUserMarketCompanyNamePair: should not contain a null value",
            )
        }
    }

    override fun getPrivacyNoticeLabel(): String {
        return translationExtension.translate(R.string.inAppEngagement_privacy_notice)
    }

    /**
     * A null notice maps to an empty URL. Each call builds a new derived flow.
     */
    override fun getPrivacyNoticeUrl(): StateFlow<String> =
        privacyNoticeState.map { it?.url ?: "" }.toStateFlow("")

    /**
     * The private state that the title relies on to determine what translation to return based on country code
     */
    private val title: StateFlow<String> =
        countryCode.map { countryCode: String ->
            translationExtension.translate(
                when (countryCode) {
                    "AT",
                    "CZ",
                    "DE",
                    "GB",
                    "IT",
                    -> R.string.inAppEngagement_marketing_consent_overlay_title
                    else -> R.string.inAppEngagement_marketing_consent_overlay_title_without_surveys
                },
            )
        }.toStateFlow("")

    /**
     * Selects the overlay text by country code, defaulting to the EU text without surveys.
     */
    private val overlayText: StateFlow<String> =
        countryCode.map { countryCode: String ->
            when (countryCode) {
                "AT",
                "CZ",
                "DE",
                "IT",
                -> {
                    // The EU text takes the company name and the privacy notice label as format
                    // arguments. The UK text takes only the label.
                    translationExtension.translate(
                        R.string.inAppEngagement_marketing_consent_overlay_text_EU,
                        companyName.value,
                        getPrivacyNoticeLabel(),
                    )
                }

                "GB" -> translationExtension.translate(R.string.inAppEngagement_marketing_consent_overlay_text_UK, getPrivacyNoticeLabel())
                else ->
                    translationExtension.translate(
                        R.string.inAppEngagement_marketing_consent_overlay_text_EU_without_surveys,
                        companyName.value,
                        getPrivacyNoticeLabel(),
                    )
            }
        }.toStateFlow("")

    /**
     * This is a read-only view of the same state that consentState exposes mutably to the module.
     */
    val consentStateFlow = consentState.asStateFlow()

    override fun getTitle() = title

    override fun setPrivacyNotice(privacyNotice: PrivacyNotice) {
        privacyNoticeState.value = privacyNotice
    }

    override fun getOverlayText() = overlayText
}
