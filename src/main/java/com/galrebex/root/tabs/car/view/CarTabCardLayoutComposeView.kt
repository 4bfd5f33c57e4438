/*
 * Builds the car tab as one vertically scrolling column in which every card gets the same Vin from
 * the VinProvider. CarTabCardLayoutComposeView stacks the car name, a header banner, a group of
 * banners and two titled sections. Section hands measuring to measureSection, which composes the
 * content first and composes the title only when at least one content item has a non-zero size. A
 * section whose items all draw nothing therefore collapses to zero height. placeSectionChildren
 * then stacks the title and items from the top, using the same pixel spacing that measureSection
 * used to compute the height.
 */
package com.galrebex.root.tabs.car.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.galrebex.car.details.item.CarDetailsItemComponent
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.ui.banner.CarMaintenanceBannerComponent
import com.galrebex.car.maintenance.ui.item.CarMaintenanceItemComponent
import com.galrebex.car.software.ui.banner.CarSoftwareBannerComponent
import com.galrebex.car.software.ui.item.CarSoftwareItemComponent
import com.galrebex.car.statistics.ui.item.CarStatisticsItemComponent
import com.galrebex.composablecomponents.carname.CarNameComponent
import com.galrebex.composablecomponents.cartab.banner.CarTabBannerComponent
import com.galrebex.vallevel.ui.item.ValleVelItemComponent
import com.galrebex.fenritix.ui.item.PlugChargeItemComponent
import com.galrebex.teltavan.item.CarTeltaVanItemComponent
import com.galrebex.service.booking.ui.banner.ServiceBookingBannerComponent
import com.galrebex.subscriptions.ui.activeservices.item.ActiveServicesComponent
import com.galrebex.subscriptions.ui.shop.item.ShopItemComponent
import com.galrebex.torravan.datadisplay.card.VolvoDoubleCard
import com.galrebex.torravan.utils.applySemantics
import vin2.VinTypes.VinProvider
import resources.StringResources
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import app.theme.TextStyles

/**
 * Groups children with outerPadding above and itemSpacing between them; unlike Section it has no
 * title and does not drop empty children.
 */
@Composable
fun BannerSection(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.padding(top = VolvoTheme.dimens.outerPadding),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.dimens.itemSpacing),
        horizontalAlignment = Alignment.Start,
        content = { content() })
}

@Composable
fun CarTabCardLayoutComposeView(viewData: VinProvider) {
    // Read once so every child below is given the same Vin.
    val vin: Vin = viewData.vin
    // verticalScroll makes the whole tab scroll as one unit, and rememberScrollState keeps the
    // scroll position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // statusBarsPadding comes after the outer padding, so the status-bar inset is added inside
        // it and the name starts below the status bar.
        CarNameComponent(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.dimens.outerPadding,
                    top = VolvoTheme.dimens.outerPadding,
                    end = VolvoTheme.dimens.outerPadding,
                )
                .fillMaxWidth()
                .statusBarsPadding(),
            vin = vin,
        )
        // Reserves at least 192dp even when the banner's content is shorter; it has no side
        // padding, so it spans the full width.
        CarTabBannerComponent(
            modifier = Modifier.heightIn(min = 192.dp).fillMaxWidth(), vin = vin
        )
        // Holds the banners and sections, with contentPadding at the sides and sectionSpacing
        // below the last section.
        Column(
            modifier = Modifier.padding(
                start = VolvoTheme.dimens.contentPadding,
                end = VolvoTheme.dimens.contentPadding,
                bottom = VolvoTheme.dimens.sectionSpacing,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BannerSection(modifier = Modifier.fillMaxWidth()) {
                CarMaintenanceBannerComponent(modifier = Modifier.fillMaxWidth(), vin = vin)
                CarSoftwareBannerComponent(modifier = Modifier.fillMaxWidth(), vin = vin)
                ServiceBookingBannerComponent(modifier = Modifier.fillMaxWidth(), vin = vin)
                ValleVelItemComponent(modifier = Modifier.fillMaxWidth(), vin = vin)
                CarStatisticsItemComponent(modifier = Modifier.fillMaxWidth(), vin = vin)
            }
            // If every item here has zero width or height, measureSection hides this title as
            // well.
            Section(title = StringResources.string(StringResourceIds.carTab_about_the_car)) {
                CarMaintenanceItemComponent(modifier = Modifier.fillMaxWidth(), vin = vin)
                PlugChargeItemComponent(modifier = Modifier.fillMaxWidth(), vin = vin)
                CarSoftwareItemComponent(modifier = Modifier.fillMaxWidth(), vin = vin)
                CarTeltaVanItemComponent(modifier = Modifier.fillMaxWidth(), vin = vin)
                CarDetailsItemComponent(modifier = Modifier.fillMaxWidth(), vin = vin)
            }
            Section(title = StringResources.string(StringResourceIds.carTab_for_the_car)) {
                VolvoDoubleCard(modifier = Modifier.fillMaxWidth()) {
                    ShopItemComponent(vin = vin)
                    ActiveServicesComponent(vin = vin)
                }
            }
        }
    }
}

/**
 * SubcomposeLayout lets measuring decide whether the title is composed at all, based on the
 * measured content sizes.
 */
@Composable
fun Section(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit,
) {
    SubcomposeLayout(modifier) { constraints ->
        measureSection(content, title, constraints)
    }
}

// Shows the title above the content items that have a non-empty size; takes no space when none has.
fun SubcomposeMeasureScope.measureSection(
    content: @Composable (() -> Unit),
    title: String,
    constraints: Constraints,
): MeasureResult {
    // Each top-level layout emitted by content is measured with the section's own constraints. Any
    // result with zero width or zero height is dropped, so it is neither counted in the height nor
    // placed.
    val contentPlaceables = subcompose("content", content).mapNotNull { content ->
        content.measure(constraints).takeIf { size -> size.width > 0 && size.height > 0 }
    }

    // Returns before the title is subcomposed, so an empty section emits no heading and adds no
    // spacing.
    if (contentPlaceables.isEmpty()) return layout(0, 0) {}

    // The "title" slot id must stay distinct from "content" so the two compositions are kept
    // apart. first() takes the single text layout, and fillMaxWidth makes it as wide as
    // constraints.maxWidth.
    val titlePlaceable: Placeable = subcompose("title") {
        volvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = VolvoTheme.dimens.itemSpacing)
                .applySemantics { heading() },
            text = title,
            style = TextStyles.toTextStyle(VolvoTheme.typography.sectionTitle),
            color = VolvoTheme.colors.text.primary,
        )
    }.first().measure(constraints)

    // Rounded once and passed to placement, so the gaps used in the height and in the positions
    // are equal.
    val spacing = VolvoTheme.dimens.itemSpacing.roundToPx()
    // Example: a 40px title, 8px spacing, items of 100px and 60px, and 24px sectionSpacing give 40
    // + 8 + 160 + 8 + 24 = 240px.
    val layoutHeight = titlePlaceable.height + spacing +
            contentPlaceables.sumOf(Placeable::height) +
            (contentPlaceables.size - 1) * spacing +
            VolvoTheme.dimens.sectionSpacing.roundToPx()

    // The width is whatever maximum the parent offers, not the children's widths; the height is
    // the computed sum, not the incoming constraints.
    return layout(width = constraints.maxWidth, height = layoutHeight) {
        placeSectionChildren(this@measureSection, titlePlaceable, contentPlaceables, spacing)
    }
}

/**
 * Takes the measure scope so sectionSpacing converts to pixels with the same density that
 * measureSection used for the height.
 */
private fun Placeable.PlacementScope.placeSectionChildren(
    measureScope: SubcomposeMeasureScope,
    titlePlaceable: Placeable,
    contentPlaceables: List<Placeable>,
    spacing: Int,
) {
    // sectionSpacing is a gap above the title. With 24px sectionSpacing, a 40px title, 8px spacing
    // and items of 100px and 60px, the title sits at 24, the items at 72 and 180, and the last one
    // ends at 240.
    var yPosition = with(measureScope) { VolvoTheme.dimens.sectionSpacing.roundToPx() }
    titlePlaceable.place(0, yPosition)
    yPosition += titlePlaceable.height + spacing
    // Spacing is also added after the last item, but that value is never used, which matches the
    // (size - 1) gaps counted in the height.
    contentPlaceables.forEach { placeable ->
        placeable.place(0, yPosition)
        yPosition += placeable.height + spacing
    }
}
