/*
 * Shows a full-screen error telling the user they have hit the attempt limit, with nothing else on
 * the screen. A column with the theme's subtle background stacks, from the top, a body with a
 * localized title, description and icon, then an OK button. The button is the only control, and it
 * forwards taps to the orchestrator's onDismiss. The preview uses a do-nothing orchestrator so the
 * layout renders without any wiring.
 */
package com.galrebex.auth.ui.errors.attemptlimit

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
import localization.R as LocalizationR

@Composable
fun AttemptLimitErrorComposeView(
    orchestrator: ErrorViewOrchestrator,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.subtle.primaryOn),
        verticalArrangement = Arrangement.Top,
    ) {
        ErrorViewBody(
            title = stringResource(LocalizationR.string.login_multifactor_error_attempt_limit_title),
            description = stringResource(LocalizationR.string.login_multifactor_error_attempt_limit_description),
            iconId = R.drawable.ic_otp_attempts_error,
            iconContentDescription = "Attempt limit icon",
        )
        // A tap only calls onDismiss. What dismissing does, such as navigation, is decided by the
        // orchestrator.
        ErrorViewActionButton(
            text = stringResource(LocalizationR.string.global_ok_button),
            accessibilityId = "ok_button",
            action = { orchestrator.onDismiss() },
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Every callback is empty and onBackPressed simply returns true, so the preview needs no
    // dependency injection or navigation.
    val orchestrator = object : ErrorViewOrchestrator {
        override fun onDismiss() {
        }

        override fun onBackPressed(): Boolean = true

        override fun onPause() {
        }

        override fun onResume() {
        }

        override fun onStart() {
        }

        override fun onStop() {
        }
    }
    AttemptLimitErrorComposeView(orchestrator)
}
