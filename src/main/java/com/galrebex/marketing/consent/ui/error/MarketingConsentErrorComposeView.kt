/*
 * Draws the marketing-consent error screen: a centered column with an error icon, title and
 * message, plus a close icon pinned to the top-end corner. The title and message come from flows
 * in the view data. They are collected as Compose state, so the text updates whenever the flows
 * emit. Tapping the close icon calls the orchestrator's onCloseClicked. The Scope extension
 * resolves both dependencies from a Koin scope and hands them to the explicit overload.
 */
package com.galrebex.marketing.consent.ui.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.resources.DrawableResources
import app.theme.DlsSpacing
import app.ui.text2.VolvoText as volvoText
import headers.TitleText
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.withTestTagAsResourceId
import org.koin.core.scope.Scope

@Composable
fun CloseViewButton(modifier: Modifier, orchestrator: MarketingConsentErrorOrchestrator) {
    val onClick = { orchestrator.onCloseClicked() }
    Image(
        painter = painterResource(DrawableResources.ic_actionbar_close),
        modifier = modifier.clickable(onClick = onClick),
        contentDescription = "close_icon"
    )
}

@Composable
fun ErrorDescriptionView(viewData: ViewDataContract.TextFlows) {
    // Both texts start as empty strings until their flow first emits, and collection stops when
    // this composable leaves the composition.
    val title by viewData.title.collectAsState(initial = "")
    val description by viewData.description.collectAsState(initial = "")

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DlsSpacing.space40),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon's bottom padding of space72 is the only gap between the icon and the title.
        ErrorIconView()
        TitleText(
            modifier = Modifier.withTestTagAsResourceId("error_title"),
            text = title,
            alignment = HeaderAlignment.Center
        )
        volvoText(
            modifier = Modifier.withTestTagAsResourceId("error_message"),
            text = description,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ErrorIconView() {
    Image(
        painter = painterResource(DrawableResources.ic_mktc_error),
        modifier = Modifier.padding(bottom = DlsSpacing.space72),
        contentDescription = "error_image"
    )
}

@Composable
fun MarketingConsentErrorComposeView(
    orchestrator: MarketingConsentErrorOrchestrator,
    viewData: ViewDataContract.TextFlows
) {
    // The Box has no size modifier, so its size comes from its largest child.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        // Its own align(TopEnd) overrides the Box's center alignment for this child only.
        CloseViewButton(
            modifier = Modifier.align(Alignment.TopEnd).padding(end = DlsSpacing.space24, top = DlsSpacing.space24),
            orchestrator = orchestrator
        )
        ErrorDescriptionView(viewData)
    }
}

/**
 * Koin's get() throws if either type is not defined in this scope.
 */
@Composable
fun Scope.MarketingConsentErrorComposeView() {
    MarketingConsentErrorComposeView(
        orchestrator = get(),
        viewData = get()
    )
}
