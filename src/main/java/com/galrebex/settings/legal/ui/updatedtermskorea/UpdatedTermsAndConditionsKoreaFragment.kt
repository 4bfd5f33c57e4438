/*
 * A toolbar fragment shows the terms screen by drawing the Compose view inside the app theme,
 * using the orchestrator and view data that the base class supplies. It tells the navigator when
 * it is shown or hidden as it resumes and pauses. The companion stores the consent documents in
 * the arguments Bundle under one key and reads them back with a hard failure if they are absent.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import app.ui.theme.VolvoAppTheme

class UpdatedTermsAndConditionsKoreaFragment :
    BaseToolbarFragment<
        UpdatedTermsAndConditionsKoreaViewOrchestrator,
        TermsAndConditionsContract.TermsAndConditionsViewData,
        >() {

    @Composable
    override fun renderContent(
        orchestrator: UpdatedTermsAndConditionsKoreaViewOrchestrator,
        viewData: TermsAndConditionsContract.TermsAndConditionsViewData,
    ) {
        VolvoAppTheme {
            UpdatedTermsAndConditionsKoreaComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // navigator may be null, in which case nothing is notified.
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // The loading indicator is turned off each time the toolbar is refreshed.
        loader.setLoading(false)
    }

    companion object {
        internal const val LEGAL_CONSENT_DOCUMENTS_ARG = "LEGAL_CONSENT_DOCUMENTS_ARG"

        fun newInstance(
            legalConsentDocuments: LegalConsentDocuments,
        ): UpdatedTermsAndConditionsKoreaFragment {
            return UpdatedTermsAndConditionsKoreaFragment().apply {
                arguments = Bundle().apply {
                    // putSerializable stores the documents in the Bundle by Java serialization, so
                    // the documents travel with the fragment's arguments.
                    putSerializable(LEGAL_CONSENT_DOCUMENTS_ARG, legalConsentDocuments)
                }
            }
        }

        fun getDocuments(arguments: Bundle): LegalConsentDocuments {
            // as? turns both a missing key and a value of another type into null, and both cases
            // throw IllegalArgumentException.
            return arguments.getSerializable(LEGAL_CONSENT_DOCUMENTS_ARG) as? LegalConsentDocuments
                ?: throw IllegalArgumentException(
                    "Missing LegalConsentDocuments Please use " +
                        "UpdatedTermsAndConditionsKoreaView.build(consentDocuments) " +
                        "to create a new instance of UpdatedTermsAndConditionsKoreaView",
                )
        }
    }
}
