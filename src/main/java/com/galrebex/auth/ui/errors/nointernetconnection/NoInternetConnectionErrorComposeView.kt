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
import com.galrebex.auth.ui.common.errorViewBody
import com.galrebex.auth.ui.common.errorViewStackButton
import com.galrebex.volvoappui.theme.VolvoTheme
import localization.R as LocalizationR

@Composable
internal fun NoInternetConnectionErrorComposeView(
    orchestrator: NoInternetConnectionErrorOrchestrator
) {

    // SpaceBetween keeps the message at the top and the buttons at the bottom of the full screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.global.contentBackground),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        errorViewBody(
            title = stringResource(id = LocalizationR.string.login_error_no_internet_title),
            description = stringResource(id = LocalizationR.string.login_error_no_internet_text),
            imageRes = R.drawable.ic_no_internet_connection,
            iconDescription = "No internet connection icon",
        )
        // Retry is the primary action and close the secondary; both only forward the click to the
        // orchestrator. UI tests can find the buttons by these test tags.
        errorViewStackButton(
            text = stringResource(id = LocalizationR.string.login_retry_button_title),
            testTagPrimary = "retry_button",
            onClickPrimary = { orchestrator.onRetryClicked() },
            secondaryText = stringResource(id = LocalizationR.string.global_closeAlert),
            testTagSecondary = "close_button",
            onClickSecondary = { orchestrator.onCloseClicked() }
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
