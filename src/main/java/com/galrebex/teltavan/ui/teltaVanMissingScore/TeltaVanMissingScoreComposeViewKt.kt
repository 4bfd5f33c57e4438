/*
 * Renders a static, scrollable information screen. A scaffold holds a toolbar with one close
 * button, which calls the orchestrator's onBackPressed. Its content is a column with a title, body
 * text, an image and more body text, each separated by equal spacers. The Scope extension resolves
 * the orchestrator from Koin and hands it to the composable that takes an explicit argument. Apart
 * from the scroll position, the screen keeps no state of its own.
 */
package com.galrebex.teltavan.ui.teltaVanMissingScore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import teltavan.ui.common.NavigationBarItems
import org.koin.core.scope.Scope
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import headers.TitleText as ScreenTitle
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import drawables.R as DrawableR
import strings.R as StringR

@Composable
private fun TeltaVanMissingScoreContentView(modifier: PaddingValues) {
    // The scaffold padding comes after verticalScroll, so it is applied inside the scrolling area
    // and moves with the content.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spacers of spacings.m go before, between and after the four elements, five in all.
        Spacer(modifier = Modifier.height(VolvoTheme.spacings.m))
        TitleView()
        Spacer(modifier = Modifier.height(VolvoTheme.spacings.m))
        // The text is read from resources during composition, so it follows the current
        // configuration's locale.
        BodyView(stringResource(StringR.string.missing_score_body_1))
        Spacer(modifier = Modifier.height(VolvoTheme.spacings.m))
        ImageView()
        Spacer(modifier = Modifier.height(VolvoTheme.spacings.m))
        BodyView(stringResource(StringR.string.missing_score_body_2))
        Spacer(modifier = Modifier.height(VolvoTheme.spacings.m))
    }
}

@Composable
private fun TitleView() {
    ScreenTitle(
        text = stringResource(StringR.string.missing_score_title),
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
private fun BodyView(text: String) {
    // This adds a horizontal inset of spacings.l on top of the scaffold padding, so the text lines
    // up with the image in ImageView.
    VolvoText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacings.l),
        style = VolvoTheme.typography.typographyBody
    )
}

@Composable
private fun ImageView() {
    // FillWidth scales the drawable to the padded width and keeps its aspect ratio, so the image's
    // height depends on the drawable's proportions.
    VolvoImage(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacings.l),
        source = Source.Local(painterResource(DrawableR.drawable.missing_score)),
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun TeltaVanMissingScoreComposeView(orchestrator: TeltaVanOrchestrator) {
    // Both slots run inside VolvoScaffold, and the content receives the padding that the scaffold
    // computes for the toolbar.
    VolvoScaffold(
        toolbarContent = {
            VolvoNavigationBar(
                actionButtons = listOf(
                    NavigationButton.closeIcon { orchestrator.onBackPressed() }
                )
            )
        },
        content = { paddingValues ->
            TeltaVanMissingScoreContentView(paddingValues)
        }
    )
}

/**
 * Shows the screen with the orchestrator resolved from this scope.
 */
@Composable
fun Scope.TeltaVanMissingScoreComposeView() {
    // Koin's get throws if this scope holds no TeltaVanOrchestrator.
    val orchestrator = get<TeltaVanOrchestrator>()
    TeltaVanMissingScoreComposeView(orchestrator = orchestrator)
}
