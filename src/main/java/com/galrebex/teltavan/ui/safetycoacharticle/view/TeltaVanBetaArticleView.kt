/*
 * Renders the beta article screen. It uses the same scaffold, cancel bar and scrolling layout as
 * the score-calculation article, then appends every entry of the state's articleSections in list
 * order. Each section is drawn as a subheadline above its body text. The top bar is built inline
 * here because the other file's helper is private to that file. Apart from the remembered scroll
 * position the screen holds no state, and onBackPressed reaches only the cancel item.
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
import teltavan.state.TeltaVanArticleSection
import teltavan.state.TeltaVanState.TeltaVanBeta
import app.ui.text2.VolvoText as volvoText
import app.theme.emphasized
import app.ui.theme.VolvoTheme

@Composable
public fun TeltaVanBetaArticleView(
    modifier: Modifier = Modifier,
    state: TeltaVanBeta,
    onBackPressed: () -> Unit,
) {
    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                actionButtons = listOf(NavigationBarItems.cancelItemFactory(onBackPressed)),
            )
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
            verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // spacedBy puts a large gap between every pair of children, so this medium spacer
            // gives a top gap of medium plus large before the title. Sections therefore need no
            // spacers of their own. An empty section list leaves only the title and description.
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
            volvoText(
                text = stringResource(state.titleId),
                style = emphasized(VolvoTheme.typography.headline),
                color = VolvoTheme.colors.content.textPrimary,
            )
            volvoText(
                text = state.description.resolve(),
                style = VolvoTheme.typography.bodyText,
                color = VolvoTheme.colors.content.textSecondary,
            )
            // Each section becomes one child of the outer column, so consecutive sections are also
            // separated by the large gap.
            state.articleSections.forEach { section ->
                ArticleSection(section = section)
            }
        }
    }
}

@Composable
private fun ArticleSection(section: TeltaVanArticleSection) {
    // This column sets no spacing, so a section's title and body sit flush against each other.
    // Only the outer column separates one section from the next.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        volvoText(
            text = stringResource(section.titleId),
            style = VolvoTheme.typography.subheadline,
            color = VolvoTheme.colors.content.textPrimary,
        )
        volvoText(
            text = section.body.resolve(),
            style = VolvoTheme.typography.callout,
            color = VolvoTheme.colors.content.textSecondary,
        )
    }
}
