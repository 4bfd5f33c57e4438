package com.galrebex.settings.legal.ui.updatedtermskorea

import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.setFragmentResult
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.volvoappui.theme.VolvoAppTheme

/**
 * Updated terms and conditions view for Korea
 *
 */
class UpdatedTermsAndConditionsKoreaView :
    BaseComposeViewFragment<TermsOrchestrator, Analytics2.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: TermsOrchestrator,
        viewData: Analytics2.ViewData,
    ) {
        // The nullable cast passes null to the orchestrator when no arguments were set; only
        // newInstance stores this key.
        val legalConsentDocuments = arguments?.getSerializable(LEGAL_CONSENT_DOCUMENTS)
            as LegalConsentDocuments?
        orchestrator.setLegalConsentDocuments(legalConsentDocuments)
        // Reports the result to the target fragment and to the fragment result listeners
        val onDone = remember(this) {
            {
                // Skipped when no target fragment was set.
                @Suppress("DEPRECATION")
                targetFragment?.onActivityResult(targetRequestCode, RESULT_OK, null)
                // Listeners must use this exact key; they receive an empty bundle, so completion
                // is the only signal.
                setFragmentResult(
                    "REQUEST_KEY.TERMS_AND_CONDITIONS",
                    Bundle.EMPTY,
                )
            }
        }
        // remember(this) keeps the same lambda across recompositions, so setOnDone gets one
        // instance for this fragment rather than a new one each time.
        orchestrator.setOnDone(onDone)
        VolvoAppTheme(false) {
            UpdatedTermsAndConditionsKoreaComposeView(orchestrator, viewData)
        }
    }

    /**
     * Obtain a new instance of the Updated Terms
     * and Conditions View Fragment
     */
    companion object Factory {

        private const val LEGAL_CONSENT_DOCUMENTS = "LEGAL_CONSENT_DOCUMENTS_ARG"

        /**
         * Creates a new instance of the Terms and Conditions View Fragment
         */
        fun newInstance(
            legalConsentDocuments: LegalConsentDocuments,
        ): UpdatedTermsAndConditionsKoreaView {
            return UpdatedTermsAndConditionsKoreaView().apply {
                arguments = Bundle().apply {
                    putSerializable(LEGAL_CONSENT_DOCUMENTS, legalConsentDocuments)
                }
            }
        }
    }
}
