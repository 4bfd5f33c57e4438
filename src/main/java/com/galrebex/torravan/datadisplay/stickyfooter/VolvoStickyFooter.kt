/*
 * Lays out scrollable content with a footer pinned to the bottom of a full-size Box and drawn over
 * it. After layout, the footer reports its own height. That height is kept in state and added as
 * blank space at the end of the content, so the last content can scroll clear of the footer. The
 * footer fades from transparent into its solid color above its body. The content column reports
 * whether it has moved away from the top.
 */
package com.galrebex.torravan.datadisplay.stickyfooter

import app.theme.DlsTheme
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
private fun GradientBackground(color: Color) {
    // The theme sets the fade height, which adds to the footer's measured height.
    val gradientHeight = DlsTheme.instance.spacing.gradientHeight
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(gradientHeight),
    ) {
        drawGradient(color, gradientHeight)
    }
}

/**
 * The alpha runs from 0 at the top to full at the bottom over the given height in pixels, so
 * content underneath fades into the footer body.
 */
private fun DrawScope.drawGradient(color: Color, height: Dp) = drawRect(
    brush = Brush.verticalGradient(
        listOf(color.copy(alpha = 0f), color),
        startY = 0f,
        endY = height.toPx(),
    ),
)

@Composable
private fun StickyFooterContent(
    footerHeight: Dp,
    content: @Composable () -> Unit,
    onSheetScrolled: (Boolean) -> Unit,
) {
    val scrolledState = rememberScrollState()
    // This becomes true as soon as the column is scrolled one pixel or more past its top.
    val isScrolled = scrolledState.value > 0
    // Keying on the boolean means the callback runs once at first composition with false, then
    // only when scrolled and unscrolled flip, not on every scroll pixel.
    LaunchedEffect(isScrolled) {
        onSheetScrolled(isScrolled)
    }
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .verticalScroll(scrolledState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()
        // Leaves room so the end of the content can scroll out from under the footer.
        Spacer(modifier = Modifier.height(footerHeight))
    }
}

@Composable
private fun StickyFooterView(
    modifier: Modifier,
    content: @Composable () -> Unit,
    color: Color,
    onHeightChanged: (Dp) -> Unit,
) {
    val density = LocalDensity.current
    Column(
        modifier = modifier
            .onGloballyPositioned { layoutCoordinates ->
                with(density) {
                    // The pixel height is converted to dp and covers the fade, the footer content
                    // and the trailing spacer.
                    onHeightChanged(
                        layoutCoordinates.size.height.toDp(),
                    )
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GradientBackground(color)

        Column(
            modifier = Modifier.background(
                color,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
            Spacer(modifier = Modifier.height(DlsTheme.instance.spacing.footerSpacerHeight))
        }
    }
}

@Composable
public fun VolvoStickyFooter(
    color: Color = DlsTheme.instance.colors.background.primary,
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    onSheetScrolled: (Boolean) -> Unit = {},
) {
    // The value is 0.dp until the footer is first laid out, then updated, which recomposes the
    // content with its spacer.
    var footerHeight by remember { mutableStateOf(0.dp) }
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Box draws children in order, so the footer, added second, paints over the content.
        StickyFooterContent(
            footerHeight = footerHeight,
            content = content,
            onSheetScrolled = onSheetScrolled,
        )
        StickyFooterView(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding(),
            content = footer,
            color = color,
            onHeightChanged = { footerHeight = it },
        )
    }
}
