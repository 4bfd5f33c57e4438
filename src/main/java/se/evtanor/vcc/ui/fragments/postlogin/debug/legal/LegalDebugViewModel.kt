/*
 * Gives a debug screen four clickable link texts, each of which rewrites the user's stored legal
 * documents. A tap runs a span's onClick, which launches a coroutine on the IO dispatcher, reads
 * the current documents from the repository, sends back an edited copy and reports the outcome to
 * the delegate. Every span first tries the consent-document endpoints. It falls back to the plain
 * document endpoints only when the consent read yields no value. The four spans differ only in how
 * they edit the copy before the update call.
 */
package se.evtanor.vcc.ui.fragments.postlogin.debug.legal

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrebex.settings.legal.domain.termsandconditions.TermsAndConditionsRepository
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsDocumentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.utils.TextFormatter

/**
 * Holds one span instance per action for the view model's lifetime, and work launched in
 * viewModelScope is cancelled when the view model is cleared.
 */
class LegalDebugViewModel(
    private val session: Session,
    val delegate: AnalyticsTest
) : ViewModel(), KoinComponent {

    /**
     * Resolved lazily from Koin on first access, so the repository must be registered before any
     * span is tapped.
     */
    private val termsAndConditionsService: TermsAndConditionsRepository by inject()

    /**
     * Sends the documents reduced to their VOLVO_TERMS_SERVICES terms entries, with privacy
     * notices emptied.
     */
    private val revokeTermsSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            // Runs off the main thread, so the delegate callbacks below are invoked on an IO
            // worker thread, not the UI thread.
            viewModelScope.launch(Dispatchers.IO) {
                // A failed read collapses to null here, which selects the fallback branch instead
                // of reporting a failure.
                val legalConsentDocuments = termsAndConditionsService.getConsentDocuments().getOrNull()
                if (legalConsentDocuments != null) {
                    val updateResult = termsAndConditionsService.updateConsentDocuments(legalConsentDocuments.copy(
                        termsAndConditions = legalConsentDocuments.termsAndConditions.filter {
                            it.documentType == TermsAndConditionsDocumentType.VOLVO_TERMS_SERVICES.name
                        }, privacyNotices = listOf())
                    )

                    // A Result is either a success or a failure, so exactly one of this block and
                    // the exception check below reports, and getOrThrow cannot throw here.
                    if (updateResult.isSuccess) {
                        val result = updateResult.getOrThrow()
                        // A call that completed can still carry an unsuccessful response, which is
                        // reported as a failure.
                        if (result.isSuccessful) {
                            delegate.onRevokeSucceeded()
                        } else {
                            delegate.onRevokeFailed()
                        }
                    }

                    // Covers the case where the update call itself failed, so the delegate still
                    // hears about it once.
                    if (updateResult.exceptionOrNull() != null) {
                        delegate.onRevokeFailed()
                    }
                } else {
                    // If the fallback read also yields no value, the coroutine ends without
                    // calling the delegate, and the screen gets no feedback.
                    val legalDocuments: LegalDocuments = termsAndConditionsService.getDocuments().getOrNull() ?: return@launch
                    val updateResult = termsAndConditionsService.updateDocuments(legalDocuments.copy(
                        termsAndConditions = legalDocuments.termsAndConditions.filter {
                            it.documentType == TermsAndConditionsDocumentType.VOLVO_TERMS_SERVICES.name
                        }, privacyNotices = listOf())
                    )

                    if (updateResult.isSuccess) {
                        val result = updateResult.getOrThrow()
                        if (result.isSuccessful) {
                            delegate.onRevokeSucceeded()
                        } else {
                            delegate.onRevokeFailed()
                        }
                    }

                    if (updateResult.exceptionOrNull() != null) {
                        delegate.onRevokeFailed()
                    }
                }
            }
        }

        // Draws the span in the paint's link color with an underline so it reads as a link.
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textPaint.linkColor
            textPaint.isUnderlineText = true
        }
    }

    /**
     * Same flow as revokeTermsSpan, but the entries kept are those of type
     * VOLVO_LOCATION_BASED_SERVICES, and privacy notices are again emptied.
     */
    private val revokeLocationTermsSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            viewModelScope.launch(Dispatchers.IO) {
                val legalConsentDocuments = termsAndConditionsService.getConsentDocuments().getOrNull()
                if (legalConsentDocuments != null) {
                    val updateResult = termsAndConditionsService.updateConsentDocuments(legalConsentDocuments.copy(
                        termsAndConditions = legalConsentDocuments.termsAndConditions.filter {
                            it.documentType == TermsAndConditionsDocumentType.VOLVO_LOCATION_BASED_SERVICES.name
                        }, privacyNotices = listOf())
                    )

                    if (updateResult.isSuccess) {
                        val result = updateResult.getOrThrow()
                        if (result.isSuccessful) {
                            delegate.onRevokeSucceeded()
                        } else {
                            delegate.onRevokeFailed()
                        }
                    }

                    if (updateResult.exceptionOrNull() != null) {
                        delegate.onRevokeFailed()
                    }
                } else {
                    val legalDocuments: LegalDocuments = termsAndConditionsService.getDocuments().getOrNull() ?: return@launch
                    val updateResult = termsAndConditionsService.updateDocuments(legalDocuments.copy(
                        termsAndConditions = legalDocuments.termsAndConditions.filter {
                            it.documentType == TermsAndConditionsDocumentType.VOLVO_LOCATION_BASED_SERVICES.name
                        }, privacyNotices = listOf())
                    )

                    if (updateResult.isSuccess) {
                        val result = updateResult.getOrThrow()
                        if (result.isSuccessful) {
                            delegate.onRevokeSucceeded()
                        } else {
                            delegate.onRevokeFailed()
                        }
                    }

                    if (updateResult.exceptionOrNull() != null) {
                        delegate.onRevokeFailed()
                    }
                }
            }
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textPaint.linkColor
            textPaint.isUnderlineText = true
        }
    }

    /**
     * Empties termsAndConditions and leaves privacyNotices and all other fields as they were read.
     */
    private val revokePrivacyNoticesSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            viewModelScope.launch(Dispatchers.IO) {
                val legalConsentDocuments = termsAndConditionsService.getConsentDocuments().getOrNull()
                if (legalConsentDocuments != null) {
                    // copy changes only termsAndConditions, so with two privacy notices read, both
                    // are sent back unchanged along with an empty terms list.
                    val updateResult = termsAndConditionsService.updateConsentDocuments(legalConsentDocuments.copy(
                        termsAndConditions = listOf()
                    ))

                    if (updateResult.isSuccess) {
                        val result = updateResult.getOrThrow()
                        if (result.isSuccessful) {
                            delegate.onRevokeSucceeded()
                        } else {
                            delegate.onRevokeFailed()
                        }
                    }

                    if (updateResult.exceptionOrNull() != null) {
                        delegate.onRevokeFailed()
                    }
                } else {
                    val legalDocuments: LegalDocuments = termsAndConditionsService.getDocuments().getOrNull() ?: return@launch
                    val updateResult = termsAndConditionsService.updateDocuments(legalDocuments.copy(
                        termsAndConditions = listOf()
                    ))

                    if (updateResult.isSuccess) {
                        val result = updateResult.getOrThrow()
                        if (result.isSuccessful) {
                            delegate.onRevokeSucceeded()
                        } else {
                            delegate.onRevokeFailed()
                        }
                    }

                    if (updateResult.exceptionOrNull() != null) {
                        delegate.onRevokeFailed()
                    }
                }
            }
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textPaint.linkColor
            textPaint.isUnderlineText = true
        }
    }

    /**
     * Sends the documents back exactly as read, with no fields changed, then reports the outcome
     * the same way as the other spans.
     */
    private val revokeAllConsentsSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            viewModelScope.launch(Dispatchers.IO) {
                val legalConsentDocuments = termsAndConditionsService.getConsentDocuments().getOrNull()
                if (legalConsentDocuments != null) {
                    // The payload is the read value itself, so the update sends the stored state
                    // back as it is.
                    val updateResult = termsAndConditionsService.updateConsentDocuments(legalConsentDocuments)

                    if (updateResult.isSuccess) {
                        val result = updateResult.getOrThrow()
                        if (result.isSuccessful) {
                            delegate.onRevokeSucceeded()
                        } else {
                            delegate.onRevokeFailed()
                        }
                    }

                    if (updateResult.exceptionOrNull() != null) {
                        delegate.onRevokeFailed()
                    }
                } else {
                    val legalDocuments: LegalDocuments = termsAndConditionsService.getDocuments().getOrNull() ?: return@launch
                    val updateResult = termsAndConditionsService.updateDocuments(legalDocuments)

                    if (updateResult.isSuccess) {
                        val result = updateResult.getOrThrow()
                        if (result.isSuccessful) {
                            delegate.onRevokeSucceeded()
                        } else {
                            delegate.onRevokeFailed()
                        }
                    }

                    if (updateResult.exceptionOrNull() != null) {
                        delegate.onRevokeFailed()
                    }
                }
            }
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textPaint.linkColor
            textPaint.isUnderlineText = true
        }
    }

    /**
     * Each builder creates a new TextFormatter but reuses the same span field, so every string
     * returned by one builder triggers the same action and shares its coroutine scope.
     */
    fun buildRevokeAllConsentsText(): SpannableString = TextFormatter().makeClickable("Revoke all consents", "Revoke all consents", revokeAllConsentsSpan)
    fun buildRevokePrivacyNoticesText(): SpannableString = TextFormatter().makeClickable("Revoke Privacy Notices consent", "Revoke Privacy Notices consent", revokePrivacyNoticesSpan)
    fun buildRevokeTermsText(): SpannableString = TextFormatter().makeClickable("Revoke Terms & Conditions consent", "Revoke Terms & Conditions consent", revokeTermsSpan)
    fun buildRevokeLocationTermsText(): SpannableString = TextFormatter().makeClickable("Revoke Location Information Terms & Conditions consent", "Revoke Location Information Terms & Conditions consent", revokeLocationTermsSpan)
}
