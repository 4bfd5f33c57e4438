/*
 * Fetches the user's last consented privacy notice or terms and conditions and publishes its text
 * through state. Each public fetch first gets the consented document's metadata, picks a language
 * with chooseLanguage, then requests the content. Content is stored in the shared ContentState.
 * API failures are tracked in analytics, and they and missing content both end in
 * errorDelegate.showError. Requests run in viewModelScope.
 */
package se.evtanor.vcc.ui.fragments.postlogin.cloudtermsandconditions

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.servicelayer.misc.termsandconditionsapi.TermsAndConditionsApi
import java.util.Locale

class LegalDocumentContentViewModel(
    private val session : Session?,
    private val context : Context?,
    private val errorDelegate: ErrorDelegate
) : ViewModel(), KoinComponent {
    /**
     * Holds one ContentState instance for the ViewModel's lifetime. Content updates change it in
     * place and post it again.
     */
    val state = MutableLiveData<ContentState>()
    private val termsAndConditionsApi: TermsAndConditionsApi by inject()
    private val selectedLanguage: String = ""
    private val analytics = AnalyticsFactory.getTracker()

    init {
        // Set before any fetch so that state.value is non-null when the content callbacks call
        // setContent.
        state.value = ContentState()
    }

     /**
      * Only does the metadata lookup. Content is requested only after it succeeds, through
      * getPrivacyNoticeContent.
      */
     fun getLastConsentedPrivacyNotice(serviceId : String){

        viewModelScope.launch {
            termsAndConditionsApi.getPrivacyNoticeConsentedDocuments("galrebex", serviceId)
                .onSuccess {
                    getPrivacyNoticeContent(it.documentId, it.version.toString(), it.market, chooseLanguage(it.availableLanguages))
                }
                .onFailure {
                    analytics.track("error", "none|terms_for_services_get_consented_documents", "error:message:${it.message}")
                    errorDelegate.showError()
                }
        }
    }

     fun getLastConsentedTermsAndConditions(){
        viewModelScope.launch {
            termsAndConditionsApi.getConsentedDocuments("YOUR_SERVICE_ID", "galrebex")
                .onSuccess {
                    // Only the first consented document is shown. An empty list does nothing and
                    // shows no error.
                    it.getOrNull(0)?.let{
                    getTermsAndConditionsContent(it.documentId, it.version.toString(), it.market, chooseLanguage(it.availableLanguages), it.brand)
                    }
                }
                .onFailure {
                    analytics.track("error", "none|terms_for_services_get_consented_documents", "error:message:${it.message}")
                    errorDelegate.showError()
                }
        }
    }

    /**
     * Prefers the device language if the document offers it, else the first offered one. For
     * device "sv", ["en","de"] gives "en" and ["de","sv"] gives "sv". An empty list makes the
     * index lookup throw.
     */
    private fun chooseLanguage(availableLanguages : ArrayList<String>) : String {
        var language = Locale.getDefault().language

        if(!availableLanguages.contains(language)){
            language = availableLanguages[0]
        }

        return language
    }

     private fun getPrivacyNoticeContent(documentID: String, version: String, market : String, language : String) {
        viewModelScope.launch {
            termsAndConditionsApi.getPrivacyNoticeContent(documentID, version, market, language)
                .onSuccess { it ->
                    it.content?.let {
                        // setContent changes the held object, so the same instance is posted again
                        // to make observers see the change.
                        state.value?.setContent(it)
                        state.postValue(state.value)
                    } ?: run {
                        // A successful response without content is handled like a failed request,
                        // but it is not tracked.
                        errorDelegate.showError()
                    }
                }
                .onFailure {
                    analytics.track("error", "none|terms_for_services_get_terms_document", "error:message:${it.message}")
                    errorDelegate.showError()
                }
        }
    }

     /**
      * Public, so callers that already know the document's coordinates can load its content
      * without the consent lookup.
      */
     fun getTermsAndConditionsContent(documentID : String, version: String, market : String, language : String, brand: String) {
        viewModelScope.launch {
            termsAndConditionsApi.getTermsAndConditionsContent(documentID, version, market, language, brand)
                .onSuccess {
                    it.content?.let {
                        state.value?.setContent(it)
                        state.postValue(state.value)
                    } ?: run {
                        errorDelegate.showError()
                    }
                }
                .onFailure {
                    analytics.track("error", "none|terms_for_services_get_terms_document", "error:message:${it.message}")
                    errorDelegate.showError()
                }
        }
    }
}
