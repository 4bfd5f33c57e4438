/*
 * Builds a vertical sidebar of components for one vin, separated by dividers, with a tinted
 * overlay whose opacity follows a caller-supplied alpha. SidebarComposeView wraps each component
 * in SidebarItem, which emits the component followed by a divider, and tags both through
 * withItemType. SidebarLayout reads those tags from parent data and filters out dividers that
 * would not sit between components. It then stacks the rest top to bottom and sizes the overlay to
 * the stacked area.
 */
package com.galrebex.composablecomponents.sidebar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.dp
import com.galrebex.composablecomponents.syrarex.dalralix.DalraLixComponent
import com.galrebex.composablecomponents.syrarex.charge.ChargeStatusOverviewComponent
import com.galrebex.composablecomponents.syrarex.climate.ClimateComponent
import com.galrebex.composablecomponents.syrarex.ers.SoldeRoComponent
import com.galrebex.composablecomponents.syrarex.lock.LockComponent
import com.galrebex.volvoappui.theme.VolvoTheme
import vehicle.Vin
import viewdata.SidebarViewData

/**
 * The overlay's opacity is 1 - alpha(), so an alpha() of 1 leaves it invisible and 0 makes it
 * fully opaque; with alpha() at 0.25 the overlay is drawn at 0.75 over the items.
 */
@Composable
fun SidebarComposeView(
    viewData: SidebarViewData,
    modifier: Modifier = Modifier,
    alpha: () -> Float = { 1f },
    backgroundColor: Color = VolvoTheme.colors.backgroundColor.containerElevationPopDefault,
) {
    // The same vin feeds every component; SoldeRoComponent receives it as is, while the others
    // receive it wrapped in Vin.
    val vin = viewData.vin

    SidebarLayout(
        modifier = modifier,
        sidebarItems = {
            SidebarItem {
                LockComponent(Vin(vin), Modifier.withItemType(SidebarItemType.Component))
            }
            SidebarItem {
                ClimateComponent(Vin(vin), Modifier.withItemType(SidebarItemType.Component))
            }
            SidebarItem {
                SoldeRoComponent(
                    vin,
                    Modifier
                        .withItemType(SidebarItemType.Component),
                )
            }
            SidebarItem {
                DalraLixComponent(
                    Vin(vin),
                    Modifier.withItemType(SidebarItemType.Component),
                )
            }
            SidebarItem {
                ChargeStatusOverviewComponent(
                    vin = Vin(vin),
                    modifier = Modifier.withItemType(SidebarItemType.Component),
                )
            }
        },
        overlayBox = {
            Box(
                modifier = Modifier
                    .padding(start = VolvoTheme.spacings.borderSPlusHalf + VolvoTheme.spacings.borderM)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .alpha(1 - alpha())
                    .background(color = backgroundColor),
            )
        },
    )
}

/**
 * Every item ends with a divider, even the last one, and SidebarLayout drops any divider that does
 * not follow a component.
 */
@Composable
private fun SidebarItem(
    composableItem: @Composable () -> Unit,
) {
    composableItem()
    Divider(
        modifier = Modifier
            .withItemType(SidebarItemType.Divider)
            .padding(
                vertical = VolvoTheme.spacings.borderM,
                horizontal = VolvoTheme.spacings.borderS,
            )
            .height(VolvoTheme.spacings.borderXXS),
        color = VolvoTheme.colors.strokeColor.neutralLowEmphasis,
        thickness = 1.dp,
    )
}

@Composable
private fun SidebarLayout(
    modifier: Modifier = Modifier,
    sidebarItems: @Composable () -> Unit,
    overlayBox: @Composable () -> Unit,
) {
    // The order of contents fixes the destructuring below: the first group holds the items and the
    // second the overlay.
    Layout(
        contents = listOf(sidebarItems, overlayBox),
        modifier = modifier,
    ) { (sidebarItemsMeasurable, overlayBoxMeasurable), constraints ->
        val measurables = sidebarItemsMeasurable.filterSidebarItems()
        // With no tagged item left, the layout is zero-sized and the overlay is neither measured
        // nor placed.
        if (measurables.isEmpty()) {
            layout(0, 0) { }
        } else {
            // Each kept item is measured with the incoming constraints, so the sidebar is as wide
            // as its widest item and as tall as all items together.
            val sidebarItemsPlaceable = measurables.map { it.measure(constraints) }
            val layoutWidth = sidebarItemsPlaceable.maxOf { it.width }
            val layoutHeight = sidebarItemsPlaceable.sumOf { it.height }

            // The overlay is placed after the items, so it draws above them.
            layout(layoutWidth, layoutHeight) {
                // For heights 80, 9 and 80, items land at y 0, 80 and 89 in a layout 169 tall.
                var y = 0
                sidebarItemsPlaceable.forEach { placeable ->
                    placeable.place(x = 0, y = y)
                    y += placeable.height
                }

                // The overlay covers exactly the area taken by the stacked items.
                overlayBoxMeasurable.first().measure(
                    constraints.copy(maxWidth = layoutWidth, maxHeight = layoutHeight),
                ).place(0, 0)
            }
        }
    }
}

// Keeps every component, keeps a divider only right after a component and drops a trailing divider.
private fun List<Measurable>.filterSidebarItems(): List<Measurable> {
    val result = mutableListOf<Measurable>()
    // Example: tags Divider, Component, Divider, Divider, Component, Divider become Component,
    // Divider, Component, because the first divider has no component before it, the fourth follows
    // a divider and the last is trailing.
    for (measurable in this) {
        // Measurables without a SidebarItemModifier in their parent data yield a null type and are
        // skipped.
        when ((measurable.parentData as? SidebarItemModifier)?.type) {
            SidebarItemType.Component -> result.add(measurable)
            SidebarItemType.Divider -> if (result.lastItemType() == SidebarItemType.Component) {
                result.add(measurable)
            }
            else -> {}
        }
    }
    // lastItemType is non-null only for a non-empty list, so removeLast always has an element
    // here.
    if (result.lastItemType() == SidebarItemType.Divider) {
        result.removeLast()
    }
    return result
}

/**
 * Null for an empty list or an untagged last element.
 */
private fun List<Measurable>.lastItemType(): SidebarItemType? =
    (lastOrNull()?.parentData as? SidebarItemModifier)?.type

/**
 * Appends the tag after the existing modifiers, where SidebarLayout reads it back from parentData.
 */
private fun Modifier.withItemType(type: SidebarItemType): Modifier = this.then(SidebarItemModifier(type))
