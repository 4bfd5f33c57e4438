package com.galrebex.volvoappui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galrebex.torravan.theme.VolvoTheme

/**
 * The screen layout of the app's compose screens: a bar on top, an optional bar at the bottom and
 * the content between them, on the theme's primary background. [content] gets the padding that
 * keeps it clear of the bars. [navigationBar] and [toolbarContent] are other names for the top
 * bar, [stickyBottom] and [bottomButtons] for the bottom bar.
 */
@Composable
fun VolvoScaffold(
    modifier: Modifier = Modifier,
    backgroundColor: Color = VolvoTheme.colors.background.primary,
    navigationBar: @Composable () -> Unit = {},
    toolbarContent: @Composable () -> Unit = navigationBar,
    topBar: @Composable () -> Unit = toolbarContent,
    stickyBottom: @Composable () -> Unit = {},
    bottomButtons: @Composable () -> Unit = stickyBottom,
    bottomBar: @Composable () -> Unit = bottomButtons,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        backgroundColor = backgroundColor,
        content = content,
    )
}
