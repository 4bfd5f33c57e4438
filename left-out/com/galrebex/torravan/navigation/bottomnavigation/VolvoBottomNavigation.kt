/*
 * Draws a bottom tab bar from a list of navigation items, with an optional full-width divider
 * stacked above it in a column. Each item becomes a Material BottomNavigationItem whose icon is
 * chosen by the item's selected flag and dimmed when the item is disabled, and whose click
 * forwards to the item's own callback. Selection is not held here: callers pass the selected and
 * enabled flags and must rebuild the list when selection changes, as the preview does with a
 * remembered index. Colors and elevation are read from the theme during composition.
 */
package com.galrebex.torravan.navigation.bottomnavigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.torravan.assets.VolvoTabIcons
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsCarActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsCarActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsHomeActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsHomeActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsMapActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsMapActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsProfileActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsProfileActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsSupportActiveFalse
import com.galrebex.torravan.icons.volvoicons.icon24TabBarIconsSupportActiveTrue
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoColorScheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * The supplied modifier goes to the bar only, not to the outer column or the divider. Tabs are
 * drawn in list order, and an empty list gives a bar with no items.
 */
@Composable
internal fun VolvoBottomNavigation(
    modifier: Modifier = Modifier,
    tabs: List<VolvoNavigationItem>,
    showDivider: Boolean = true,
) {
    // The column stacks the divider directly above the bar.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When showDivider is false only the bar is emitted, so no node carries the divider test
        // tag, which lets tests check the flag.
        if (showDivider) {
            Divider(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag("bottom_navigation_divider"),
                color = VolvoTheme.colors.border.divider,
            )
        }

        BottomNavigation(
            modifier = modifier,
            backgroundColor = VolvoTheme.colors.getBottomBarBackground(),
            elevation = VolvoTheme.elevation.bottomNavigation,
        ) {
            // Each list entry becomes one item. The label is null, so each tab shows only its
            // icon, and the tab's content description is the text accessibility services read.
            tabs.forEach {
                // Every item shares this test tag, so a lookup by the tag matches all tabs at
                // once. The icon tint comes from the selected or unselected content color given
                // below. An item with enabled false does not react to clicks, so its onClick
                // callback never runs.
                BottomNavigationItem(
                    modifier = Modifier.testTag("volvo_bottom_navigation_text_test_tag"),
                    selected = it.selected,
                    enabled = it.enabled,
                    label = null,
                    icon = {
                        Icon(
                            imageVector = it.tabColor(),
                            contentDescription = it.tab.contentDescription,
                            modifier = Modifier.disabledModifier(it.enabled),
                        )
                    },
                    onClick = { it.onClick() },
                    selectedContentColor = VolvoTheme.colors.foreground.primary,
                    unselectedContentColor = VolvoTheme.colors.foreground.secondary,
                )
            }
        }
    }
}

/**
 * Disabled tabs are drawn at 60 percent opacity, so the icon fades but keeps its selected or
 * unselected shape. Enabled tabs get the modifier back unchanged.
 */
private fun Modifier.disabledModifier(enabled: Boolean) =
    when (enabled) {
        true -> this
        false -> this.alpha(0.6f)
    }

/**
 * Chooses the icon vector by selection alone. A selected item gets the tab's active icon and an
 * unselected one gets the inactive icon. For example, an item with selected true and enabled false
 * still shows the active icon, and its faded look comes only from disabledModifier.
 */
private fun VolvoNavigationItem.tabColor(): ImageVector {
    return when (enabled) {
        true -> {
            when (selected) {
                true -> tab.tab.activeColor

                false -> tab.tab.inactiveColor
            }
        }

        false -> {
            when (selected) {
                true -> tab.tab.activeColor

                false -> tab.tab.inactiveColor
            }
        }
    }
}

/**
 * The bar background is the theme's primary surface color, read from the color scheme of the
 * current theme.
 */
@Composable
private fun VolvoColorScheme.getBottomBarBackground(): Color {
    return background.surface.primary
}

@Preview
@Composable
private fun Preview() {
    // This remembered index of the selected tab starts at 1, which is the disabled Map tab, so the
    // preview opens with an icon that is both selected and disabled.
    var selected by remember { mutableIntStateOf(1) }

    // A click stores the tapped tab's index. The state change recomposes the preview, and each
    // item's selected flag is recomputed by comparing the index with its own position. For
    // example, tapping index 3 leaves only the Support tab selected. The Map tab can't change the
    // index because it is disabled.
    fun onClick(index: Int) {
        selected = index
    }
    // The design theme wraps the preview so that the theme lookups inside the bar resolve. The
    // Surface supplies a background and a default content color.
    DlsTheme {
        Surface {
            VolvoBottomNavigation(
                modifier = Modifier,
                tabs =
                    listOf(
                        VolvoNavigationItem(
                            selected = selected == 0,
                            onClick = { onClick(0) },
                            tab =
                                VolvoNavigationTab(
                                    tab =
                                        VolvoTabIcons(
                                            activeColor = VolvoIcons.getIcon24TabBarIconsHomeActiveTrue(),
                                            inactiveColor = VolvoIcons.getIcon24TabBarIconsHomeActiveFalse(),
                                        ),
                                    contentDescription = "Home",
                                ),
                        ),
                        VolvoNavigationItem(
                            selected = selected == 1,
                            enabled = false,
                            onClick = { onClick(1) },
                            tab =
                                VolvoNavigationTab(
                                    tab =
                                        VolvoTabIcons(
                                            activeColor = VolvoIcons.getIcon24TabBarIconsMapActiveTrue(),
                                            inactiveColor = VolvoIcons.getIcon24TabBarIconsMapActiveFalse(),
                                        ),
                                    contentDescription = "Map",
                                ),
                        ),
                        VolvoNavigationItem(
                            selected = selected == 2,
                            onClick = { onClick(2) },
                            tab =
                                VolvoNavigationTab(
                                    tab =
                                        VolvoTabIcons(
                                            activeColor = VolvoIcons.getIcon24TabBarIconsCarActiveTrue(),
                                            inactiveColor = VolvoIcons.getIcon24TabBarIconsCarActiveFalse(),
                                        ),
                                    contentDescription = "Car",
                                ),
                        ),
                        VolvoNavigationItem(
                            selected = selected == 3,
                            onClick = { onClick(3) },
                            tab =
                                VolvoNavigationTab(
                                    tab =
                                        VolvoTabIcons(
                                            activeColor = VolvoIcons.getIcon24TabBarIconsSupportActiveTrue(),
                                            inactiveColor = VolvoIcons.getIcon24TabBarIconsSupportActiveFalse(),
                                        ),
                                    contentDescription = "Support",
                                ),
                        ),
                        VolvoNavigationItem(
                            selected = selected == 4,
                            onClick = { onClick(4) },
                            tab =
                                VolvoNavigationTab(
                                    tab =
                                        VolvoTabIcons(
                                            activeColor = VolvoIcons.getIcon24TabBarIconsProfileActiveTrue(),
                                            inactiveColor = VolvoIcons.getIcon24TabBarIconsProfileActiveFalse(),
                                        ),
                                    contentDescription = "Profile",
                                ),
                        ),
                    ),
            )
        }
    }
}
