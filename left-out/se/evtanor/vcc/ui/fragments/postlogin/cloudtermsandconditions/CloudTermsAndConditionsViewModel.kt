/*
 * Holds four document states for the cloud terms screen, builds the clickable texts shown on it
 * and sends consent calls through the injected terms API. Each text builder attaches one of the
 * private ClickableSpan fields. A tap logs an analytics event, then either asks the delegate to
 * open the terms view or reads the matching state and calls getAndOpenDocumentLink, which fetches
 * the document URL and hands it to the delegate. All network work runs in viewModelScope, and
 * failures are reported to the analytics tracker instead of being thrown.
 */
package se.evtanor.vcc.ui.fragments.postlogin.cloudtermsandconditions

import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrebex.presentation.errorhandling.errorAnalyticsMapper
import ej.ConsentRequest
import ej.PrivacyConsentRequest
import java.util.Locale
import kotlinx.coroutines.launch
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker as AnalyticsTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.servicelayer.misc.termsandconditionsapi.TermsAndConditionsApi
import se.evtanor.vcc.utils.StringFormatter
import resources.StringResources as ResourceStrings

class CloudTermsAndConditionsViewModel(
    private val session: Session?,
    val delegate: CloudTermsNavigator
) : ViewModel(), KoinComponent {

    /**
     * Each of these four LiveData fields carries the id, version, market and language that its
     * span reads when tapped. They are nullable, so readers go through value?.let.
     */
    val termsOfServicesState = MutableLiveData<TermsDocumentState?>()
    val volvoIdState = MutableLiveData<TermsDocumentState?>()
    val vocState = MutableLiveData<TermsDocumentState?>()
    val volvoCarState = MutableLiveData<TermsDocumentState?>()

    /**
     * Both dependencies are resolved lazily from Koin on first use, so a missing binding fails at
     * the first call or tap, not at construction.
     */
    private val termsApi by inject<TermsAndConditionsApi>()
    private val analytics by inject<AnalyticsTracker>()

    /**
     * Seeds every state with a default-constructed TermsDocumentState, so a tap before real data
     * is posted still finds a non-null value and requests a document with the default fields.
     */
    init {
        termsOfServicesState.value = TermsDocumentState()
        volvoIdState.value = TermsDocumentState()
        vocState.value = TermsDocumentState()
        volvoCarState.value = TermsDocumentState()
    }

    /**
     * Sends the consent for the given document. A null argument ends the coroutine without any
     * request. The fixed literal is passed as the fourth request field, after the state's id,
     * version and market.
     */
    fun storeConsent(data: TermsDocumentState?) {
        viewModelScope.launch {
            val state = data ?: return@launch

            termsApi.postStoreConsent(
                ConsentRequest(state.documentId, state.version, state.market, "galrebex")
            ).onFailure {
                // Errors go to analytics under the screen name "none" with a mapped error value
                // and the message, or an empty string when the throwable has none; nothing is
                // shown to the user.
                analytics.trackError("none", AnalyticsEvent("terms_for_services_store_consent"),
                    AnalyticsParam("error") to errorAnalyticsMapper().invoke(it as Exception),
                    AnalyticsParam("message") to (it.message ?: ""))
            }
        }
    }

    /**
     * Same flow as storeConsent, but the request also carries the caller's activeConsent flag.
     */
    fun storePrivacyConsent(data: TermsDocumentState?, activeConsent: Boolean) {
        viewModelScope.launch {
            val state = data ?: return@launch

            termsApi.postStorePrivacyConsent(
                PrivacyConsentRequest(state.documentId, state.version, state.market, "galrebex", activeConsent)
            ).onFailure {
                analytics.trackError("none", AnalyticsEvent("terms_for_services_store_privacy_notice_consent"),
                    AnalyticsParam("error") to errorAnalyticsMapper().invoke(it as Exception),
                    AnalyticsParam("message") to (it.message ?: ""))
            }
        }
    }

    /**
     * Fetches the legal document for the given id, version, market and language, and on success
     * passes its url to delegate.openDocument.
     */
    fun getAndOpenDocumentLink(documentId: String, version: String, market: String, language: String) {
        viewModelScope.launch {
            termsApi.getLegalDocumentWithUrl(documentId, version, market, language)
                .onSuccess { legalDocument ->
                    delegate.openDocument(legalDocument.url)
                }.onFailure {
                    // On failure the delegate's progress is hidden before the error is logged
                    // under the updated terms screen name.
                    delegate.hideProgress()
                    analytics.trackError("updated_terms_for_services_view", AnalyticsEvent("fetch_legal_document_url"),
                        AnalyticsParam("error") to errorAnalyticsMapper().invoke(it as Exception),
                        AnalyticsParam("message") to (it.message ?: ""))
                }
        }
    }

    fun buildTermsOfServicesText(): SpannableString {
        val termsOfServices = ResourceStrings.getString(R.string.updatedTerms_terms_of_services)
        // The whole resource string is passed as both text arguments together with
        // termsOfServicesSpan, whose onClick opens the document held in termsOfServicesState.
        return StringFormatter().format(termsOfServices, termsOfServices, termsOfServicesSpan)
    }

    fun buildAcceptTermsText(): SpannableString {
        var acceptText = ResourceStrings.getString(R.string.updatedTerms_checkbox_acceptText)
        val termsOfServices = ResourceStrings.getString(R.string.updatedTerms_terms_of_services)
        acceptText = acceptText.replace("{0}", termsOfServices)
        return StringFormatter().format(acceptText, acceptText, acceptTermsSpan)
    }

    fun buildVolvoIdText(): SpannableString {
        val volvoId = ResourceStrings.getString(R.string.hmiCore_app_name)
        return StringFormatter().format(volvoId, volvoId, volvoIdSpan)
    }

    fun buildVolvoCarText(): SpannableString {
        val volvoCarText = ResourceStrings.getString(R.string.profile_privacy_notice_car_title)
        return StringFormatter().format(volvoCarText, volvoCarText, volvoCarSpan)
    }

    fun buildAccountSettingsText(): SpannableString {
        val accountSettings = ResourceStrings.getString(R.string.accountSettings_title)
        return StringFormatter().format(accountSettings, accountSettings, accountSettingsSpan)
    }

    /**
     * Returns the device locale's language code if the list contains it, else the first entry.
     * With default "sv", ["en","sv"] gives "sv" and ["en","de"] gives "en". An empty list makes
     * languages[0] throw.
     */
    fun resolveLanguage(languages: ArrayList<String>): String {
        var preferredLanguage = Locale.getDefault().language
        if (!languages.contains(preferredLanguage)) {
            preferredLanguage = languages[0]
        }
        return preferredLanguage
    }

    /**
     * The spans are property initialisers after the init block, so they are built during
     * construction. Each one reads its state only when tapped, so it always uses the latest posted
     * value.
     */
    private val termsOfServicesSpan: ClickableSpan = object : ClickableSpan() {

        override fun onClick(view: View) {
            analytics.track("updated_terms_for_services_view", AnalyticsEvent("tap_view_terms_and_conditions_services"))
            termsOfServicesState.value?.let {
                // The version is turned into a string with toString because getAndOpenDocumentLink
                // takes only strings.
                getAndOpenDocumentLink(it.documentId, it.version.toString(), it.market, it.language)
            }
        }

        override fun updateDrawState(textPaint: TextPaint) {
            // Draws the link in a fixed colour with no underline. The other document spans repeat
            // the same setting.
            textPaint.color = Color.rgb(7,91,165)
            textPaint.isUnderlineText = false
        }
    }

    private val acceptTermsSpan: ClickableSpan = object : ClickableSpan() {

        // Unlike the document spans, this one fetches no URL. It asks the delegate to open the
        // terms view, and it draws in a different fixed colour.
        override fun onClick(view: View) {
            analytics.track("updated_terms_for_services_view", AnalyticsEvent("tap_view_terms_and_conditions_services"))
            delegate.openTermsOfServices()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = Color.rgb(51,51,51)
            textPaint.isUnderlineText = false
        }

    }

    private val accountSettingsSpan: ClickableSpan = object : ClickableSpan() {

        override fun onClick(view: View) {
            analytics.track("updated_terms_for_services_view", AnalyticsEvent("tap_view_privacy_notice_voc"))
            // The account settings text opens the document held in vocState, and the tap is logged
            // as the privacy notice event.
            vocState.value?.let {
                getAndOpenDocumentLink(it.documentId, it.version.toString(), it.market, it.language)
            }
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = Color.rgb(7,91,165)
            textPaint.isUnderlineText = false
        }
    }

    private val volvoIdSpan: ClickableSpan = object : ClickableSpan() {

        override fun onClick(view: View) {
            analytics.track("updated_terms_for_services_view", AnalyticsEvent("tap_view_privacy_notice_volvo_id"))
            // Opens the document described by volvoIdState, using the same fetch path as the other
            // document spans.
            volvoIdState.value?.let {
                getAndOpenDocumentLink(it.documentId, it.version.toString(), it.market, it.language)
            }
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = Color.rgb(7,91,165)
            textPaint.isUnderlineText = false
        }
    }

    private val volvoCarSpan: ClickableSpan = object : ClickableSpan() {

        override fun onClick(view: View) {
            analytics.track("updated_terms_for_services_view", AnalyticsEvent("tap_view_privacy_notice_volvo_car"))
            // Opens the document described by volvoCarState. If the fetch fails,
            // getAndOpenDocumentLink hides progress and logs the error.
            volvoCarState.value?.let {
                getAndOpenDocumentLink(it.documentId, it.version.toString(), it.market, it.language)
            }
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = Color.rgb(7,91,165)
            textPaint.isUnderlineText = false
        }

    }
}
