/*
 * Builds a sidebar from two composable slots, the caller's items and a background box, which a
 * shared multi-content measure policy lays out together. The public overload passes the items
 * through unchanged. It builds the background with a start inset of the status bar height plus top
 * spacing, and its opacity comes from the alpha lambda. The measure policy filters the items with
 * getSidebarItems, which keeps only children tagged as components or dividers and drops dividers
 * that would lead, repeat or end the list.
 */
package com.galrebex.car.home.ui.sydevex.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import app.ui.theme.VolvoTheme

/**
 * The order of contents matters, because the measure policy reads index 0 as the items and index 1
 * as the background.
 */
@Composable
private fun SidebarLayout(
    modifier: Modifier = Modifier,
    top: @Composable () -> Unit,
    bottom: @Composable () -> Unit,
) {
    Layout(
        contents = listOf(
            top,
            bottom
        ),
        modifier = modifier,
        measurePolicy = remember { SidebarMeasurePolicy }
    )
}

@Composable
public fun SidebarLayout(
    modifier: Modifier = Modifier,
    items: @Composable () -> Unit,
    alpha: () -> Float = remember { { 1f } },
    backgroundColor: Color = VolvoTheme.colors.background.primary,
) {
    SidebarLayout(
        modifier = modifier,
        top = items,
        bottom = {
            // Background behind the items; it gets more opaque as alpha() decreases
            Box(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.dimens.statusBarHeight + VolvoTheme.dimens.topSpacing,
                    )
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .alpha(1 - alpha())
                    .background(backgroundColor)
            )
        }
    )
}

// Keeps components and the dividers that directly follow a component; a trailing divider is dropped.
internal fun List<Measurable>.getSidebarItems(): List<Measurable> {
    val items = mutableListOf<Measurable>()
    for (measurable in this) {
        // Children whose layoutId matches neither branch are silently dropped.
        when (measurable.layoutId) {
            SidebarItemLayoutId.Component -> items.add(measurable)
            SidebarItemLayoutId.Divider -> {
                // Only the last kept item is checked, so [Divider, Component, Divider, Divider]
                // keeps just the Component and the first Divider after it.
                if (items.lastOrNull()?.layoutId == SidebarItemLayoutId.Component) {
                    items.add(measurable)
                }
            }
        }
    }
    // In that example the kept list ends in a divider, which is removed here, leaving [Component].
    if (items.lastOrNull()?.layoutId == SidebarItemLayoutId.Divider) {
        items.removeAt(items.lastIndex)
    }
    return items
}
