/*
 * Draws the full-screen no-connection error: a centred warning icon with a title and a
 * description, and a retry button at the bottom that forwards clicks to onRetry. The Scope
 * extension looks up the controller in Koin and hands it to the plain composable.
 */
package com.galrebex.auth.ui.noconnectionerror

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import iconset.IconSet
import localization.R.string as StringResourceIds
import app.ui.theme.VolvoTheme
import auth.ui.common.ErrorImage
import auth.ui.common.ErrorViewActionButton
import auth.ui.common.ErrorViewBody
import org.koin.core.scope.Scope

@Composable
fun NoConnectionErrorComposeView(orchestrator: NoConnectionErrorView) {
    // The Box fills the screen with the primary background, so the body can be centred and the
    // button held at the bottom independently.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary)
    ) {
        ErrorViewBody(
            modifier = Modifier.align(Alignment.Center),
            title = stringResource(StringResourceIds.login_check_connection),
            description = stringResource(StringResourceIds.login_internet_access),
            image = ErrorImage.IconVector(
                IconSet.Warning24Icon,
                VolvoTheme.colors.error
            ),
            iconContentDescription = "No internet connection icon",
            topPadding = 0.dp
        )
        // Each click calls onRetry on the passed object through the method reference.
        ErrorViewActionButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            text = stringResource(StringResourceIds.login_retry_button_title),
            accessibilityId = "retry_button",
            action = orchestrator::onRetry
        )
    }
}

@Composable
fun Scope.NoConnectionErrorComposeView() {
    // Resolves the instance registered for NoConnectionErrorView in this scope, and Koin throws if
    // none is registered.
    val controller: NoConnectionErrorView = get()
    NoConnectionErrorComposeView(orchestrator = controller)
}
