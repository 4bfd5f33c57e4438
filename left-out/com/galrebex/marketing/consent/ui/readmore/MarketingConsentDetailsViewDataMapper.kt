/*
 * Holds the read-more screen's view state as state flows that the orchestrator fills through the
 * present methods. The overlay text and the privacy notice URL are derived from the stored market
 * name, company name and notice, starting empty until those calls arrive.
 */
package com.galrebex.marketing.consent.ui.readmore

import logging.Logger as Logger2
import androidx.lifecycle.ViewModel
import com.galrebex.marketing.consent.ui.R
import com.galrebex.parch.stateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import of.TranslationExtension
import yf.PrivacyNotice

class MarketingConsentDetailsViewDataMapper(
    private val translationExtension: TranslationExtension,
) : ViewModel(), MarketingConsentDetails.MarketingConsentDetailsViewData {
    /**
     * Stays null until presentPrivacyNotice runs, which makes privacyNoticeUrl empty.
     */
    private var privacyNotice = MutableStateFlow<PrivacyNotice?>(null)
    private val companyName = MutableStateFlow("")
    private val marketName = MutableStateFlow("")

    override val title: StateFlow<String> = MutableStateFlow(
        translationExtension.translate(R.string.notificationSettings_marketing_communication),
    ).stateFlow("")

    /**
     * Only marketName changes trigger a recompute, and companyName is read as its current value.
     * For example, "GB" picks the UK template with only the link text, while "FR" falls through to
     * the template without surveys.
     */
    override val overlayText: StateFlow<String> = marketName.map {
        when (it) {
            "CZ", "AT", "IT", "DE" -> translationExtension.translateFormatted(
                R.string.notificationSettings_marketing_readmore_overlay_text_EU,
                companyName.value,
                privacyNoticeLinkText,
            )

            "GB" -> translationExtension.translateFormatted(
                R.string.notificationSettings_marketing_readmore_overlay_text_UK,
                privacyNoticeLinkText,
            )

            else -> {
                translationExtension.translateFormatted(
                    R.string.notificationSettings_marketing_readmore_overlay_text_EU_without_surveys,
                    companyName.value,
                    privacyNoticeLinkText,
                )
            }
        }
    }.stateFlow("")

    /**
     * A null notice, or a notice with a null url, maps to an empty string; the getter builds the
     * mapping again on each access.
     */
    override val privacyNoticeUrl: StateFlow<String>
        get() = privacyNotice.map { it?.url().orEmpty() }.stateFlow("")

    override val privacyNoticeLinkText: String
        get() = translationExtension.translate(R.string.inAppEngagement_privacy_notice)

    override fun presentUserMarketCompanyNamePair(company: Pair<String, String?>) {
        // A pair whose second value is null is dropped with a warning, so both names keep their
        // old values; for example ("DE", null) only logs.
        company.takeIf { it.second != null }?.also {
            marketName.value = it.first
            companyName.value = it.second!!
        } ?: run {
            Logger2.logWarning(TAG, "presentUserMarketCompanyNamePair: should not contain a null value")
        }
    }

    override fun presentPrivacyNotice(privacyNotice: PrivacyNotice) {
        this.privacyNotice.value = privacyNotice
    }

    companion object {
        private const val TAG = "MarketingConsentDetailsViewDataMapper"
    }
}
