/*
 * Draws a full-screen authentication error screen with a centered error icon, a restart-app title
 * and text, an optional debug text and a sign-out button pinned to the bottom. Scope.AuthErrorView
 * pulls the orchestrator and view data from the Koin scope and hands them to AuthErrorComposeView.
 * The only user action, the button, is forwarded to the orchestrator's onAuthErrorDismissed. The
 * debug text appears only while the view data's failure flow holds a non-null value.
 */
package com.galrebex.auth.ui.autherror

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoSecondaryButton as volvoSecondaryButton
import com.galrebex.auth.ui.autherror.AuthErrorContract.FailureFlowSource as CarSoftwareFailureViewData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import auth.ui.common.ErrorImage
import auth.ui.common.ErrorViewBody
import app.icons.XCircled24
import iconset.IconSet
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun AuthErrorComposeView(
    orchestrator: AuthErrorOrchestrator,
    viewData: CarSoftwareFailureViewData,
) {
    // The Box stacks its children, so each one positions itself: the body is centered, the button
    // column sits at the bottom and the debug text takes the default top-start spot.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary),
    ) {
        ErrorViewBody(
            image = ErrorImage.IconVector(
                imageVector = IconSet.XCircled24,
                tintColor = VolvoTheme.colors.feedback.error,
            ),
            title = stringResource(
                StringResourceIds.login_restart_app_title,
            ),
            description = stringResource(StringResourceIds.login_restart_app_text),
            modifier = Modifier.align(Alignment.Center),
            iconContentDescription = "Auth error icon",
        )
        // It comes after the body, so it is drawn over it wherever the two overlap, and it adds
        // nothing to the layout while there is no failure.
        DebugFailureMessageText(viewData = viewData)

        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            volvoSecondaryButton(
                text = stringResource(StringResourceIds.login_signout_button_title),
                onClick = orchestrator::onAuthErrorDismissed,
                modifier = Modifier.withTestTagAsResourceId("signOut_button"),
            )
        }
    }
}

@Composable
fun Scope.AuthErrorView() {
    // get() resolves both arguments by type from this scope, so the scope must provide a
    // CarSoftwareFailureViewData and an AuthErrorOrchestrator.
    AuthErrorComposeView(
        viewData = get(),
        orchestrator = get(),
    )
}

@Composable
private fun DebugFailureMessageText(
    viewData: CarSoftwareFailureViewData,
) {
    // collectAsState recomposes this text whenever the flow emits, and a null value returns early
    // so nothing is drawn.
    val exceptionInfo = viewData.failureFlow.collectAsState().value ?: return
    volvoText(
        text = "Debug exception info\n $exceptionInfo",
        color = VolvoTheme.colors.content.secondary,
        modifier = Modifier.padding(VolvoTheme.spacing.large),
    )
}
