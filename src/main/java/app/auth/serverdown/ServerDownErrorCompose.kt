/*
 * Draws a full-screen server-failure error, with a title, text and illustration above a close
 * button whose tap goes to the orchestrator. The Scope extension takes the orchestrator from the
 * Koin scope and hands it to the parameterised view, so callers inside that scope pass nothing.
 */
package app.auth.serverdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.illustrations.UncategorisedServerDownIllustrationSet
import app.resources2.StringResourceIds
import app.ui.assets.IconAssets
import auth.ui.common.ErrorImage
import auth.ui.common.ErrorViewActionButton
import auth.ui.common.ErrorViewBody
import org.koin.core.scope.Scope
import app.ui.theme.VolvoTheme

@Composable
internal fun ServerDownErrorComposeView(orchestrator: ServerDownOrchestrator) {
    Column(
        modifier = Modifier.fillMaxSize().background(VolvoTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ErrorViewBody(
            title = stringResource(StringResourceIds.login_error_sign_in_server_fail_title),
            description = stringResource(StringResourceIds.login_error_sign_in_server_fail_text),
            image = ErrorImage.AssetVector(UncategorisedServerDownIllustrationSet.getIllustration(IconAssets)),
            iconContentDescription = "Server down icon",
        )
        ErrorViewActionButton(
            modifier = Modifier.weight(1f, fill = false),
            text = stringResource(StringResourceIds.global_closeAlert),
            accessibilityId = "close_button",
            action = { orchestrator.close() }
        )
    }
}

@Composable
internal fun Scope.ServerDownErrorComposeView() {
    // get() needs a ServerDownOrchestrator definition in this Scope; Koin throws when none can be
    // resolved.
    ServerDownErrorComposeView(orchestrator = get())
}
