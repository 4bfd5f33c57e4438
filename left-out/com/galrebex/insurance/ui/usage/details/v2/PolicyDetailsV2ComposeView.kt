/*
 * Renders the policy details screen from a view model's UI state stream and hands user actions to
 * an orchestrator. The Koin-scoped entry point resolves both objects and delegates to the explicit
 * overload, which switches between error, loading and data views. On the data path, the
 * revoke-consent state decides the layout. In-progress and success replace the content, while an
 * error keeps the content and lays a banner over it. The content stacks a header, policy buttons,
 * contact cards, optional consent sections and partner terms, and keeps local state only for
 * whether the confirmation dialog is open.
 */
package com.galrebex.insurance.ui.usage.details.v2

import actions.ActionButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import torravan.buttons.VolvoButton
import com.galrebex.insurance.domain.model.ContactInfoType
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.datadisplay.card.VolvoCardList
import com.galrebex.torravan.datadisplay.list.ListItemLeading
import com.galrebex.torravan.datadisplay.list.ListItemText
import com.galrebex.torravan.datadisplay.list.VolvoListItem
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.VolvoHeaderSize
import com.galrebex.torravan.utils.IconData
import common.ButtonLabel
import common.ButtonRow
import common.ErrorView
import common.LoadingView
import common.SuccessView
import headers.VolvoHeader
import iconpack.Mail
import iconpack.Phone
import icons.IconResourceIds
import model.PolicyDetailsV2UiState
import offerheader.VolvoOfferHeaderView
import org.koin.core.scope.Scope
import resources.StringResources
import revokeconsent.ConsentInfoView
import revokeconsent.RevokeConsentDialog
import revokeconsent.RevokeConsentErrorBanner
import revokeconsent.RevokeConsentState
import texts.BodyText
import theme.AppSpacing
import trips.TripSummary

/**
 * Both dependencies come from the receiver Koin scope, so this must run inside a scope that
 * defines them, or get throws at composition time.
 */
@Composable
fun Scope.PolicyDetailsV2ComposeView() {
    PolicyDetailsV2ComposeView(
        orchestrator = get<PolicyDetailsV2Orchestrator>(),
        viewData = get<PolicyDetailsV2Contract.PolicyDetailsV2ViewModel>(),
    )
}

@Composable
fun PolicyDetailsV2ComposeView(
    orchestrator: PolicyDetailsV2Orchestrator,
    viewData: PolicyDetailsV2Contract.PolicyDetailsV2ViewModel,
) {
    // The state is collected with lifecycle awareness, so collection pauses below STARTED and each
    // new emission triggers recomposition of the when below.
    val uiState by viewData.uiState.collectAsStateWithLifecycle()
    VolvoScaffold { paddingValues ->
        when (uiState) {
            is PolicyDetailsV2UiState.Error -> ErrorView(
                modifier = Modifier.fillMaxSize(),
                onBack = orchestrator::onBackPressed,
            )

            // Loading is matched by identity rather than with is, so it is a singleton object,
            // unlike the Error and Data cases.
            PolicyDetailsV2UiState.Loading -> LoadingView()

            is PolicyDetailsV2UiState.Data -> PolicyDetailsV2DataView(
                paddingValues,
                uiState as PolicyDetailsV2UiState.Data,
                orchestrator::onMakeClaimClicked,
                orchestrator::onCallClicked,
                orchestrator::onEmailClicked,
                orchestrator::onManagePolicyClicked,
                orchestrator::onRevokeConsentClicked,
                orchestrator::onConfirmRevokeConsentClicked,
                orchestrator::onCancelRevokeConsentClicked,
                orchestrator::onDismissFeedbackError,
                orchestrator::onCloseClicked,
            )
        }
    }
}

/**
 * The nine callbacks are passed through in the same order as the orchestrator references above, so
 * reordering parameters here must be mirrored at the call site.
 */
@Composable
private fun PolicyDetailsV2DataView(
    paddingValues: PaddingValues,
    state: PolicyDetailsV2UiState.Data,
    onMakeClaim: (String) -> Unit,
    onCall: (String, ContactInfoType) -> Unit,
    onEmail: (String, ContactInfoType) -> Unit,
    onManagePolicy: (String) -> Unit,
    onRevokeConsent: () -> Unit,
    onConfirmRevoke: () -> Unit,
    onCancelRevoke: () -> Unit,
    onDismissFeedbackError: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // The Box gives the error banner a parent to align against, so it can sit at the bottom edge
    // above the content drawn before it.
    Box(modifier = Modifier.fillMaxSize()) {
        // Any revoke state other than InProgress or Success, including Error, falls to the else
        // branch and still shows the full content.
        when (state.revokeConsentState) {
            is RevokeConsentState.InProgress -> LoadingView(stringResource(StringResources.revoke_consent_processing))

            is RevokeConsentState.Success -> SuccessView(
                title = stringResource(StringResources.revoke_consent_success),
                onClose = onCloseClicked,
            )

            else -> {
                ContentView(
                    paddingValues,
                    state,
                    onMakeClaim,
                    onCall,
                    onEmail,
                    onManagePolicy,
                    onRevokeConsent,
                    onConfirmRevoke,
                    onCancelRevoke,
                    onCloseClicked,
                )
                // A failed revocation is reported on top of the content
                if (state.revokeConsentState is RevokeConsentState.Error) {
                    // The banner is composed after ContentView inside the Box, so it draws on top
                    // of the content rather than pushing it down.
                    RevokeConsentErrorBanner(
                        Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                        onDismissFeedbackError,
                    )
                }
            }
        }
    }
}

@Composable
private fun ContentView(
    paddingValues: PaddingValues,
    state: PolicyDetailsV2UiState.Data,
    onReportClaimSheet: (String) -> Unit,
    onCall: (String, ContactInfoType) -> Unit,
    onEmail: (String, ContactInfoType) -> Unit,
    onManagePolicy: (String) -> Unit,
    onRevokeConsent: () -> Unit,
    onConfirmRevoke: () -> Unit,
    onCancelRevoke: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // Dialog visibility lives only here; it survives recomposition but resets to false whenever
    // ContentView leaves composition, for example while InProgress replaces it.
    var showRevokeConsentDialog by remember { mutableStateOf(false) }
    VolvoOfferHeaderView(
        image = state.headerImage,
        showCloseButton = true,
        onClose = onCloseClicked,
    ) {
        // The scaffold's padding is applied inside the offer header's content slot, not to the
        // header image itself.
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            VolvoHeader(
                modifier = Modifier.padding(
                    start = AppSpacing.spacing.medium,
                    top = AppSpacing.spacing.medium,
                    end = AppSpacing.spacing.medium,
                ),
                title = state.title.asString(),
                size = VolvoHeaderSize.Medium,
                subtitle = state.subtitle?.asString(),
            )
            PolicyButtonsView(state.claimId, state.policyId, onReportClaimSheet, onManagePolicy)
            // With no claim contact, both the claim card block and its trailing spacer are
            // skipped, so the general contact moves up without a double gap.
            if (state.claimContact != null) {
                ContactInfoView(
                    ContactInfoType.CLAIM,
                    stringResource(StringResources.claim_title),
                    state.claimContact.phoneNumber,
                    state.claimContact.email,
                    onCall,
                    onEmail,
                )
                Spacer(Modifier.height(AppSpacing.spacing.medium))
            }
            ContactInfoView(
                ContactInfoType.GENERAL,
                stringResource(StringResources.general_contact_title),
                state.generalContact.phoneNumber,
                state.generalContact.email,
                onCall,
                onEmail,
            )
            Spacer(Modifier.height(AppSpacing.spacing.medium))
            if (state.showConsentInfo) {
                ConsentInfoView(info = state.consentInfo)
                Spacer(Modifier.height(AppSpacing.spacing.medium))
            }
            if (state.showRevokeConsent) {
                // The click opens the local dialog and notifies the orchestrator in the same
                // handler. The dialog therefore appears whatever the orchestrator does with the
                // call.
                VolvoButton(
                    type = ButtonType.TextDestructive,
                    text = stringResource(StringResources.revoke_consent_cta),
                    onClick = {
                        showRevokeConsentDialog = true
                        onRevokeConsent()
                    },
                )
                Spacer(Modifier.height(AppSpacing.spacing.medium))
            }
            PartnerInfoView(state.trip, state.termsAndConditions.asString())
            Spacer(Modifier.height(AppSpacing.spacing.medium))
            // Of the three lambdas, the first confirms and the second cancels, and both notify the
            // orchestrator. The third only hides the dialog and tells the orchestrator nothing.
            if (showRevokeConsentDialog) {
                RevokeConsentDialog(
                    {
                        // Confirm is reported before the flag is cleared. If the state then turns
                        // InProgress, this whole view leaves composition in any case.
                        onConfirmRevoke()
                        showRevokeConsentDialog = false
                    },
                    {
                        onCancelRevoke()
                        showRevokeConsentDialog = false
                    },
                    { showRevokeConsentDialog = false },
                )
            }
        }
    }
}

@Composable
private fun PolicyButtonsView(
    claimId: String?,
    policyId: String,
    onReportClaim: (String) -> Unit,
    onPolicyAction: (String) -> Unit,
) {
    // Without a claim only the policy button is shown
    claimId?.let {
        // ButtonRow returns Unit, which is non-null, so let yields a non-null value and the elvis
        // fallback runs only when claimId itself is null.
        ButtonRow(
            primaryLabel = ButtonLabel.Text(stringResource(StringResources.report_claim_cta)),
            secondaryLabel = ButtonLabel.Text(stringResource(StringResources.policy_cta)),
            onPrimaryClick = { onReportClaim(claimId) },
            onSecondaryClick = { onPolicyAction(policyId) },
        )
    } ?: VolvoButton(
        modifier = Modifier.fillMaxWidth().padding(AppSpacing.spacing.medium),
        text = stringResource(StringResources.policy_cta),
        onClick = { onPolicyAction(policyId) },
    )
}

@Composable
private fun PartnerInfoView(trip: TripSummary?, termsAndConditions: String) {
    trip?.let {
        // A fixed 60dp height with a 2.3333333 aspect ratio gives a width of about 140dp (60 ×
        // 2.333 ≈ 140), whatever the image's own proportions.
        VolvoImage(
            Modifier
                .padding(horizontal = AppSpacing.spacing.medium)
                .height(60.dp)
                .aspectRatio(2.3333333f),
            Source.Image(it),
        )
        Spacer(Modifier.height(AppSpacing.spacing.extraSmall))
    }
    // The terms text is shown even when there is no trip image above it.
    BodyText(Modifier.padding(horizontal = AppSpacing.spacing.medium), termsAndConditions)
}

@Composable
private fun ContactInfoView(
    type: ContactInfoType,
    title: String,
    contact: String,
    address: String,
    onCall: (String, ContactInfoType) -> Unit,
    onEmail: (String, ContactInfoType) -> Unit,
) {
    // The title is drawn with ActionButton, with isLoading fixed to false and no click handler
    // passed.
    ActionButton(
        Modifier.padding(
            start = AppSpacing.spacing.medium,
            end = AppSpacing.spacing.medium,
            bottom = AppSpacing.spacing.small,
        ),
        title,
        isLoading = false,
    )
    // Each card sends its own string together with the section type, so one callback can tell
    // claim contacts from general ones. A claim phone tap gives, for example, onCall(contact,
    // CLAIM).
    val callCard = VolvoCard(
        VolvoListItem(
            text = ListItemText(title = contact),
            leading = ListItemLeading.Icon(IconData(rememberVectorPainter(IconResourceIds.Phone))),
        ),
        onClick = { onCall(contact, type) },
    )
    val emailCard = VolvoCard(
        VolvoListItem(
            text = ListItemText(title = address),
            leading = ListItemLeading.Icon(IconData(rememberVectorPainter(IconResourceIds.Mail))),
        ),
        onClick = { onEmail(address, type) },
    )
    // The phone card comes first and the email card second, following the list order.
    VolvoCardList(Modifier.padding(horizontal = AppSpacing.spacing.medium), listOf(callCard, emailCard))
}
