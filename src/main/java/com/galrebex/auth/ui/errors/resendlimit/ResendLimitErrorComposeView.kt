/*
 * Draws the full-screen error for the resend limit: a title, a description and an error icon from
 * resources, then an OK button at the top of the screen. The only action the screen has is the OK
 * button, which it passes to the orchestrator. The preview renders it with an orchestrator whose
 * callbacks do nothing.
 */
package com.galrebex.auth.ui.errors.resendlimit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.auth.ui.R
import com.galrebex.auth.ui.common.ErrorViewActionButton
import com.galrebex.auth.ui.common.ErrorViewBody
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.StringResources

@Preview
@Composable
fun Preview() {
    // The anonymous orchestrator lets the preview render without dependency injection, and
    // onBackPressed simply returns true.
    ResendLimitErrorComposeView(
        object : ResendLimitOrchestrator {
            override fun onDismiss() {}

            override fun onBackPressed(): Boolean = true

            override fun onPause() {}

            override fun onResume() {}

            override fun onStart() {}

            override fun onStop() {}
        }
    )
}

@Composable
fun ResendLimitErrorComposeView(orchestrator: ResendLimitOrchestrator) {
    // The column fills the whole screen and paints the theme's primary background, and its
    // children are stacked from the top.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(VolvoTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top) {
        ErrorViewBody(
            title = stringResource(id = StringResources.login_multifactor_error_resend_limit_title),
            description = stringResource(id = StringResources.login_multifactor_error_resend_limit_description),
            iconId = R.drawable.ic_pin_error,
            iconContentDescription = "Resent limit icon"
        )
        ErrorViewActionButton(
                text = stringResource(id = StringResources.global_ok_button),
                accessibilityId = "ok_button"
            ) {
            // The composable keeps no state of its own, so dismissing is left entirely to the
            // orchestrator's onDismiss.
            orchestrator.onDismiss()
        }
    }
}
