/*
 * Draws one full-screen email-entry step: a vertically scrolling constraint layout holds the
 * header, title, description and email field in a top column, and the next and cancel buttons in a
 * bottom column. All input state lives in StateFlows on EmailSetupContract.ViewData. The
 * composables collect these flows, and the email field and the terms checkbox write user edits
 * straight back into them. User intents go to EmailSetupOrchestrator: typing start, next, cancel
 * and opening a terms link. While isLoading is true, a dimmed box with a spinner is emitted after
 * the layout. The terms section is public and is not placed by EmailSetupComposeView itself.
 */
package com.galrebex.fenritix.ui.email

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.galrebex.fenritix.R
import com.galrebex.volvoappui.text.LinkPart
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.theme.VolvoSpacing
import com.galrebex.torravan.utils.SupportingText

import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("LongMethod")
@Composable
fun EmailSetupComposeView(
    orchestrator: EmailSetupOrchestrator,
    viewData: EmailSetupContract.ViewData,
) {

    // Reading the collected value here ties the whole view's recomposition to loading changes, so
    // the overlay appears or disappears on each emission.
    val isLoading = viewData.isLoading.collectAsState().value

    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.screen)
            .verticalScroll(rememberScrollState())
    ) {
        // There are exactly two references, one per column, and each gets its own constraint
        // modifier defined at the end of the file.
        val (topRef, bottomRef) = createRefs()
        Column(
            modifier = topViewConstraintModifier(topRef),
            horizontalAlignment = Alignment.Start
        ) {
            HeaderView()
            TitleView()
            DescriptionView()
            EmailInputView(viewData, orchestrator)
        }
        Column(
            modifier = bottomViewConstraintModifier(bottomRef),
            horizontalAlignment = Alignment.Start
        ) {
            ActionButtonsView(orchestrator, viewData)
        }
    }
    if (isLoading) {
        // The overlay paints the screen background colour at 0.8 alpha, so the form stays faintly
        // visible behind the spinner.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(VolvoTheme.colors.background.screen.copy(alpha = 0.8f))
                .clickable(enabled = false, onClick = {}),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicatorView()
        }
    }
}

@Composable
private fun HeaderView() {
    VolvoNavigationBar(
        centerContent = stringResource(
            id = R.string.fenriTix_setup_header_step1
        )
    )
}

@Composable
private fun TitleView() {
    val title = stringResource(id = R.string.fenriTix_setup_title_step1)
    VolvoSubHeader(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.large)
            .testTag("title_view"),
        text = title
    )
}

@Composable
private fun EmailInputView(
    viewData: EmailSetupContract.ViewData,
    orchestrator: EmailSetupOrchestrator
) {
    // Each flow is collected with delegation, so any emission, including the writes made in
    // onValueChange below, recomposes the field.
    val email by viewData.email.collectAsState()
    val isEmailInValid by viewData.isEmailInvalid.collectAsState()
    val emailErrorResource by viewData.emailErrorResource.collectAsState()
    val focusManager = LocalFocusManager.current

    VolvoInputField(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.extraLarge)
            .testTag("email_input"),
        value = email,
        label = stringResource(id = R.string.fenriTix_setup_email_step1),
        supportingText = SupportingText(
            if (isEmailInValid) {
                // The error resource is only resolved while the email is flagged invalid. Whenever
                // isEmailInvalid is true, emailErrorResource must hold a real string id, because
                // stringResource fails on an unknown id.
                stringResource(id = emailErrorResource)
            } else {
                ""
            }
        ),
        isError = isEmailInValid,
        singleLine = true,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            }
        ),
        onValueChange = {
            viewData.isEmailInvalid.value = false
            if (it.length == 1) {
                orchestrator.onEmailTypingStarted()
            }
            viewData.email.value = it
        }
    )
}

@Composable
private fun DescriptionView() {
    VolvoText(
        modifier = Modifier
            .padding(top = VolvoSpacing.small)
            .testTag("description_view"),
        text = "",
        textAlign = TextAlign.Start
    )
}

/**
 * The checkbox writes its new state directly into isChecked. The link opens whatever value
 * termsAndConditionsLink held at the last recomposition.
 */
@Composable
fun ChargingStationProviderTermsSection(
    termsAndConditionsText: String,
    isChecked: MutableStateFlow<Boolean>,
    termsAndConditionsLink: MutableStateFlow<String>,
    orchestrator: EmailSetupOrchestrator
) {
    val chargingStationTermsAndConditionsLink by termsAndConditionsLink.collectAsState()
    Row(
        modifier = Modifier
            .padding(start = VolvoTheme.spacing.medium, end = VolvoTheme.spacing.large)
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
    ) {
        Checkbox(
            checked = isChecked.collectAsState().value,
            onCheckedChange = { isChecked.value = it },
            colors = CheckboxDefaults.colors(
                checkedColor = VolvoTheme.colors.accent.primary,
                uncheckedColor = VolvoTheme.colors.accent.primary,
                checkmarkColor = VolvoTheme.colors.content.onAccent
            )
        )
        // The first part is plain text. The second part is tagged and carries the link as its
        // annotation, which lets LinkText route taps on it to the click lambda.
        LinkText(
            textParts = listOf(
                LinkPart(text = termsAndConditionsText),
                LinkPart(
                    text = "",
                    tag = "CHARGING_PROVIDER_TERMS_URL",
                    annotation = chargingStationTermsAndConditionsLink
                ) {
                    "${it.tag} ${it.item}"
                    // This uses the same collected link string as the annotation, so the opened
                    // URL always matches the last emitted link.
                    orchestrator.openUrl(chargingStationTermsAndConditionsLink)
                }
            ),
            modifier = Modifier
                .padding(top = VolvoSpacing.medium)
                .testTag("charging_provider_terms_text_view")
        )
    }
}

@Composable
private fun ActionButtonsView(
    orchestrator: EmailSetupOrchestrator,
    viewDataObservable: EmailSetupContract.ViewData
) {
    // The next button's enabled state follows isNextEnabled and recomposes with it. The click does
    // no checking of its own and only delegates to the orchestrator.
    val actionPrimaryButtonParams = VolvoButtonParameters(
        text = stringResource(id = R.string.fenriTix_setup_btn_next),
        enabled = viewDataObservable.isNextEnabled.collectAsState().value,
        testTag = "done_button",
        onClick = { orchestrator.onNextClicked() }
    )
    // The cancel button has no enabled flag bound to view data, so it stays usable regardless of
    // input state.
    val cancelButtonParams = VolvoButtonParameters(
        text = stringResource(id = R.string.fenriTix_setup_btn_cancel),
        type = ButtonType.Secondary,
        testTag = "cancel_button",
        onClick = { orchestrator.onCancelClicked() }
    )
    VolvoStackButton(
        primaryButtonParameters = actionPrimaryButtonParams,
        secondaryButtonParameters = cancelButtonParams
    )
}

@Composable
fun CircularProgressIndicatorView() {
    // The test tag lets UI tests find the spinner while loading.
    VolvoProgress(modifier = Modifier.testTag("circular_progress_spinner"))
}

/**
 * The top column fills the available width and wraps its height. Because it is linked to both the
 * parent's top and bottom with the default bias, it is centred vertically between those edges.
 */
private fun ConstraintLayoutScope.topViewConstraintModifier(topViewRef: ConstrainedLayoutReference) =
    Modifier.constrainAs(topViewRef) {
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        centerHorizontallyTo(parent)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }

/**
 * The bottom column is linked only to the parent's bottom edge, so it sits against that edge and
 * its height comes from the stacked buttons.
 */
private fun ConstraintLayoutScope.bottomViewConstraintModifier(bottomViewRef: ConstrainedLayoutReference) =
    Modifier.constrainAs(bottomViewRef) {
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        centerHorizontallyTo(parent)
        bottom.linkTo(parent.bottom)
    }
