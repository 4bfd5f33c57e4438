/*
 * Builds the update-email screen: a header, a description with the current address, an email input
 * field, confirm and cancel buttons, and a loading overlay. Every displayed value comes from a
 * state flow on viewData collected with collectAsState, so the screen recomposes whenever the
 * screen state changes. User actions go in two directions: button taps call orchestrator methods,
 * while typing writes straight back into viewData.emailInput and viewData.emailError. A
 * ConstraintLayout pins one column to the top of the screen and the other to the bottom.
 */
package com.galrebex.fenritix.ui.accountmanagement.updateemail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.utils.SupportingText
import com.galrebex.fenritix.ui.accountmanagement.updateemail.ChargingSummaryOrchestrator
import com.galrebex.fenritix.ui.accountmanagement.updateemail.Analytics2
import resources.StringResources

@Composable
fun UpdateEmailComposeView(
    orchestrator: ChargingSummaryOrchestrator,
    viewData: Analytics2.ViewData
) {

    // Collected as state so that a change in inProgress recomposes the screen and shows or hides
    // the overlay below.
    val showInProgress: Boolean by viewData.inProgress.collectAsState()
    // This is the currently stored address shown in the description, separate from emailInput,
    // which holds what the user is typing.
    val email: String by viewData.email.collectAsState()

    // Constraint Layout Reference
    // This represents the whole element
    // Add a box that is created from above element and make it take upp the whole screen from left to right + top to bottom

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary),
        content = {

            // Two reference, one for the upper component and the other for the lower component
            val (topView, bottomView) = createRefs()

            // Upper component
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = topViewConstraintModifier(topView)
            ) {
                // The Column stacks its children in call order, so the title, description and
                // input field appear top to bottom in this sequence.
                TitleView()
                DescriptionView(email)
                EmailInputView(orchestrator, viewData)
            }

            // Lower component
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = bottomViewConstraintModifier(bottomView)
            ) {
                ActionButtonsView(orchestrator, viewData)
            }

            // Show progress if show loading = true
            if (showInProgress) {
                // The overlay is declared after both columns, so it is drawn on top of them, and
                // its 0.8 alpha leaves the content faintly visible underneath.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(VolvoTheme.colors.background.primary.copy(alpha = 0.8f))
                    .clickable(enabled = false, onClick = {}),
                    contentAlignment = Alignment.Center) {
                    CircularProgressIndicatorView()
                }
            }
        }
    )

}

/**
 * Thin wrapper so the overlay does not depend directly on VolvoProgress.
 */
@Composable
fun CircularProgressIndicatorView() {
    VolvoProgress()
}

/**
 * Anchors only the bottom edge to the parent, with its height taken from the button stack. It has
 * no link to the top column, so the two columns are positioned independently of each other.
 */
private fun ConstraintLayoutScope.bottomViewConstraintModifier(
    bottomViewRef: ConstrainedLayoutReference
) =
    Modifier.constrainAs(
        bottomViewRef,
        constrainBlock = {
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            bottom.linkTo(parent.bottom)
        }
    )

/**
 * Places the top column one verticalSpacing below the parent's top and stretches it between the
 * parent's start and end.
 */
private fun ConstraintLayoutScope.topViewConstraintModifier(
    topViewRef: ConstrainedLayoutReference
) = Modifier.constrainAs(
    topViewRef,
    constrainBlock = {
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        // Link top to parent with margin
        top.linkTo(parent.top, margin = VolvoTheme.spacing.verticalSpacing)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

)

@Composable
private fun TitleView() {
    VolvoSubHeader(
        Modifier,
        stringResource(id = StringResources.fenriTix_account_email_label),
    )
}

/**
 * Shows the new-address field, with error text taken from viewData, and keeps viewData.emailInput
 * in sync with each keystroke.
 */
@Composable
private fun EmailInputView(
    orchestrator: ChargingSummaryOrchestrator,
    viewData: Analytics2.ViewData
) {
    // X Setup local variables
    val focusManager = LocalFocusManager.current
    // X Get states
    val emailEntered = viewData.emailInput.collectAsState()
    val emailError = viewData.emailError.collectAsState()
    val emailErrorMessage = viewData.emailErrorMessage.collectAsState()

    // X Configure elements
    VolvoInputField(
        modifier = Modifier.padding(top = VolvoTheme.spacing.verticalSpacing),
        value = emailEntered.value,
        label = stringResource(id = StringResources.fenriTix_account_update_email_input),
        supportingText = SupportingText(
            if (emailError.value) {
                // emailErrorMessage is resolved as a string resource id, so it must hold a valid
                // id whenever emailError is true. Otherwise the supporting text is an empty
                // string.
                stringResource(id = emailErrorMessage.value)
            } else {
                ""
            }
        ),
        isError = emailError.value,
        singleLine = true,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        onValueChange = { textFieldValue ->
            viewData.emailError.value = false
            // Notify the orchestrator when the first character is entered
            if (textFieldValue.length == 1) {
                // This fires whenever the new value has exactly one character. For example, typing
                // "a" into an empty field calls it, deleting from "ab" to "a" calls it again, and
                // pasting "abc" into an empty field skips it. Just before this, emailError is set
                // to false, so any edit hides the previous error until something sets it again.
                orchestrator.onEmailChanged()
            }
            viewData.emailInput.value = textFieldValue
        })
}

@Composable
private fun DescriptionView(email: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        VolvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.contentPadding,
                top = VolvoTheme.spacing.verticalSpacing,
                end = VolvoTheme.spacing.contentPadding,
            ).align(Alignment.CenterHorizontally),
            text = stringResource(id = StringResources.fenriTix_account_update_email_desc),
            textAlign = TextAlign.Center
        )
        VolvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.contentPadding,
                end = VolvoTheme.spacing.contentPadding,
            ).align(Alignment.CenterHorizontally),
            text = email,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun ActionButtonsView(
    orchestrator: ChargingSummaryOrchestrator,
    viewDataObservable: Analytics2.ViewData
) {

    // The confirm button's enabled state is read from nextEnabled during composition, so it
    // updates whenever that flow emits. A tap is handed to orchestrator.onNextClick.
    val nextButtonParameters = VolvoButtonParameters(
        text = stringResource(id = StringResources.fenriTix_account_btn_confirm),
        enabled = viewDataObservable.nextEnabled.collectAsState().value,
        onClick = {
            orchestrator.onNextClick()
        }
    )

    // No enabled argument is passed here, unlike the confirm button, and a tap is handed to
    // orchestrator.onCancelClick as a secondary-style button.
    val cancelButtonParameters = VolvoButtonParameters(
        text = stringResource(id = StringResources.fenriTix_setup_btn_cancel),
        type = ButtonType.Secondary,
        onClick = {
            orchestrator.onCancelClick()
        }
    )

    // > Display elements in stack
    VolvoStackButton(
        primaryButtonParameters = nextButtonParameters,
        secondaryButtonParameters = cancelButtonParameters
    )
}
