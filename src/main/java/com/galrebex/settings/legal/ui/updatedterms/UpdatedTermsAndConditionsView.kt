/*
 * Fragment that hosts the updated terms screen. newInstance packs the consent documents into the
 * fragment's arguments bundle, and getConsentDocuments reads them back from a bundle. ComposeView
 * renders the Compose content inside the app theme, using the orchestrator and state source that
 * the base class supplies. The pause and resume callbacks tell the navigator when the screen is
 * hidden or shown.
 */
package com.galrebex.settings.legal.ui.updatedterms

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments

internal class UpdatedTermsAndConditionsView :
    BaseToolbarFragment<UpdatedTermsView, UpdatedTermsContract.StateSource>() {
    companion object {
        private const val LEGAL_CONSENT_DOCUMENTS_ARG = "LEGAL_CONSENT_DOCUMENTS_ARG"

        internal fun newInstance(
            consentDocuments: LegalConsentDocuments,
        ) =
            UpdatedTermsAndConditionsView()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(LEGAL_CONSENT_DOCUMENTS_ARG, consentDocuments)
                    }
                }

        /**
         * Throws IllegalArgumentException when the key is absent or holds another type, because
         * the safe cast yields null in both cases.
         */
        internal fun getConsentDocuments(arguments: Bundle): LegalConsentDocuments =
            requireNotNull(arguments.getSerializable(LEGAL_CONSENT_DOCUMENTS_ARG) as? LegalConsentDocuments) {
                "Missing LegalConsentDocuments " +
                        "Please use UpdatedTermsAndConditionsView.build(consentDocuments) to create a new instance " +
                        "of UpdatedTermsAndConditionsView"
            }
    }

    @Composable
    override fun ComposeView(
        orchestrator: UpdatedTermsView,
        viewData: UpdatedTermsContract.StateSource,
    ) {
        VolvoAppTheme {
            UpdatedTermsAndConditionsComposeView(orchestrator, viewData)
        }
    }

    /**
     * The navigator is nullable, so the hidden and shown notifications are skipped when no
     * navigator is attached.
     */
    override fun onPause() {
        super.onPause()
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Each toolbar refresh also turns the loader off after the base refresh runs.
        loader.setLoading(false)
    }
}
