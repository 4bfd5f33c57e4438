/*
 * Renders a full-screen error view for an unexplained login failure, with a title, description and
 * icon, an optional failure message read from the view state, and two stacked buttons. The retry
 * and sign-out buttons only forward to the orchestrator, which decides what each one does. The
 * scope variant resolves both the orchestrator and the state from a Koin scope.
 */
package com.galrebex.auth.ui.errors.unknown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.icons.ErrorIcons
import app.icons2.getAllUncategorisedErrorIcon
import app.ui.listheader.VolvoListHeader
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import auth.ui.common.ErrorImage
import auth.ui.common.ErrorViewBody
import auth.ui.common.ErrorViewStackButton
import com.galrebex.auth.ui.errors.unknown.UnknownErrorContract.FailureState
import org.koin.core.scope.Scope

@Composable
fun UnknownErrorComposeView(
        orchestrator: UnknownErrorOrchestrator,
        viewData: FailureState
) {
    // Arrangement.Center centres the body, the message and the buttons as one vertical block
    // inside the full-size column.
    Column(
            modifier = Modifier
                    .fillMaxSize()
                    .background(color = VolvoTheme.colors.background.primary),
            verticalArrangement = Arrangement.Center
    ) {
        ErrorViewBody(
                title = stringResource(id = app.resources2.R.string.login_retryable_error_title),
                description = stringResource(id = app.resources2.R.string.login_retryable_error_description),
                image = ErrorImage.IconVector(
                        ErrorIcons.getAllUncategorisedErrorIcon(),
                        VolvoTheme.colors.content.accent),
                iconContentDescription = "Unknown error icon"
        )
        // The message block sits between the body and the buttons and shows nothing when the state
        // holds no failure text.
        FailureMessageText(viewData)
        // Each button gets a fixed tag. The lambdas defer the orchestrator calls until the button
        // is tapped.
        ErrorViewStackButton(
                topText = stringResource(id = app.resources2.R.string.login_retry_button_title), topTextTag = "retry_button",
                topAction = { invokeRetry(orchestrator) },
                bottomText = stringResource(id = app.resources2.R.string.login_signout_button_title), bottomTextTag = "signOut_button",
                bottomAction = { invokeSignOut(orchestrator) })
    }
}

/**
 * Both arguments are resolved by type with Koin's get, so the scope must provide an
 * UnknownErrorOrchestrator and a FailureState.
 */
@Composable
fun Scope.UnknownErrorComposeViewFromScope() = UnknownErrorComposeView(get(), get())

@Composable
private fun FailureMessageText(viewData: FailureState) {
    // collectAsState subscribes to the failure stream, so the text recomposes whenever a new
    // message is emitted.
    val failureMessage = viewData.failures().collectAsState()
    Column(
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.contentPadding),
        verticalArrangement = Arrangement.Top
    ) {
        // A null value skips both the header and the text.
        failureMessage.value?.let {
            VolvoListHeader(headerText = exceptionInfoText, showDivider = false)
            volvoText(
                modifier = Modifier.padding(top = VolvoTheme.spacing.itemPadding),
                text = it,
                color = VolvoTheme.colors.content.primary
            )
        }
    }
}

private const val exceptionInfoText = "Exception info"

private fun invokeRetry(orchestrator: UnknownErrorOrchestrator) {
    orchestrator.onRetryClick()
}

private fun invokeSignOut(orchestrator: UnknownErrorOrchestrator) {
    orchestrator.onSignOutClick()
}
