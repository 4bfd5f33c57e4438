/*
 * Draws a region picker screen in Jetpack Compose: a title, a scrolling radio list of regions and
 * a Next button, placed with ConstraintLayout so the list fills the space between title and
 * button. The region list and the current selection are StateFlow values on the view data,
 * collected as Compose state, so the screen recomposes whenever they emit. Taps on rows and on the
 * buttons are only forwarded to the orchestrator, and the view never changes the selection itself,
 * so a tap shows only after selectedRegion emits a new value. Two entry points share ViewContent:
 * one takes explicit arguments and adds a navigation bar, the other resolves both from a Koin
 * scope and shows no bar.
 */
package com.galrebex.network.region.ui

import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import app.resources2.StringResourceIds
import se.evtanor.vcc.R.string as RegionStrings
import app.theme.DlsColors
import app.ui.theme.VolvoTheme
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.galrebex.network.region.domain.Region
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import org.koin.core.scope.Scope
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

/**
 * Full-screen variant: a Column stacks a navigation bar with a divider above the shared content,
 * and the bar's back icon calls orchestrator.onBackPressed.
 */
@Composable
fun RegionSelectionComposeView(
    viewData: RegionSelectionContract.RegionSelectionViewData,
    orchestrator: RegionSelectionOrchestrator,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoNavigationBar(
            showDivider = true,
            navigationButton = NavigationButton.backIcon {
                orchestrator.onBackPressed()
            },
        )
        ViewContent(viewData, orchestrator)
    }
}

// Resolves view data and orchestrator from the Koin scope and shows the content without a navigation bar.
@Composable
fun Scope.RegionSelectionComposeView() {
    // Koin's get() throws if the scope has no definition for either the view data or the
    // orchestrator type.
    ViewContent(
        viewData = get(),
        orchestrator = get(),
    )
}

@Composable
private fun ViewContent(
    viewData: RegionSelectionContract.RegionSelectionViewData,
    orchestrator: RegionSelectionOrchestrator,
) {
    ConstraintLayout(
        modifier = Modifier
            .background(VolvoTheme.dlsColors.surface.primary)
            .fillMaxSize(),
    ) {
        // The list is anchored to both the title and the button, so all three references must
        // exist before any constraint is built.
        val (regionTitleRef, regionListRef, nextButtonRef) = createRefs()

        // collectAsState keeps subscribed while this composable is in composition, and each
        // emission recomposes the layout below.
        val regions by viewData.regions.collectAsState()
        val selectedRegion by viewData.selectedRegion.collectAsState()

        TitleText(
            modifier = createTitleConstraints(regionTitleRef)
                .padding(top = VolvoTheme.dlsDimensions.SpaceL),
            text = stringResource(StringResourceIds.login_select_region),
            alignment = HeaderAlignment.Center,
        )

        RegionSelectionRadioGroupView(
            modifier = createRegionListConstraints(
                regionListRef,
                regionTitleRef,
                nextButtonRef,
            ),
            regions = regions,
            selectedRegion = selectedRegion,
            onSelectedRegionChanged = { orchestrator.onRegionSelected(it) },
        )

        // The button is disabled while selectedRegion equals Region.Unknown, so it is enabled only
        // once the selection holds some other region.
        volvoPrimaryButton(
            modifier = createNextButtonConstraints(nextButtonRef)
                .withTestTagAsResourceId("next_button"),
            text = stringResource(StringResourceIds.hmiCore_next),
            enabled = selectedRegion != Region.Unknown,
            onClick = { orchestrator.onNextButtonClick() },
        )
    }
}

@Composable
private fun RegionSelectionRadioGroupView(
    modifier: Modifier,
    regions: List<Region>,
    selectedRegion: Region,
    onSelectedRegionChanged: (Region) -> Unit,
) {
    // Each row runs the same callback from the Row click and from the radio click, so tapping
    // either the label or the radio selects that region.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = VolvoTheme.dlsDimensions.PagePadding),
        verticalArrangement = Arrangement.Top,
        content = {
            items(items = regions) { region ->
                Row(
                    modifier = Modifier.clickable(
                        onClick = { onSelectedRegionChanged(region) },
                    ),
                ) {
                    VolvoRadioButton(
                        selected = region == selectedRegion,
                        enabled = true,
                        onClick = { onSelectedRegionChanged(region) },
                    )
                    // The test tag is region.name followed by "_toggle", one tag per region in the
                    // list.
                    VolvoSecondaryListItemOneRow(
                        primaryText = stringResource(id = getLabelRes(region)),
                        showDivider = false,
                        primaryTextTestTag = "${region.name}_toggle",
                    )
                }
                // A divider follows every row, including the last one.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = VolvoTheme.dlsDimensions.SpaceL)
                        .withTestTagAsResourceId("Divider"),
                    color = VolvoTheme.dlsColors.dividerColor,
                )
            }
        },
    )
}

/**
 * Listed regions map to their own label; null and any other value, such as Region.Unknown, fall
 * back to a string from a separate resource class.
 */
@StringRes
private fun getLabelRes(regionType: Region?): Int {
    return when (regionType) {
        Region.Europe -> StringResourceIds.login_region_europe
        Region.China -> StringResourceIds.login_region_china
        Region.AsiaOthers -> StringResourceIds.login_region_asia_others
        Region.NorthAmerica -> StringResourceIds.login_region_north_america
        Region.SouthAmerica -> StringResourceIds.login_region_south_america
        Region.Oceania -> StringResourceIds.login_region_oceania
        Region.Africa -> StringResourceIds.login_region_africa
        else -> RegionStrings.region_unknown_fallback_value
    }
}

private val DlsColors.dividerColor: Color
    @Composable
    get() = ornament.secondary

private fun ConstraintLayoutScope.createRegionListConstraints(
    regionListRef: ConstrainedLayoutReference,
    regionTitleRef: ConstrainedLayoutReference,
    nextButtonRef: ConstrainedLayoutReference,
): Modifier {
    return Modifier.constrainAs(regionListRef) {
        // With fillToConstraints, the list height is exactly the gap between the title's bottom
        // plus SpaceS and the button's top, so a long list scrolls instead of pushing the button
        // off screen.
        height = Dimension.fillToConstraints
        top.linkTo(
            anchor = regionTitleRef.bottom,
            margin = VolvoTheme.dlsDimensions.SpaceS,
        )
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(nextButtonRef.top)
    }
}

/**
 * The title is pinned to the top and centred between the parent's left and right edges.
 */
private fun ConstraintLayoutScope.createTitleConstraints(
    regionTitleRef: ConstrainedLayoutReference,
): Modifier {
    return Modifier.constrainAs(regionTitleRef) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

/**
 * The button is pinned to the bottom and has no top link, so its own height decides where the list
 * ends.
 */
private fun ConstraintLayoutScope.createNextButtonConstraints(
    nextButtonRef: ConstrainedLayoutReference,
): Modifier {
    return Modifier.constrainAs(nextButtonRef) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
