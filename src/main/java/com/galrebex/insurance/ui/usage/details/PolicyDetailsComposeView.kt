/*
 * Renders the policy details screen in Jetpack Compose from state read from a
 * `PolicyDetailsContract.StateProvider`, and sends every user action to a
 * `PolicyDetailsViewOrchestrator`. The outer view picks loading, error or data content from the
 * top-level UI state. The data view then branches again on the revoke-consent sub-state. Its
 * content shows a title, an optional incident-reporting card, the policy dates and two action
 * buttons. The revoke confirmation sheet is shown or hidden by a local flag rather than by the
 * orchestrator, and each callback passes unchanged down the layers to the row or button that fires
 * it.
 */
package com.galrebex.insurance.ui.usage.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.material3.ExperimentalMaterial3Api
import bottomsheet.appBottomSheet
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.insurance.ui.components.GeneralErrorView
import com.galrebex.insurance.ui.components.LoadingView
import com.galrebex.insurance.ui.components.SuccessView
import com.galrebex.insurance.ui.components.ConsentTitleView
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2 as VolvoListCard
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.feedback.temporalfeedback.FeedbackNotification
import com.galrebex.torravan.feedback.temporalfeedback.FeedbackType
import com.galrebex.torravan.utils.ContentDescribedIcon
import iconset.IconSet
import app.icons.Email24
import app.icons.InfoCircled24
import app.icons.Phone24
import app.icons.RectangleArrowOut24
import app.ui.listheader.VolvoListHeader
import policydetails.state.PolicyDetailsUiState
import policydetails.state.RevokeConsentState
import app.offers.VolvoOfferHeaderView
import org.koin.core.scope.Scope
import resources.R
import androidx.compose.ui.res.stringResource
import app.ui.theme.VolvoTheme

/**
 * Entry point for a Koin scope: it resolves the orchestrator and the state provider with `get()`
 * and delegates to the overload below, so callers need no direct references to either.
 */
@Composable
internal fun Scope.PolicyDetailsComposeView() {
  PolicyDetailsComposeView(
    orchestrator = get(),
    viewData = get(),
  )
}

@Composable
internal fun PolicyDetailsComposeView(
  orchestrator: PolicyDetailsViewOrchestrator,
  viewData: PolicyDetailsContract.StateProvider,
) {
  // `collectAsState()` with no initial value is only defined for a `StateFlow`, so the first frame
  // renders the flow's current value and every later emission triggers recomposition.
  val uiState by viewData.observeState().collectAsState()
  VolvoScaffold { paddingValues: PaddingValues ->
    when (uiState) {
      // `Loading` is matched by equality and the other two cases with `is`, so `Error` and `Data`
      // are classes that carry data.
      PolicyDetailsUiState.Loading -> LoadingView()
      is PolicyDetailsUiState.Error ->
        GeneralErrorView(
          modifier = Modifier.fillMaxSize(),
          onBackClicked = { orchestrator.onBackPressed() },
        )
      is PolicyDetailsUiState.Data ->
        PolicyDetailsDataView(
          paddingValues = paddingValues,
          state = uiState as PolicyDetailsUiState.Data,
          onClaimClicked = orchestrator::onClaimClicked,
          onPhoneNumberClicked = orchestrator::onPhoneNumberClicked,
          onEmailClicked = orchestrator::onEmailClicked,
          onPolicyLinkClicked = orchestrator::onPolicyLinkClicked,
          onHelpClicked = orchestrator::onHelpClicked,
          onConfirmRevokeConsentClicked = orchestrator::onConfirmRevokeConsentClicked,
          onSupportClicked = orchestrator::onSupportClicked,
          onRevokeConsentDismissed = orchestrator::onRevokeConsentDismissed,
          onCloseClicked = orchestrator::onCloseClicked,
        )
    }
  }
}

@Composable private fun PolicyDetailsDataView(
  paddingValues: PaddingValues,
  state: PolicyDetailsUiState.Data,
  onClaimClicked: (String) -> Unit,
  onPhoneNumberClicked: (String) -> Unit,
  onEmailClicked: (String) -> Unit,
  onPolicyLinkClicked: (String) -> Unit,
  onHelpClicked: () -> Unit,
  onConfirmRevokeConsentClicked: () -> Unit,
  onSupportClicked: () -> Unit,
  onRevokeConsentDismissed: () -> Unit,
  onCloseClicked: () -> Unit,
) = Box(Modifier.fillMaxSize()) {
  // A revoke in progress or completed replaces the whole screen. Any other sub-state shows the
  // normal content, and an `Error` sub-state adds a banner on top of it.
  when (state.revokeConsentState) {
    RevokeConsentState.Loading ->
      LoadingView(stringResource(R.string.revoke_consent_processing))
    RevokeConsentState.Success -> {
      // Pressing Done here calls the same close handler as the header's close button.
      SuccessView(
        primaryText = stringResource(R.string.revoke_consent_success),
        onDoneClicked = onCloseClicked,
      )
    }
    else -> {
      // The `onCloseClicked` callback is passed into the `onRevokeConsentDismissed` slot, so the
      // header close button closes the screen. The real `onRevokeConsentDismissed` is used only by
      // the error banner below.
      ContentView(
        paddingValues = paddingValues,
        state = state,
        onClaimClicked = onClaimClicked,
        onPhoneNumberClicked = onPhoneNumberClicked,
        onEmailClicked = onEmailClicked,
        onPolicyLinkClicked = onPolicyLinkClicked,
        onHelpClicked = onHelpClicked,
        onConfirmRevokeConsentClicked = onConfirmRevokeConsentClicked,
        onSupportClicked = onSupportClicked,
        onRevokeConsentDismissed = onCloseClicked,
      )
      // The banner is emitted after `ContentView` inside the `Box`, so it draws over the content,
      // pinned to the bottom edge.
      val effectiveState = state.revokeConsentState
      if (effectiveState == RevokeConsentState.Error) {
        ErrorFeedbackView(
          modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
          onDismiss = onRevokeConsentDismissed,
        )
      }
    }
  }
}

@Composable private fun ContentView(
  paddingValues: PaddingValues,
  state: PolicyDetailsUiState.Data,
  onClaimClicked: (String) -> Unit,
  onPhoneNumberClicked: (String) -> Unit,
  onEmailClicked: (String) -> Unit,
  onPolicyLinkClicked: (String) -> Unit,
  onHelpClicked: () -> Unit,
  onConfirmRevokeConsentClicked: () -> Unit,
  onSupportClicked: () -> Unit,
  onRevokeConsentDismissed: () -> Unit,
) {
  // The sheet's visibility lives only in this composition. When a revoke moves the sub-state to
  // `Loading`, `ContentView` leaves composition and the flag resets to false. Plain `remember`
  // also does not keep it across activity recreation.
  var confirmationVisible by remember { mutableStateOf(false) }
  VolvoOfferHeaderView(
    imageRes = state.headerImageId,
    hasCloseButton = true,
    onCloseClick = onRevokeConsentDismissed,
    content = {
      Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
      ) {
        // `format()` turns the `TextData` title into a displayable string, and the same conversion
        // is applied to each date row.
        ConsentTitleView(text = state.title.format())
        // The spacer is inside the condition, so the extra gap before the dates appears only when
        // the incident card is shown.
        if (state.shouldShowReportIncident) {
          ReportIncidentView(
            phoneNumber = state.phoneNum,
            email = state.email,
            claimUrl = state.claimUrl,
            onClaimClicked = onClaimClicked,
            onPhoneNumberClicked = onPhoneNumberClicked,
            onEmailClicked = onEmailClicked,
          )
          Spacer(
            modifier = Modifier.height(VolvoTheme.spacing.l),
          )
        }
        PolicyDetailsSection(
          activationDate = state.activationDate,
          expiryDate = state.expiryDate,
        )
        // Tapping the revoke button opens the sheet locally and also notifies the orchestrator
        // through `onHelpClicked`. The orchestrator callback plays no part in the sheet's
        // visibility.
        PolicyButtonsSection(
          url = state.policyUrl,
          onPolicyLinkClicked = onPolicyLinkClicked,
          onHelpClicked = {
            confirmationVisible = true
            onHelpClicked()
          },
        )
        if (confirmationVisible) {
          // Every way out of the sheet clears the flag. Confirm calls the revoke handler first and
          // Cancel calls the support handler first, while a plain dismiss only hides the sheet.
          RevokeConsentBottomSheet(
            onConfirm = {
              onConfirmRevokeConsentClicked()
              confirmationVisible = false
            },
            onCancel = {
              onSupportClicked()
              confirmationVisible = false
            },
            onDismiss = {
              confirmationVisible = false
            },
          )
        }
      }
    },
  )
}

/**
 * Draws a header followed by one row for each date that is present.
 */
@Composable private fun PolicyDetailsSection(activationDate: TextData?, expiryDate: TextData?) {
  // With both dates null the section draws nothing at all, not even the header.
  if (activationDate == null &&
    expiryDate == null
  ) {
    return
  }
  VolvoListHeader(
    headerText = stringResource(R.string.policy_details),
    showDivider = false,
  )
  activationDate?.let {
    // The divider sits under the activation row only when an expiry row follows. For example, with
    // both dates present the activation row has a divider and the expiry row does not. With only
    // the activation date present, that single row has no divider.
    VolvoListItemV2(
      data = ListItemV2Data(
        textContent = ListItemV2TextContent(title = stringResource(R.string.policy_activates), subtitle = it.format()),
        showDivider = expiryDate != null,
      ),
    )
  }
  expiryDate?.let {
    VolvoListItemV2(
      data = ListItemV2Data(
        textContent = ListItemV2TextContent(title = stringResource(R.string.policy_expires), subtitle = it.format()),
        showDivider = false,
      ),
    )
  }
}

/**
 * Builds one card with three tappable rows: claim, call and email. Each row hands its own value to
 * its callback. The phone number and email are shown as row subtitles, but the claim URL is never
 * displayed.
 */
@Composable private fun ReportIncidentView(
  phoneNumber: String,
  email: String,
  claimUrl: String,
  onClaimClicked: (String) -> Unit,
  onPhoneNumberClicked: (String) -> Unit,
  onEmailClicked: (String) -> Unit,
) {
  VolvoListHeader(
    modifier = Modifier.padding(bottom = VolvoTheme.spacing.m),
    headerText = stringResource(R.string.policy_report_incident),
    showDivider = false,
  )
  VolvoListCard(
    modifier = Modifier.padding(horizontal = VolvoTheme.spacing.l),
    items = listOf(ListCardItem(
      itemData = ListItemV2Data(
        textContent = ListItemV2TextContent(
          title = stringResource(R.string.policy_make_claim),
        ),
        leadingContent = LeadingContent.Icon(
          iconData = IconData(rememberVectorPainter(IconSet.RectangleArrowOut24)),
        ),
      ),
      onClick = remember(onClaimClicked, claimUrl) { { onClaimClicked(claimUrl) } },
    ), ListCardItem(
      itemData = ListItemV2Data(
        textContent = ListItemV2TextContent(
          title = stringResource(R.string.policy_call),
          subtitle = phoneNumber,
        ),
        leadingContent = LeadingContent.Icon(
          iconData = IconData(rememberVectorPainter(IconSet.Phone24)),
        ),
      ),
      onClick = remember(onPhoneNumberClicked, phoneNumber) { { onPhoneNumberClicked(phoneNumber) } },
    ), ListCardItem(
      itemData = ListItemV2Data(
        textContent = ListItemV2TextContent(
          title = stringResource(R.string.policy_email),
          subtitle = email,
        ),
        leadingContent = LeadingContent.Icon(
          iconData = IconData(rememberVectorPainter(IconSet.Email24)),
        ),
      ),
      onClick = remember(onEmailClicked, email) { { onEmailClicked(email) } },
    )),
  )
}

/**
 * `ExperimentalMaterial3Api` opt-in is required by the bottom sheet underneath `appBottomSheet`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable private fun RevokeConsentBottomSheet(
  onConfirm: () -> Unit,
  onCancel: () -> Unit,
  onDismiss: () -> Unit,
) {
  // Confirm uses the destructive style and Cancel the secondary style. The two are rendered
  // together as one `VolvoDoubleButton` in the sheet's button slot.
  val primaryButton = VolvoButtonParameters(
    text = stringResource(R.string.revoke_consent_confirm_cta),
    type = ButtonType.Destructive,
    onClick = onConfirm,
  )
  val secondaryButton = VolvoButtonParameters(
    text = stringResource(R.string.hmiCore_cancel),
    type = ButtonType.Secondary,
    onClick = onCancel,
  )
  appBottomSheet(
    title = stringResource(R.string.revoke_consent_title),
    message = stringResource(R.string.revoke_consent_body),
    showDismiss = false,
    button = {
      VolvoDoubleButton(
        modifier = Modifier.padding(bottom = VolvoTheme.spacing.l),
        firstButtonParameters = primaryButton,
        secondButtonParameters = secondaryButton,
      )
    },
    onDismiss = onDismiss,
  )
}

/**
 * Error banner for a failed revoke. Its `onDismiss` is how the caller clears the error sub-state.
 */
@Composable private fun ErrorFeedbackView(modifier: Modifier = Modifier, onDismiss: () -> Unit) {
  FeedbackNotification(
    modifier = modifier,
    feedbackType = FeedbackType.Error,
    message = stringResource(R.string.revoke_consent_error),
    leadingIcon = ContentDescribedIcon(rememberVectorPainter(IconSet.InfoCircled24)),
    onDismiss = onDismiss,
  )
}

/**
 * The first button opens the policy link, passing `url` through a lambda remembered on the
 * callback and the URL. The second, in text-destructive style, starts the revoke-consent flow.
 */
@Composable private fun PolicyButtonsSection(
  url: String,
  onPolicyLinkClicked: (String) -> Unit,
  onHelpClicked: () -> Unit,
) {
  VolvoDoubleButton(
    firstButtonParameters = VolvoButtonParameters(
      text = stringResource(R.string.policy_cta),
      type = ButtonType.Secondary,
      onClick = remember(onPolicyLinkClicked, url) { { onPolicyLinkClicked(url) } },
    ),
    secondButtonParameters = VolvoButtonParameters(
      text = stringResource(R.string.revoke_consent_cta),
      type = ButtonType.TextDestructive,
      onClick = onHelpClicked,
    ),
  )
}
