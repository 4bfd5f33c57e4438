/*
 * Shows a web page inside a scaffold with a bottom navigation bar whose close icon calls the
 * orchestrator. The entry point pulls an orchestrator and view data from its Koin scope. The view
 * data's state flow is collected, and each new value picks one of three bodies: a WebView for the
 * loaded URL, a centred loading indicator, or a centred error text. The WebView is created once,
 * and its update step loads the URL again.
 */
package com.galrebex.cytevik.privacypolicy

import se.evtanor.vcc.R.string as AppResources

import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView

import com.galrebex.volvoappui.VolvoScaffold as Scaffold
import com.galrebex.torravan.navigation.navigationbars.NavigationBar
import com.galrebex.torravan.navigation.navigationbars.NavigationIcon
import com.galrebex.torravan.utils.withTestTag

import dimens.SpacingRes
import org.koin.core.scope.Scope
import app.ui.loading.LoadingIndicator
import state.SelectableCar
import typography.StyledText

/**
 * Returns the WebView's settings object, because apply yields its receiver; callers here use it
 * only for its side effects.
 */
internal fun WebView.applyWebSettings() = settings.apply {
    javaScriptEnabled = true
    loadWithOverviewMode = true
    domStorageEnabled = true
}

/**
 * The test tag lets UI tests find this error state; the text is padded at the top and sides using
 * the shared spacing values.
 */
@Composable
internal fun CyteVikError() =
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .withTestTag("IN_APP_FEEDBACK_ERROR_VIEW"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StyledText(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = SpacingRes.get().verticalSpacing,
                        start = SpacingRes.get().horizontalSpacing,
                        end = SpacingRes.get().horizontalSpacing,
                    ),
            text = stringResource(AppResources.global_foundation_error_dialog_text),
            textAlign = TextAlign.Center,
        )
    }

/**
 * Fills the available area so the indicator sits in the middle of the scaffold body.
 */
@Composable
internal fun CyteVikLoading() =
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .withTestTag("LOADING_STATE_VIEW"),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }

/**
 * The content defaults to drawing nothing, so the loaded state stays blank unless the caller
 * supplies a renderer for the URL.
 */
@Composable
private fun CyteVikPrivacyPolicyComposeContent(
    state: SelectableCar,
    content: @Composable BoxScope.(url: String) -> Unit = {},
    onClose: () -> Unit = {},
) {
    Scaffold(
        bottomBar = {
            NavigationBar(
                navigationIcon = NavigationIcon.close(onClose),
            )
        },
        content = { paddingValues ->
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                contentAlignment = Alignment.TopStart,
            ) {
                // Only the loaded state has a URL to pass on; the other two states replace the
                // content entirely.
                when (state) {
                    is SelectableCar.Loaded -> content(state.url)
                    SelectableCar.Loading -> CyteVikLoading()
                    SelectableCar.Error -> CyteVikError()
                }
            }
        },
    )
}

@Composable
private fun CyteVikPrivacyPolicyComposeScreen(
    orchestrator: PolicyDetailsOrchestrator,
    viewData: OrderHistoryViewData.Content,
) {
    // This reads the flow's current value without an initial argument, and each new value triggers
    // recomposition.
    val state by viewData.state.collectAsState()
    CyteVikPrivacyPolicyComposeContent(
        state = state,
        content = { url -> LoadWebUrl(modifier = Modifier.fillMaxSize(), url = { url }) },
        onClose = orchestrator::onCloseIconClick,
    )
}

/**
 * Koin's get resolves both dependencies from this scope and throws if either has no definition.
 */
@Composable
fun Scope.CyteVikPrivacyPolicyComposeView() =
    CyteVikPrivacyPolicyComposeScreen(
        orchestrator = get(),
        viewData = get(),
    )

@Composable
private fun LoadWebUrl(
    modifier: Modifier,
    url: () -> String,
) {
    // The factory runs once to create the WebView; the update block runs again on later
    // recompositions and reloads the URL.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // A plain WebViewClient keeps page navigation inside this WebView instead of
                // passing it to an external browser.
                webViewClient = WebViewClient()
                // The settings are applied before loadUrl so that the first page load already has
                // JavaScript and DOM storage enabled.
                applyWebSettings()
                loadUrl(url())
            }
        },
        modifier = modifier,
        update = { it.loadUrl(url()) },
    )
}
