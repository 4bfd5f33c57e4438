/*
 * Renders the score-calculation article screen. It is a scaffold whose top bar has a single cancel
 * action, with a scrollable, horizontally centred column showing the state's title and description
 * below it. The title comes from a string resource id, while the description is produced by its
 * own resolve call. The screen keeps no state except the remembered scroll position.
 */
package com.galrebex.teltavan.ui.safetycoacharticle.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import teltavan.ui.common.NavigationBarItems
import teltavan.state.TeltaVanState.ScoreCalculation
import app.ui.text2.VolvoText as volvoText
import app.theme.emphasized
import app.ui.theme.VolvoTheme

/**
 * Scroll is applied before padding, so the scaffold insets and the side and bottom margins belong
 * to the scrolled content and move with the text rather than staying fixed. No top margin is set
 * here; the first spacer supplies that gap.
 */
@Composable
public fun ScoreCalculationArticleView(
    modifier: Modifier = Modifier,
    state: ScoreCalculation,
    onBackPressed: () -> Unit,
) {
    VolvoScaffold(
        topBar = {
            TeltaVanArticleTopBar(onBackPressed)
        },
    ) { paddingValues ->
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(
                    start = VolvoTheme.spacing.margin,
                    end = VolvoTheme.spacing.margin,
                    bottom = VolvoTheme.spacing.margin,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Arrangement.Top adds no gaps between children, so these two large spacers alone
            // separate the top of the content, the title and the description.
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
            volvoText(
                text = stringResource(state.titleId),
                style = emphasized(VolvoTheme.typography.headline),
                color = VolvoTheme.colors.content.textPrimary,
            )
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
            volvoText(
                text = state.description.resolve(),
                style = VolvoTheme.typography.bodyText,
                color = VolvoTheme.colors.content.textSecondary,
            )
        }
    }
}

/**
 * Because this helper is private, it is visible only in this file. Its one action button calls
 * onBackPressed, which is the screen's only exit.
 */
@Composable
private fun TeltaVanArticleTopBar(
    onBackPressed: () -> Unit,
) {
    VolvoNavigationBar(
        actionButtons = listOf(NavigationBarItems.cancelItemFactory(onBackPressed)),
    )
}
