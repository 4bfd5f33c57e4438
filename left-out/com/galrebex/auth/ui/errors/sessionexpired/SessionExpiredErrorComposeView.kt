/*
 * Renders the session-expired error screen as a full-width column with a body and a close button.
 * The body shows a title, a description and an account-locked icon. The view holds no state of its
 * own, and the close tap is forwarded to the orchestrator passed in. The preview supplies a
 * do-nothing orchestrator so the layout can render without real wiring.
 */
package com.galrebex.auth.ui.errors.sessionexpired

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.auth.ui.R
import com.galrebex.auth.ui.common.ErrorViewActionButton
import com.galrebex.auth.ui.common.ErrorViewBody
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.StringResources

@Composable
fun SessionExpiredErrorComposeView(orchestrator: SessionExpiredOrchestrator) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ErrorViewBody(
            title = stringResource(StringResources.login_expired_title),
            description = stringResource(StringResources.login_expired_text),
            iconId = R.drawable.ic_account_locked,
            iconContentDescription = "Session expired icon"
        )

        // The lambda defers the orchestrator call until the button is tapped, so composing or
        // recomposing the screen never triggers it.
        ErrorViewActionButton(
            text = stringResource(StringResources.global_closeAlert),
            accessibilityId = "close_button",
            action = { orchestrator.onCloseClicked() }
        )
    }
}

@Preview
@Composable
fun Preview() {
    // Every stub method here does nothing except onBackPressed, which returns true to satisfy its
    // Boolean result.
    SessionExpiredErrorComposeView(object : SessionExpiredOrchestrator {
        override fun onPause() {}

        override fun onResume() {}

        override fun onStart() {}

        override fun onStop() {}

        override fun onCloseClicked() {}

        override fun onBackPressed() = true
    })
}
