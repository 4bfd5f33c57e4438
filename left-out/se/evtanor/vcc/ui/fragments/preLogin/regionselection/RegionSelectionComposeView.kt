/*
 * Renders the pre-login region picker as a centered header, a scrollable list of radio rows and a
 * Next button at the bottom. The region list and the current selection come from flows in viewData
 * through collectAsState, so the screen recomposes whenever either one emits. User taps only call
 * orchestrator.onRegionSelected or orchestrator.onNextClicked, and the view keeps no selection
 * state of its own, so a tap changes the screen only after the orchestrator updates viewData.
 * Three constraint helpers place the title at the top and the button at the bottom, and let the
 * list fill the space between them. Region values map to string resources, and any unmapped value
 * shows the unknown label.
 */
package se.evtanor.vcc.ui.fragments.preLogin.regionselection

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.galrebex.uicompose.button.ButtonStyle
import com.galrebex.uicompose.button.VolvoPrimaryButton
import com.galrebex.uicompose.header.HeaderAlignment
import com.galrebex.uicompose.header.VolvoSubHeader
import com.galrebex.uicompose.listitem.VolvoSecondaryListItemOneRow
import com.galrebex.uicompose.radio.VolvoRadioButton
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.uicompose.theme.Spacing
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorGraphite
import com.galrebex.uicompose.theme.colorLightGrey

import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.RegionType

@Composable
fun RegionSelectionComposeView(
    orchestrator: RegionSelectionOrchestrator,
    viewData: RegionSelectionContract.ViewData
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // Each reference must go to its matching helper, because the list's constraints are
        // attached to the title's bottom and the button's top.
        val (title, regionList, nextButton) = createRefs()
        val regions by viewData.regionList.collectAsState()
        val selectedRegion by viewData.selectedRegion.collectAsState()

        VolvoSubHeader(
            modifier = regionTitleConstraintModifier(title)
                .padding(top = VolvoTheme.spacing.medium),
            title = stringResource(id = R.string.login_select_region),
            HeaderAlignment.Center
        )

        RegionSelectionRadioGroupView(
            modifier = regionListConstraintModifier(regionList, title, nextButton),
            regionList = regions,
            selectedRegion = selectedRegion,
            orchestrator = orchestrator,
        )

        // The button carries no top constraint, so it keeps its natural height at the parent's
        // bottom and the list absorbs the rest of the height.
        VolvoPrimaryButton(
            modifier = nextButtonConstraintModifier(nextButton)
                .testTag("next_button"),
            style = ButtonStyle.Default,
            label = stringResource(id = R.string.hmiCore_next),
            enabled = selectedRegion != RegionType.Unknown,
            onClick = {
                orchestrator.onNextClicked()
            }
        )
    }
}

@Composable
private fun RegionSelectionRadioGroupView(
    modifier: Modifier,
    regionList: List<RegionType>,
    selectedRegion: RegionType,
    orchestrator: RegionSelectionOrchestrator,
) {
    LazyColumn(modifier, verticalArrangement = Arrangement.Top) {
        items(regionList) { region ->
            Row(
                modifier = Modifier.clickable {
                    orchestrator.onRegionSelected(region)
                },
            ) {
                // This radio is marked only when its region equals the collected selectedRegion,
                // so the checked state always follows the orchestrator's published value.
                VolvoRadioButton(
                    enabled = true,
                    selected = selectedRegion == region,
                    onClick = {
                        orchestrator.onRegionSelected(region)
                    },
                )
                VolvoSecondaryListItemOneRow(
                    text = stringResource(id = regionNameResId(region)),
                    showDivider = false
                )
            }
            // A divider is drawn after every row, including the last one, and it is inset by
            // medium spacing on both sides.
            Divider(
                modifier = Modifier
                    .padding(
                        horizontal = Spacing.medium,
                    )
                    .semantics {
                        // Every divider gets the same fixed description text, so dividers cannot
                        // be told apart by their semantics.
                        contentDescription = "Divider"
                    },
                color = VolvoTheme.colors.dividerColor()
            )
        }
    }
}

@Composable
private fun ColorMode.dividerColor() = if (isDark()) {
    colorLightGrey
} else {
    colorGraphite
}

private fun ConstraintLayoutScope.regionTitleConstraintModifier(regionTitleRef: ConstrainedLayoutReference) =
    Modifier.constrainAs(regionTitleRef) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

private fun ConstraintLayoutScope.regionListConstraintModifier(
    regionListRef: ConstrainedLayoutReference,
    regionTitleRef: ConstrainedLayoutReference,
    nextButtonRef: ConstrainedLayoutReference
) = Modifier.constrainAs(regionListRef) {
    // Together with the top and bottom links, fillToConstraints makes the list exactly as tall as
    // the gap from the title, plus a large margin, down to the button, so it scrolls inside that
    // gap and does not overlap the button.
    height = Dimension.fillToConstraints
    top.linkTo(regionTitleRef.bottom, margin = Spacing.large)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(nextButtonRef.top)
}

private fun ConstraintLayoutScope.nextButtonConstraintModifier(nextButtonRef: ConstrainedLayoutReference) =
    Modifier.constrainAs(nextButtonRef) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }

@StringRes
private fun regionNameResId(regionType: RegionType?) = when (regionType) {
    RegionType.Africa -> R.string.login_region_africa
    RegionType.AsiaOthers -> R.string.login_region_asia_others
    RegionType.China -> R.string.login_region_china
    RegionType.Europe -> R.string.login_region_europe
    RegionType.NorthAmerica -> R.string.login_region_north_america
    RegionType.SouthAmerica -> R.string.login_region_south_america
    RegionType.Oceania -> R.string.login_region_oceania
    else -> R.string.unknown_value
}
