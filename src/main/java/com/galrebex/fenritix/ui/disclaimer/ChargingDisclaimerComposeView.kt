/*
 * Builds the charging disclaimer screen in Compose from three state flows in the view data. The
 * action state picks between two layouts: an embedded terms page with a consent checkbox and a
 * confirm button, or an error message with a reload button. The terms page is hosted in a WebView
 * whose client reports a finished page or a main-frame failure back to the orchestrator. Button
 * clicks call orchestrator methods directly. The checkbox writes straight into
 * viewData.reloadVisible, the same flow that enables the confirm button.
 */
package com.galrebex.fenritix.ui.disclaimer

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import app.ui.text2.VolvoText as volvoText
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import app.ui.theme.VolvoTheme
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
internal fun ChargingDisclaimerComposeView(
    orchestrator: ChargingDisclaimerView,
    viewData: DisclaimerContract.DisclaimerViewData
) {

    // Each collectAsState call recomposes on every emission. stateAction drives both the body and
    // the bottom row below, so those two always switch together.
    val stateAction = viewData.state.collectAsState()
    val url = viewData.url.collectAsState()
    val isLoading = viewData.visible.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize()
    ){
        // The title is shown only while the visible flow holds true.
        if (isLoading.value) {
            TitleText(
                modifier = Modifier.padding(top = VolvoTheme.dimensions.contentPadding),
                text = disclaimerTitleText
            )
        }
        // weight(1f) gives the body all the height left over, which keeps the checkbox and button
        // row at the bottom of the screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = VolvoTheme.dimensions.contentPadding,
                    end = VolvoTheme.dimensions.contentPadding,
                    top = VolvoTheme.dimensions.contentTopPadding,
                    bottom = VolvoTheme.dimensions.contentBottomPadding
                )
        ) {
            // Every action other than MoreInfoAction shows the error text instead of the terms
            // page.
            when (stateAction.value) {
                DisclaimerAction.MoreInfoAction -> TermsWebView(orchestrator, url.value)
                else -> LoadErrorView()
            }
        }
        when (stateAction.value) {
            DisclaimerAction.MoreInfoAction -> {
                StationProviderTermsSection(viewData.reloadVisible)
                // Enabled reads the same flow the checkbox writes. For example, unticking the box
                // emits false and disables the button on the next recomposition.
                volvoPrimaryButton(
                    modifier = Modifier.withTestTagAsResourceId("got_it_btn"),
                    text = gotItText,
                    enabled = viewData.reloadVisible.collectAsState().value,
                    onClick = { orchestrator.onConfirmClick() }
                )
            }
            else -> {
                // The reload button calls onMoreInfoClick and is never disabled.
                volvoPrimaryButton(
                    modifier = Modifier.withTestTagAsResourceId("reload_button"),
                    text = reloadText,
                    onClick = { orchestrator.onMoreInfoClick() }
                )
            }
        }
    }
}

@Composable
fun LoadErrorView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        volvoText(
            text = loadErrorText,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun StationProviderTermsSection(isChecked: MutableStateFlow<Boolean>) {
    Row(
        modifier = Modifier
            .padding(
                start = VolvoTheme.dimensions.contentPadding,
                end = VolvoTheme.dimensions.contentPadding
            )
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox binds both ways: it reads the flow and writes each toggle back into it. The
        // checked and unchecked colours use the same accent.
        Checkbox(
            checked = isChecked.collectAsState().value,
            onCheckedChange = {
                isChecked.value = it
            },
            colors = CheckboxDefaults.colors(
                checkedColor = VolvoTheme.colors.accent.primary,
                uncheckedColor = VolvoTheme.colors.accent.primary,
                checkmarkColor = VolvoTheme.colors.background.secondary
            )
        )
        volvoText(
            modifier = Modifier.withTestTagAsResourceId("charging_terms_text_view"),
            text = gotItAndAgreeText
        )
    }
}

@Composable
internal fun TermsWebView(orchestrator: ChargingDisclaimerView, url: String) {
    // The factory creates the WebView once and attaches a client that reports page results. The
    // update block loads the url after creation and can run again on later recompositions, which
    // reloads the page.
    AndroidView(
        factory = { context ->
            val view = WebView(context)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.webViewClient = DisclaimerWebViewClient(orchestrator)
            view.settings.apply {
                // JavaScript and DOM storage are switched on for the terms page.
                // loadWithOverviewMode zooms the page out so it fits the view's width.
                javaScriptEnabled = true
                loadWithOverviewMode = true
                domStorageEnabled = true
            }
            return@AndroidView view
        },
        modifier = Modifier.fillMaxSize(),
        update = { webView ->
            webView.loadUrl(url)
        }
    )
}
