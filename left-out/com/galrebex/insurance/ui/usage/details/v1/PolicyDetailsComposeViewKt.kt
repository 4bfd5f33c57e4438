/*
 * Renders the policy details screen in Compose, switching on a UI state stream between a back-only
 * error view, a loading indicator and the policy content. The Koin-scoped entry point resolves the
 * orchestrator and view data and hands them to the internal overload, which collects the state and
 * passes orchestrator method references down as callbacks. Inside the data branch, the
 * revoke-consent state decides whether the content, a processing indicator or a success banner is
 * shown. A flag held locally in the content view controls the confirmation dialog. User actions
 * reach the orchestrator only through those callbacks, and no composable here writes the UI state
 * itself.
 */
package com.galrebex.insurance.ui.usage.details.v1

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import buttongroups.ButtonConfig
import buttongroups.ButtonRow
import com.galrebex.insurance.ui.usage.details.v1.model.PolicyDetailsUiState
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.torravan.datadisplay.card.CardItem
import com.galrebex.torravan.datadisplay.card.CardStack
import com.galrebex.torravan.datadisplay.list.ListItemData
import com.galrebex.torravan.datadisplay.list.ListItemLeading
import com.galrebex.torravan.datadisplay.list.ListItemText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.IconData
import headers.SectionHeader
import iconsets.IconResourceIds
import insuranceresources.R
import offerheader.VolvoOfferHeaderView
import org.koin.core.scope.Scope
import policycomponents.PolicyInfoSection
import policycomponents.RevokeConsentDialog
import policycomponents.RevokeConsentState
import policycomponents.RevokeErrorBanner
import policyicons.CallIcon
import policyicons.ClaimIcon
import policyicons.EmailIcon
import policyviews.BackNavigationBar
import policyviews.LoadingIndicator
import policyviews.PolicyIconBanner
import policyviews.SuccessBanner
import theme.AppSpacing

// Entry point resolving the orchestrator and view data from the Koin scope.
@Composable
fun Scope.PolicyDetailsComposeView() {
    // Each get() is typed by the parameter it fills, so the scope must hold a definition for
    // CancelAutoRenewSheetViewData and for PolicyDetailsContract.ViewData, or Koin throws when the
    // screen is composed.
    PolicyDetailsComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
internal fun PolicyDetailsComposeView(
    orchestrator: CancelAutoRenewSheetViewData,
    viewData: PolicyDetailsContract.ViewData,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // emitted state recomposes the scaffold body below.
    val uiState = viewData.uiState.collectAsStateWithLifecycle()

    // The scaffold's padding reaches only the data branch, so the error and loading views are laid
    // out without it.
    AppScaffold { paddingValues ->
        when (val uiStateValue = uiState.value) {
            is PolicyDetailsUiState.Error -> {
                // The error state shows no message, only a full-size bar whose back action goes to
                // orchestrator.onBackPressed.
                BackNavigationBar(
                    modifier = Modifier.fillMaxSize(),
                    onNavigateBackClick = orchestrator::onBackPressed,
                )
            }

            // Loading is matched by equality rather than with is, so it is a single object
            // instance.
            PolicyDetailsUiState.Loading -> {
                LoadingIndicator()
            }

            is PolicyDetailsUiState.Data -> {
                val dataValue = uiState.value as PolicyDetailsUiState.Data
                // Every orchestrator action is passed as a method reference, so the views below
                // stay unaware of the orchestrator type.
                PolicyDetailsDataView(
                    paddingValues = paddingValues,
                    data = dataValue,
                    onMakeClaim = orchestrator::onMakeClaimClicked,
                    onCall = orchestrator::onCallClicked,
                    onEmail = orchestrator::onEmailClicked,
                    onManagePolicy = orchestrator::onManagePolicyClicked,
                    onRevokeConsent = orchestrator::onRevokeConsentClicked,
                    onConfirmRevoke = orchestrator::onConfirmRevokeConsentClicked,
                    onCancelRevoke = orchestrator::onCancelRevokeConsentClicked,
                    onDismissFeedback = orchestrator::onDismissFeedbackError,
                    onClose = orchestrator::onCloseClicked,
                )
            }
        }
    }
}

/**
 * Lays out the header, the optional incident card list, the policy sections and the action
 * buttons, and owns whether the revoke confirmation dialog is shown.
 */
@Composable
private fun ContentView(
    paddingValues: PaddingValues,
    data: PolicyDetailsUiState.Data,
    onMakeClaim: (String) -> Unit,
    onCall: (String) -> Unit,
    onEmail: (String) -> Unit,
    onManagePolicy: (String) -> Unit,
    onRevokeConsent: () -> Unit,
    onConfirmRevoke: () -> Unit,
    onCancelRevoke: () -> Unit,
    onClose: () -> Unit,
) {
    // The flag lives in this composable's remembered state, so it resets to false whenever
    // ContentView leaves composition, as it does while the revoke state is Processing or Success.
    var revokeDialogVisible by remember { mutableStateOf(false) }

    VolvoOfferHeaderView(
        headerData = data.headerData,
        isPriceVisible = true,
        onNavigateBackClick = onClose,
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
        ) {
            PolicyIconBanner(
                icon = data.icon.resolve(),
            )
            // When hasPolicyInfo is false, the report-incident header, its three cards and the
            // spacer after them are all skipped, so the policy sections follow the icon banner
            // directly.
            if (data.hasPolicyInfo) {
                ReportIncidentView(
                    phoneNumber = data.phoneNumber,
                    emailAddress = data.emailAddress,
                    claimUrl = data.claimUrl,
                    onMakeClaim = onMakeClaim,
                    onCall = onCall,
                    onEmail = onEmail,
                )
                Spacer(
                    modifier = Modifier.height(AppSpacing.dimens.contentPadding)
                )
            }

            // Sections and price are passed through unchanged; their layout is left to
            // PolicyInfoSection.
            PolicyInfoSection(sections = data.sections, priceItem = data.priceItem)

            // Tapping revoke first opens the local dialog and then notifies the orchestrator, so
            // the dialog appears without waiting for any state change.
            PolicyButtonsSection(
                policyLink = data.policyLink,
                onCta = onManagePolicy,
                onRevokeConsent = {
                    revokeDialogVisible = true
                    onRevokeConsent()
                },
            )
            // Confirm and cancel each notify the orchestrator before closing the dialog, whereas
            // onDismiss only closes it and sends nothing upstream.
            if (revokeDialogVisible) {
                RevokeConsentDialog(
                    onConfirm = {
                        onConfirmRevoke()
                        revokeDialogVisible = false
                    },
                    onCancel = {
                        onCancelRevoke()
                        revokeDialogVisible = false
                    },
                    onDismiss = { revokeDialogVisible = false },
                )
            }
        }
    }
}

/**
 * Builds a two-button row: a Secondary-styled button that calls onCta with the policy link, and a
 * destructive text button that starts revocation.
 */
@Composable
private fun PolicyButtonsSection(
    policyLink: String,
    onCta: (String) -> Unit,
    onRevokeConsent: () -> Unit,
) {
    // The link is captured when the row is composed, so a click hands onCta the policyLink from
    // the latest composition.
    ButtonRow(
        primaryButtonConfig = ButtonConfig(
            text = stringResource(R.string.policy_cta),
            buttonType = ButtonType.Secondary,
            onPrimaryButtonClick = { onCta(policyLink) },
        ),
        secondaryButtonConfig = ButtonConfig(
            text = stringResource(R.string.revoke_consent_cta),
            buttonType = ButtonType.TextDestructive,
            onPrimaryButtonClick = onRevokeConsent,
        ),
        modifier = Modifier.padding(AppSpacing.dimens.contentPadding),
    )
}

/**
 * Shows a section header over three cards in a fixed order, claim then call then email, each
 * passing its own value to its callback.
 */
@Composable
private fun ReportIncidentView(
    phoneNumber: String,
    emailAddress: String,
    claimUrl: String,
    onMakeClaim: (String) -> Unit,
    onCall: (String) -> Unit,
    onEmail: (String) -> Unit,
) {
    // The header uses content padding at the sides and item spacing at the bottom, which separates
    // it from the cards.
    SectionHeader(
        modifier = Modifier.padding(
            start = AppSpacing.dimens.contentPadding,
            end = AppSpacing.dimens.contentPadding,
            bottom = AppSpacing.dimens.itemSpacing,
        ),
        text = stringResource(R.string.policy_report_incident),
        showDivider = false,
    )

    // The claim card shows no tertiary text, so claimUrl is never displayed; the call and email
    // cards show the number and the address they pass on click.
    CardStack(
        items = listOf(
            CardItem(
                listItemData = ListItemData(
                    leading = ListItemLeading.CameraPermissionDenied(
                        IconData(rememberVectorPainter(IconResourceIds.ClaimIcon))
                    ),
                    text = ListItemText(
                        secondaryText = stringResource(R.string.policy_make_claim)
                    ),
                ),
                onItemClick = {
                    onMakeClaim(claimUrl)
                }
            ),
            CardItem(
                listItemData = ListItemData(
                    leading = ListItemLeading.CameraPermissionDenied(
                        IconData(rememberVectorPainter(IconResourceIds.CallIcon))
                    ),
                    text = ListItemText(
                        secondaryText = stringResource(R.string.policy_call),
                        tertiaryText = phoneNumber
                    ),
                ),
                onItemClick = {
                    onCall(phoneNumber)
                }
            ),
            CardItem(
                listItemData = ListItemData(
                    leading = ListItemLeading.CameraPermissionDenied(
                        IconData(rememberVectorPainter(IconResourceIds.EmailIcon))
                    ),
                    text = ListItemText(
                        secondaryText = stringResource(R.string.policy_email),
                        tertiaryText = emailAddress
                    ),
                ),
                onItemClick = {
                    onEmail(emailAddress)
                }
            ),
        ),
        modifier = Modifier.padding(horizontal = AppSpacing.dimens.contentPadding)
    )
}

/**
 * Chooses what fills the screen from data.revokeConsentState: Processing replaces everything with
 * a loading message, Success with a banner whose close goes to onClose, and every other value,
 * Error included, keeps the content.
 */
@Composable
private fun PolicyDetailsDataView(
    paddingValues: PaddingValues,
    data: PolicyDetailsUiState.Data,
    onMakeClaim: (String) -> Unit,
    onCall: (String) -> Unit,
    onEmail: (String) -> Unit,
    onManagePolicy: (String) -> Unit,
    onRevokeConsent: () -> Unit,
    onConfirmRevoke: () -> Unit,
    onCancelRevoke: () -> Unit,
    onDismissFeedback: () -> Unit,
    onClose: () -> Unit,
) {
    // The Box supplies the scope that lets the error banner align to the bottom and draw over the
    // content.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Because Processing and Success replace ContentView, any open revoke dialog leaves
        // composition with it.
        when (data.revokeConsentState) {
            is RevokeConsentState.Processing -> {
                // This reuses the screen's loading indicator but passes a revoke-specific message.
                LoadingIndicator(stringResource(R.string.revoke_consent_processing))
            }

            is RevokeConsentState.Success -> {
                SuccessBanner(
                    message = stringResource(R.string.revoke_consent_success),
                    onClose = onClose,
                )
            }

            else -> {
                ContentView(
                    paddingValues = paddingValues,
                    data = data,
                    onMakeClaim = onMakeClaim,
                    onCall = onCall,
                    onEmail = onEmail,
                    onManagePolicy = onManagePolicy,
                    onRevokeConsent = onRevokeConsent,
                    onConfirmRevoke = onConfirmRevoke,
                    onCancelRevoke = onCancelRevoke,
                    onClose = onClose,
                )
                // A failed revocation keeps the content visible and overlays the error at the bottom.
                if (data.revokeConsentState is RevokeConsentState.Error) {
                    // The banner is declared after ContentView, so it draws on top; its dismiss
                    // goes only to onDismissFeedback, which ContentView never receives.
                    RevokeErrorBanner(
                        modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                        onDismiss = onDismissFeedback,
                    )
                }
            }
        }
    }
}
