/*
 * Shows the no-internet error screen as a full-screen column with an explanatory body and two
 * stacked buttons, and hands each button tap to the orchestrator it receives. The composable keeps
 * no state of its own, so retry and close are reported only through that orchestrator. The preview
 * passes a stub orchestrator so the layout can render on its own.
 */
package com.galrebex.auth.ui.errors.nointernetconnection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.auth.ui.R
import com.galrebex.auth.ui.common.ErrorViewBody
import com.galrebex.auth.ui.common.ErrorViewStackButton
import com.galrebex.volvoappui.theme.VolvoTheme
import localization.R as LocalizationR

@Composable
internal fun NoInternetConnectionErrorComposeView(
    orchestrator: NoInternetConnectionErrorOrchestrator
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.global.contentBackground),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        ErrorViewBody(
            title = stringResource(id = LocalizationR.string.login_error_no_internet_title),
            description = stringResource(id = LocalizationR.string.login_error_no_internet_text),
            iconId = R.drawable.ic_no_internet_connection,
            iconContentDescription = "No internet connection icon",
        )
        // Retry is the upper button and close the lower one. Each lambda calls the orchestrator
        // only when its button is tapped, not during composition.
        ErrorViewStackButton(
            topText = stringResource(id = LocalizationR.string.login_retry_button_title),
            topTextTag = "retry_button",
            topAction = { orchestrator.onRetryClicked() },
            bottomText = stringResource(id = LocalizationR.string.global_closeAlert),
            bottomTextTag = "close_button",
            bottomAction = { orchestrator.onCloseClicked() }
        )
    }
}

@Preview
@Composable
private fun Preview() {
    NoInternetConnectionErrorComposeView(
        orchestrator = object : NoInternetConnectionErrorOrchestrator {
            override fun onCloseClicked() = Unit
            override fun onRetryClicked() = Unit
            override fun onBackPressed(): Boolean = true
            override fun onStart() = Unit
            override fun onStop() = Unit
            override fun onResume() = Unit
            override fun onPause() = Unit
        }
    )
}
