/*
 * Draws the full-screen session-expired error as a centred column holding an illustration, a
 * title, a description and a single close button. Both the close button and the system back
 * gesture go to the orchestrator. The composable keeps no state of its own.
 * SessionExpiredErrorKoinView resolves the orchestrator from the Koin scope it extends and passes
 * it to the same composable, so both entry points render identical UI.
 */
package com.galrebex.auth.ui.errors.sessionexpired

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.illustrations.Illustrations192AllUncategorisedAccountLocked
import resources.StringResources as StringResourceIds
import app.ui.assets.IconAssets
import auth.ui.common.ErrorImage
import auth.ui.common.ErrorViewActionButton
import auth.ui.common.ErrorViewBody
import androidx.compose.ui.res.stringResource
import app.ui.theme.VolvoTheme
import org.koin.core.scope.Scope

@Composable
@Suppress("MagicNumber")
internal fun SessionExpiredErrorComposeView(
    orchestrator: SessionExpiredErrorOrchestrator
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Registered inside the composition, so back presses reach orchestrator.onBackPressed
        // while this column is shown; the Boolean it returns is discarded by the Unit lambda.
        BackHandler { orchestrator.onBackPressed() }

        ErrorViewBody(
            title = stringResource(id = StringResourceIds.login_expired_title),
            description = stringResource(id = StringResourceIds.login_expired_text),
            image = ErrorImage.AssetVector(
                asset = IconAssets.Illustrations192AllUncategorisedAccountLocked
            ),
            iconContentDescription = "Session expired icon",
        )

        ErrorViewActionButton(
            text = stringResource(id = StringResourceIds.global_closeAlert),
            accessibilityId = "close_button",
            action = { orchestrator.onCloseClick() }
        )
    }
}

@Composable
internal fun Scope.SessionExpiredErrorKoinView() {
    // Resolved with Koin's get() from the receiving scope, which throws if no
    // SessionExpiredErrorOrchestrator definition is available there.
    val orchestrator: SessionExpiredErrorOrchestrator = get()
    SessionExpiredErrorComposeView(orchestrator)
}
