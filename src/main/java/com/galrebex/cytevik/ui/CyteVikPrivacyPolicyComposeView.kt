/*
 * Shows a privacy policy screen: a close icon pinned to the top end and, below it, either a
 * loading indicator or a WebView showing a URL. The screen collects state from the state source,
 * and the branch shown depends on whether the state is Initial (imported as Loading) or OpenUrl
 * (imported as Success). Tapping the close icon calls goBack on the orchestrator.
 */
package com.galrebex.cytevik.ui

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import privacypolicy.PrivacyPolicyState.Initial as Loading
import privacypolicy.PrivacyPolicyState.OpenUrl as Success
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.loading.LoadingIndicator
import app.resources.DrawableResources
import app.theme.DlsSpacing

/**
 * Placement comes entirely from the caller's modifier, and the click handler is appended to it.
 */
@Composable
private fun CloseIconView(
    modifier: Modifier,
    orchestrator: PrivacyPolicyOrchestrator,
) {
    Image(
        painter = painterResource(id = DrawableResources.ic_actionbar_close),
        contentDescription = null,
        modifier = modifier.clickable { orchestrator.goBack() },
    )
}

@Composable
internal fun CyteVikLoading() {
    // Fills the width and centres the indicator horizontally.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .withTestTagAsResourceId("LOADING_STATE_VIEW"),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}

@Composable
internal fun CyteVikPrivacyPolicyComposeView(
    orchestrator: PrivacyPolicyOrchestrator,
    viewData: PrivacyPolicyContract.PrivacyPolicyStateSource,
) {
    // Each new state emission recomposes this function, so the screen switches between the loading
    // and web branches.
    val viewState by viewData.state.collectAsState()

    ConstraintLayout(
        modifier = Modifier,
    ) {

            // The close button is anchored 16 spacing units in from the parent's top and end, and
            // the web view's top is linked 16 units below the button.
            val (destroyButtonRef, scrollArea) = createRefs()
            CloseIconView(
                modifier =
                    Modifier
                        .constrainAs(destroyButtonRef) {
                            end.linkTo(parent.end, margin = DlsSpacing.space16)
                            top.linkTo(parent.top, margin = DlsSpacing.space16)
                        },
                orchestrator = orchestrator,
            )
            when (viewState) {
                is Loading -> CyteVikLoading()
                is Success -> {
                    LoadWebUrl(
                        modifier =
                            Modifier
                                .constrainAs(
                                    ref = scrollArea,
                                    constrainBlock = {
                                        top.linkTo(
                                            anchor = destroyButtonRef.bottom,
                                            margin = DlsSpacing.space16,
                                        )
                                    },
                                ),
                        // Only read while the state is Success.
                        url = { (viewState as Success).url },
                    )
                }
            }
    }
}

@Composable
private fun LoadWebUrl(
    modifier: Modifier,
    url: () -> String,
) {
    // The factory builds and configures the WebView once and loads the URL. The update block calls
    // loadUrl again with whatever URL the lambda returns at that time.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // Setting a plain WebViewClient keeps link navigation inside this WebView instead
                // of handing links to an external browser.
                webViewClient = WebViewClient()
                configureWebSettings()
                loadUrl(url())
            }
        },
        modifier = modifier,
        update = { it.loadUrl(url()) },
    )
}

/**
 * Turns on JavaScript, overview-mode loading and DOM storage for the page.
 */
private fun WebView.configureWebSettings(): WebSettings =
    settings.apply {
        javaScriptEnabled = true
        loadWithOverviewMode = true
        domStorageEnabled = true
    }
