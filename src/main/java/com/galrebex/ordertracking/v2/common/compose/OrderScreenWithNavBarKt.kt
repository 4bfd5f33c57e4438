/*
 * Lays out a screen with a navigation bar above a vertically scrolling content column, and shows
 * the bar's title only after the content has scrolled far enough. The inner column owns the shared
 * scroll state; each recomposition reads it and sets a remembered flag that chooses the bar's
 * title.
 */
package com.galrebex.ordertracking.v2.common.compose

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

@Composable
fun OrderScreenWithNavBar(
    navBarTitle: String,
    onBackClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // The thresholds are pixel counts converted from dp at the current density, so at density 2
    // they become 80 px and 108 px.
    val paddingThreshold =
        with(density) { 40.dp.toPx().toInt() }
    val scrollThreshold = with(density) {
        54.dp.toPx().toInt()
    }

    // Starts false, so the bar shows no title until the content has scrolled.
    val isNavigationBarCollapsed = remember { mutableStateOf(false) }
    // Keeps the same lambda across recompositions until onBackClick changes.
    val backButtonClick = remember(onBackClick) { { onBackClick() } }

    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is null until the flag is set.
        VolvoNavigationBar(
            modifier = Modifier.padding(top = VolvoTheme.spacing.navigationBarTop),
            title = if (isNavigationBarCollapsed.value) navBarTitle else null,
            navigationButton = NavigationButton.backIcon(backButtonClick)
        )
        // only update the collapsed state when the content can scroll past the threshold
        if (scrollState.maxValue > scrollThreshold) {
            // At density 2, with maxValue 200 and value 90, the flag becomes true; when the check
            // fails, the flag keeps its last value.
            isNavigationBarCollapsed.value = scrollState.value > paddingThreshold
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.screenHorizontal)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}
