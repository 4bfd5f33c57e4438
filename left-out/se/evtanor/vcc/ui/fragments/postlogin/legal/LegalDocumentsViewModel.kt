/*
 * Loads the user's last consented legal documents, keeps them in memory and hands out clickable
 * text spans that open single documents from a legal screen. fetchLastConsentedDocuments runs the
 * injected loader on the IO dispatcher. It then stores the result through setDocuments, which also
 * updates locationBasedServicesFound, while loadingState brackets the load. Each span holds a
 * reference to this model and reacts to a tap in one of two ways. Some call the listener in view
 * directly. Others look up a URL through openPrivacyNotice or openTermsAndConditions, which only
 * find one after a successful fetch and otherwise ask the listener to show a document error.
 */
package se.evtanor.vcc.ui.fragments.postlogin.legal

import analyticsevents.EventProperties
import analyticstracker.AnalyticsTracker
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrebex.application.buildinfo.domain.entity.BuildFlavour
import com.galrebex.settings.legal.data.termsandconditions.TermsAndConditionsApiProvider
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeDocumentType
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsDocumentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.PolicyDialogHost
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.model.PrivacyVersion

/**
 * The document loader and the build-flavour check arrive as plain function parameters, so they are
 * called directly rather than through an interface.
 */
internal class LegalDocumentsViewModel(
    private val session: Session,
    val tracker: AnalyticsTracker,
    val analytics: LegalDocumentsPresenter,
    private val policyUpdateRepository: PolicyDialogHost,
    private val termsAndConditionsApiProvider: TermsAndConditionsApiProvider,
    private val getLastConsentedDocuments: suspend () -> Result<LegalDocuments>,
    private val getBuildFlavourUseCase: () -> BuildFlavour,
) : ViewModel(), KoinComponent {

    /**
     * Receives navigation and error calls and stays null until it is set from outside. Every call
     * through it is null-safe, so taps and load results are dropped while it is unset.
     */
    var view: LegalDocumentsListener? = null

    /**
     * Starts as true so the screen shows loading before the first fetch.
     * fetchLastConsentedDocuments sets it to true again and back to false when the load ends,
     * whether or not the load succeeded.
     */
    val loadingState = MutableStateFlow<Boolean>(value = true)

    /**
     * Becomes true only when setDocuments receives documents whose terms list has an entry typed
     * as location-based services. A failed load never changes it.
     */
    val locationBasedServicesFound = MutableStateFlow<Boolean>(false)

    /**
     * Evaluated once when the model is built, so TermsServicesSpan never sees a later change
     * reported by the use case.
     */
    private val buildFlavourEnabled: Boolean = getBuildFlavourUseCase().isEnabled()

    /**
     * Read from the policy host on every access; it is not cached.
     */
    val privacyVersion: PrivacyVersion?
        get() = policyUpdateRepository.currentPrivacyVersion()

    /**
     * Holds the last successfully loaded documents. It is null until the first success, and a
     * failed fetch leaves the previous value in place.
     */
    private var documents: LegalDocuments? = null

    /**
     * Each create method returns a new span bound to this model. A span therefore reads whatever
     * documents and listener the model holds at the moment of the tap, not at the moment it was
     * created.
     */
    fun createTermsAndConditionsServicesSpan(
        @ColorInt textColor: Int,
    ): ClickableSpan {
        return TermsAndConditionsServicesSpan(textColor = textColor, model = this)
    }

    fun createSupportLinkSpan(
        @ColorInt textColor: Int,
    ): ClickableSpan {
        return SupportLinkSpan(textColor = textColor, model = this)
    }

    fun createContactLinkSpan(
        @ColorInt textColor: Int,
    ): ClickableSpan {
        return ContactLinkSpan(textColor = textColor, model = this)
    }

    fun createLocationBasedServicesTermsSpan(
        @ColorInt textColor: Int,
    ): ClickableSpan {
        return LocationBasedServicesTermsSpan(textColor = textColor, model = this)
    }

    fun createConsumerSurveyPrivacySpan(
        @ColorInt textColor: Int,
    ): ClickableSpan {
        return ConsumerSurveyPrivacySpan(textColor = textColor, model = this)
    }

    fun createCarPrivacySpan(
        @ColorInt textColor: Int,
    ): ClickableSpan {
        return CarPrivacySpan(textColor = textColor, model = this)
    }

    fun createIdPrivacySpan(
        @ColorInt textColor: Int,
    ): ClickableSpan {
        return IdPrivacySpan(textColor = textColor, model = this)
    }

    fun createAppPrivacySpan(
        @ColorInt textColor: Int,
    ): ClickableSpan {
        return AppPrivacySpan(textColor = textColor, model = this)
    }

    /**
     * Reports its tap to tracker with fixed event and property names, while the later spans report
     * through analytics. It then lets the listener open the services terms without any URL lookup.
     */
    private class TermsAndConditionsServicesSpan(
        @ColorInt
        private val textColor: Int,
        private val model: LegalDocumentsViewModel,
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            model.tracker.trackEvent(
                "legal_documents_tab_view",
                EventProperties("tap_view_terms_and_conditions_services"),
            )
            model.view?.openTermsAndConditionsServices()
        }

        /**
         * Every span here paints the same way: it uses the given color and removes the underline
         * that ClickableSpan draws by default.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textColor
            textPaint.isUnderlineText = false
        }
    }

    /**
     * Only forwards to the listener and records no analytics.
     */
    private class SupportLinkSpan(
        @ColorInt
        private val textColor: Int,
        private val model: LegalDocumentsViewModel,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            model.view?.openSupportLink()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textColor
            textPaint.isUnderlineText = false
        }
    }

    private class ContactLinkSpan(
        @ColorInt
        private val textColor: Int,
        private val model: LegalDocumentsViewModel,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            model.view?.openContactLink()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textColor
            textPaint.isUnderlineText = false
        }
    }

    private class LocationBasedServicesTermsSpan(
        @ColorInt
        private val textColor: Int,
        private val model: LegalDocumentsViewModel,
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            model.analytics.trackLocationBasedServicesTermsClick()
            // The URL comes from the loaded terms list, so a tap before a successful fetch ends in
            // the document error.
            model.openTermsAndConditions(documentType = TermsAndConditionsDocumentType.VOLVO_LOCATION_BASED_SERVICES)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textColor
            textPaint.isUnderlineText = false
        }
    }

    private class ConsumerSurveyPrivacySpan(
        @ColorInt
        private val textColor: Int,
        private val model: LegalDocumentsViewModel,
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            model.analytics.trackConsumerSurveyPrivacyClick()
            model.openPrivacyNotice(documentType = PrivacyNoticeDocumentType.CONSUMER_SURVEY)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textColor
            textPaint.isUnderlineText = false
        }
    }

    private class CarPrivacySpan(
        @ColorInt
        private val textColor: Int,
        private val model: LegalDocumentsViewModel,
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            model.analytics.trackCarPrivacyClick()
            model.openPrivacyNotice(documentType = PrivacyNoticeDocumentType.VOLVO_CAR)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textColor
            textPaint.isUnderlineText = false
        }
    }

    private class IdPrivacySpan(
        @ColorInt
        private val textColor: Int,
        private val model: LegalDocumentsViewModel,
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            model.analytics.trackIdPrivacyClick()
            model.openPrivacyNotice(documentType = PrivacyNoticeDocumentType.VOLVO_ID)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textColor
            textPaint.isUnderlineText = false
        }
    }

    private class AppPrivacySpan(
        @ColorInt
        private val textColor: Int,
        private val model: LegalDocumentsViewModel,
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            model.analytics.trackAppPrivacyClick()
            model.openPrivacyNotice(documentType = PrivacyNoticeDocumentType.VOLVO_APP)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textColor
            textPaint.isUnderlineText = false
        }
    }

    fun createTermsServicesSpan(
        @ColorInt textColor: Int,
    ): ClickableSpan {
        return TermsServicesSpan(textColor = textColor, model = this)
    }

    private class TermsServicesSpan(
        @ColorInt
        private val textColor: Int,
        private val model: LegalDocumentsViewModel,
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            model.analytics.trackTermsServicesClick()
            // With the flavour flag on, the listener opens the terms itself. Otherwise the URL is
            // looked up in the loaded terms list, which needs a prior successful fetch.
            if (model.isBuildFlavourEnabled()) {
                model.view?.openTermsServices()
            } else {
                model.openTermsAndConditions(documentType = TermsAndConditionsDocumentType.VOLVO_TERMS_SERVICES)
            }
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textColor
            textPaint.isUnderlineText = false
        }
    }

    /**
     * Finds the first privacy notice whose documentType string equals the enum constant's name;
     * for example, CONSUMER_SURVEY matches an entry typed "CONSUMER_SURVEY". A missing list, no
     * match or a null URL all fall through to the final showDocumentError.
     */
    fun openPrivacyNotice(documentType: PrivacyNoticeDocumentType) {
        documents
            ?.privacyNotices
            ?.find { it.documentType == documentType.name }
            ?.url
            ?.let { url ->
                view?.openUrl(url) ?: view?.showDocumentError()

            }
            ?: view?.showDocumentError()
    }

    /**
     * Does the same lookup as openPrivacyNotice, but over the terms list. A missing document set,
     * no matching type name and a null URL all lead to the same error.
     */
    fun openTermsAndConditions(documentType: TermsAndConditionsDocumentType) {
        documents
            ?.termsAndConditions
            ?.find { it.documentType == documentType.name }
            ?.url
            ?.let { url ->
                view?.openUrl(url) ?: view?.showDocumentError()
            }
            ?: view?.showDocumentError()
    }

    /**
     * Exposes the injected loader. fetchLastConsentedDocuments calls this getter and then invokes
     * the function it returns.
     */
    fun getGetLastConsentedDocuments(): suspend () -> Result<LegalDocuments> {
        return getLastConsentedDocuments
    }

    fun isBuildFlavourEnabled(): Boolean {
        return buildFlavourEnabled
    }

    /**
     * Each call starts a new coroutine in viewModelScope, which is cancelled when the model is
     * cleared.
     */
    fun fetchLastConsentedDocuments() {
        loadingState.value = true
        // Loads on the IO dispatcher and applies the result on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The first pair of parentheses returns the loader and the second runs it, suspending
            // until it yields a Result.
            val legalDocumentsApiResult = getGetLastConsentedDocuments()()
            withContext(Dispatchers.Main) {
                // getOrNull turns a failure Result into null. A loader error therefore shows the
                // document error and keeps any earlier documents.
                val legalDocuments = legalDocumentsApiResult.getOrNull()
                if (legalDocuments == null) {
                    view?.showDocumentError()
                } else {
                    setDocuments(value = legalDocuments)
                }
            }
            // Runs after the main-thread block returns, for both outcomes. MutableStateFlow
            // accepts this write from the IO thread.
            loadingState.value = false
        }
    }

    private fun setDocuments(value: LegalDocuments?) {
        documents = value

        // Uses the same name-based match as openTermsAndConditions. The flag is therefore true
        // exactly when a tap on the location-based services span can find an entry, though that
        // entry's URL may still be null.
        locationBasedServicesFound.value = value?.termsAndConditions
            ?.find { it.documentType == TermsAndConditionsDocumentType.VOLVO_LOCATION_BASED_SERVICES.name } != null
    }
}
