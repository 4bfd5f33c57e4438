/*
 * Drives a privacy settings screen that lists client grants and, when a configuration check allows
 * it, the insurance consent documents for the selected vehicle. On start it records a screen view,
 * tells the presenter whether insurance consents are supported, and loads both lists inside
 * whileLoading. Results go to the presenter, and failures go to the error handler with a retry
 * that reruns the same action. Consent toggles update the form first and then record the choice on
 * the backend. Revoking a grant asks for confirmation in a dialog, deletes the grant on the
 * backend, then removes it from the presenter.
 */
package com.galrebex.settings.legal.ui.privacy.zenrobex

import android.app.Activity
import android.app.AlertDialog
import app.resources2.StringResourceIds
import app.session.VinFlowSupplier
import zenrobex.ClientGrantRevoker
import zenrobex.ZenroBexFetcher
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceConsent
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceConsentDocuments
import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import consent.ConsentDocumentSource
import consent.ConsentRecorder
import kotlinx.coroutines.CoroutineScope

internal class ZenroBexViewOrchestratorImpl(
    private val presentable: ZenroBexContract.ZenroBexPresenter,
    private val navigation: ZenroBexNavigator,
    private val analytics: ZenroBexAnalytics,
    private val activity: Activity,
    private val supportsInsuranceConsents: HasConfigurationChecker,
    private val getZenroBex: ZenroBexFetcher,
    private val deleteClientGrant: ClientGrantRevoker,
    private val getInsuranceConsents: ConsentDocumentSource,
    private val setInsuranceConsent: ConsentRecorder,
    private val getSelectedVin: VinFlowSupplier,
    private val errorHandler: ErrorHandler,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    ZenroBexView {

    /**
     * Holds the loading state that whileLoading reports for a consent write. It is the only guard
     * that makes onInsuranceConsentChanged drop toggles while a write is running.
     */
    private var isUpdating = false

    override fun showUrl(url: String) {
        navigation.openUrl(url)
    }

    override fun onInsuranceConsentChanged(
        insuranceConsent: InsuranceConsent,
        thirdPartyId: String,
        isChecked: Boolean,
    ) {
        // Skip updating input or try recording consent if there is already a consent update in progress
        if (isUpdating) return

        // Reflect the user input in the form immediately
        presentable.setInsuranceConsent(insuranceConsent, thirdPartyId, isChecked)

        // With no selected VIN, the form keeps the user's change and nothing is recorded.
        val vin = getSelectedVin().value?.value ?: return
        // Try recording the consent on backend
        whileLoading(presentLoading = { isUpdating = it }) {
            // Cancel sets the checkbox back to the opposite value. Retry re-enters the whole
            // handler, which reapplies the form value before recording again.
            setInsuranceConsent.recordConsent(vin, insuranceConsent.consentTypeId, thirdPartyId, isChecked)
                .onFailure { error ->
                    errorHandler.presentError(
                        action = "set_insurance_consent",
                        error = error,
                        onCancel = { presentable.setInsuranceConsent(insuranceConsent, thirdPartyId, !isChecked) },
                        onRetry = { onInsuranceConsentChanged(insuranceConsent, thirdPartyId, isChecked) },
                    )
                }
        }
    }

    private fun fetchFromRemote() {
        whileLoading(
            presentLoading = { presentable.setLoading(it) },
        ) {
            // The consent documents half of the pair can be null, so the presenter must accept
            // null documents.
            fetchZenroBexAndInsuranceConsents()
                .onSuccess { (zenroBex, insuranceConsentDocs) ->
                    presentable.setZenroBex(zenroBex)
                    presentable.setInsuranceConsentDocuments(insuranceConsentDocs)
                }.onFailure { error ->
                    errorHandler.presentError(
                        action = "fetch_client_grants_and_insurance_consents",
                        error = error,
                        onCancel = { },
                        onRetry = { fetchFromRemote() },
                    )
                }
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()

        // The same check is called again inside the fetch to decide whether consents are
        // requested.
        presentable.setSupportsInsuranceConsents(supportsInsuranceConsents())
        fetchFromRemote()
    }

    /**
     * A grant failure returns at once and consents are never fetched. For example, two grants with
     * consents unsupported yield success of that list paired with null. The early returns leave
     * the function from inside runCatching, and runCatching also turns any thrown exception into a
     * failure.
     */
    suspend fun fetchZenroBexAndInsuranceConsents(): Result<Pair<List<ClientGrant>, InsuranceConsentDocuments?>> {
        return runCatching {
            val zenroBex = fetchZenroBex()
            if (zenroBex.isFailure) return Result.failure(zenroBex.exceptionOrNull()!!)

            val insuranceConsents = when (supportsInsuranceConsents()) {
                // When consents are supported but no VIN is selected, the result is success with
                // null, not a failure.
                true -> getSelectedVin().value?.value?.let { vin -> fetchInsuranceConsents(vin) }
                    ?: Result.success(null)
                false -> Result.success(null)
            }
            // The !! holds because isFailure guarantees that an exception is present.
            if (insuranceConsents.isFailure) return Result.failure(insuranceConsents.exceptionOrNull()!!)

            zenroBex.getOrThrow() to insuranceConsents.getOrThrow()
        }
    }

    private suspend fun fetchInsuranceConsents(
        vin: String,
    ): Result<InsuranceConsentDocuments> {
        return withSpan("Retrieve insurance consents") {
            getInsuranceConsents(vin)
        }
    }

    private suspend fun fetchZenroBex(): Result<List<ClientGrant>> {
        return withSpan("Retrieve client grants") {
            val fetchResult = getZenroBex()

            // Analytics fire only on success. An empty list counts as no grants shown.
            if (fetchResult.isSuccess) {
                if (fetchResult.getOrThrow().isEmpty()) {
                    analytics.trackNoGrantsShown()
                } else {
                    analytics.trackGrantsShown()
                }
            }

            fetchResult
        }
    }

    override fun onClientGrantRevoked(clientGrant: ClientGrant) {
        // Deletion runs only from the positive button. The negative button has no listener and
        // just dismisses the dialog.
        AlertDialog.Builder(activity)
            .setTitle(StringResourceIds.profile_client_grants_revoke_dialog_title)
            .setMessage(StringResourceIds.profile_client_grants_revoke_dialog_message)
            .setPositiveButton(StringResourceIds.profile_client_grants_revoke) { _, _ ->
                deleteGrant(clientGrant)
            }
            .setNegativeButton(StringResourceIds.hmiCore_cancel, null)
            .show()
    }

    fun deleteGrant(clientGrant: ClientGrant) {
        whileLoading(presentLoading = { presentable.setLoading(it) }) {
            withSpan("Delete client grant") {
                // This runs on every attempt, so each retry is tracked as another revoke tap.
                analytics.trackRevokeTap()
                deleteClientGrant(clientGrant.clientId)
                    .onSuccess {
                        // On success the grant is removed locally in the presenter, and the list
                        // is not fetched again.
                        presentable.revokeGrant(clientGrant)
                    }
                    .onFailure { error ->
                        errorHandler.presentError(
                            action = "delete_client_grant",
                            error = error,
                            onCancel = { },
                            onRetry = { deleteGrant(clientGrant) },
                        )
                    }
            }
        }
    }
}
