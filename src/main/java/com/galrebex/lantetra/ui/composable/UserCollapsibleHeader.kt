/*
 * Shows a 64dp title bar with a centred title and a close button at its end, and slides it down
 * into view once the given list leaves its very top. A derived flag reads the list position, an
 * animated float follows the matching target offset, and the graphics layer applies that offset.
 * Only the drawing moves, so the bar's layout space stays reserved.
 */
package com.galrebex.lantetra.ui.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme

@Composable
fun UserCollapsibleHeader(
    text: String,
    onClose: () -> Unit,
    scrollState: LazyListState,
) {
    val density = LocalDensity.current
    val headerHeight = remember { 64.dp }
    // Translation is measured in pixels. At density 2.0 this is 128px, so the hidden target is
    // -128f.
    val headerHeightPx = remember { with(density) { headerHeight.toPx() } }
    val isScrolled by remember {
        derivedStateOf {
            // Any movement counts: index 0 with offset 5 is scrolled, and only index 0 with offset
            // 0 is not. derivedStateOf limits updates to the moments when this flag flips.
            scrollState.firstVisibleItemIndex > 0 || scrollState.firstVisibleItemScrollOffset > 0
        }
    }
    // Header stays hidden above its slot until the list has been scrolled
    val animatedOffset by animateFloatAsState(
        targetValue = if (isScrolled) 0f else -headerHeightPx,
        label = "box_position",
    )
    Box(
        modifier = Modifier
            .graphicsLayer {
                translationY = animatedOffset
            }
            .background(AppTheme.colors.surface.primary),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeight),
        ) {
            ThemedText(
                modifier = Modifier.align(Alignment.Center),
                text = text,
                style = AppTheme.typography.title,
            )
            // This padding comes before the button's own size(30.dp), so it adds space around the
            // circle instead of shrinking it.
            CloseButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(
                        top = AppTheme.spacing.verticalPadding,
                        end = AppTheme.spacing.endPadding,
                        bottom = AppTheme.spacing.verticalPadding,
                    ),
                onClose = onClose
            )
        }
    }
}
