/*
 * Draws a row of equal-width, text-labelled tabs, each with an underline that is thicker for the
 * tab whose index equals activeTab. Selection is not stored here: a click only reports the tapped
 * index through onClick, and the caller must pass it back as activeTab for the highlight to move,
 * as the preview does with remembered state. Colors and underline sizes come from the private
 * helpers below, which read VolvoTheme, unless shapeColorSupplier overrides the underline color.
 */
package com.galrebex.torravan.navigation.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag as semanticsTestTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Tab bar with multiple tab items.
 * Composite components test tags are retrieved from the TabItem class.
 *
 * @param modifier Modifier instance to be applied to the component.
 * @param tabs The items to be inserted into the tab bar.
 * @param activeTab The current active tab.
 * @param onClick The click action to be performed when a tab is clicked.
 * @param shapeColorSupplier A function that provides the color of the shape which bypasses the
 * default colors.
 */
@Composable
public fun VolvoTabBar(
    modifier: Modifier = Modifier,
    tabs: List<TabItem>,
    activeTab: Int,
    onClick: (activeTabIndex: Int) -> Unit,
    shapeColorSupplier: ((Boolean) -> Color)? = null,
) {
    // The outer Row always starts from a fresh Modifier, so the caller's modifier lands on each
    // tab's Column, not on the bar as a whole.
    Row(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.horizontalPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // An activeTab that matches no index, such as -1, leaves every tab inactive, and an empty
        // list draws an empty row.
        tabs.forEachIndexed { i, tab ->
            val active = i == activeTab
            // weight(1f) gives every tab the same share of the width, so three tabs take a third
            // each whatever their text length.
            Column(
                modifier = modifier
                    .padding(horizontal = .5.dp)
                    .weight(1f)
                    .clickable {
                        // The index is only reported here; the visible selection changes when the
                        // caller recomposes with a new activeTab.
                        onClick(i)
                    }
                    .semantics {
                        selected = active
                        // The same testTag is also put on the text inside, so tests can find the
                        // tab by it at either level.
                        semanticsTestTag = tab.testTag
                    },
                verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.small),
            ) {
                VolvoText(
                    modifier = Modifier
                        .padding(
                            vertical = VolvoTheme.spacing.small
                        )
                        .align(Alignment.CenterHorizontally)
                        .testTag(tab.testTag),
                    text = tab.text,
                    style = VolvoTheme.typography.body,
                    color = getTextColor(active),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Thin base line under every tab, with a thicker line drawn over it for the active tab
                Box {
                    // Box stacks both dividers at one spot. The base line spans y 0 to 1dp. The
                    // active line is 3dp tall and shifted up 2dp, spanning -2 to 1dp, so it covers
                    // the base line and shares its bottom edge.
                    Divider(
                        Modifier.fillMaxWidth()
                            .height(getShapeHeight(false))
                            .offset(y = getShapeOffset(false)),
                        color = shapeColorSupplier?.invoke(active) ?: getShapeColor(false),
                    )
                    // When shapeColorSupplier is given, it is called with active for both lines,
                    // so on the active tab both get the same color.
                    if (active) {
                        Divider(
                            Modifier.fillMaxWidth()
                                .height(getShapeHeight(true))
                                .offset(y = getShapeOffset(true)),
                            color = shapeColorSupplier?.invoke(active) ?: getShapeColor(true),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Underline color for the default theme, used only when no shapeColorSupplier is given.
 */
@Composable
private fun getShapeColor(active: Boolean): Color {
    val colors = VolvoTheme.colors
    return if (active) {
        colors.primary.background
    } else {
        colors.secondary.background
    }
}

@Composable
private fun getTextColor(active: Boolean): Color {
    val colors = VolvoTheme.colors
    // Inactive tab labels use the primary palette's secondary text color, not the secondary
    // palette.
    return if (active) colors.primary.text else colors.primary.secondaryText
}

@Composable
private fun getShapeHeight(active: Boolean): Dp = if (active) 3.dp else 1.dp

/**
 * The negative offset for the active line only holds together with the 3dp versus 1dp heights
 * above; changing one means changing the other.
 */
@Composable
private fun getShapeOffset(active: Boolean): Dp = if (active) (-2.dp) else (0.dp)

@Preview
@Composable
private fun Preview() {
    // Remembered state stands in for the caller, so clicking a tab in the preview moves the
    // highlight.
    var activeTab by remember {
        mutableStateOf(0)
    }
    val onClick: (Int) -> Unit = {
        activeTab = it
    }
    DlsTheme {
        Surface {
            VolvoTabBar(
                modifier = Modifier,
                tabs = listOf(
                    TabItem("Tab text", "tab_text_1"),
                    TabItem("Tab text", "tab_text_2"),
                    TabItem("Tab text", "tab_text_3"),
                ),
                activeTab = activeTab,
                onClick = onClick
            )
        }
    }
}
