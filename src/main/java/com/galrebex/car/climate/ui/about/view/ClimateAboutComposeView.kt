/*
 * Builds a scrollable about screen for the climate functions from two state flows on the state
 * source. The screen is a header with a back button, then one titled block per functionality, then
 * an air quality section that appears only when its data is non-null. Data flows one way, from the
 * state flows into the composables. The only event sent back is the back click, which goes to the
 * orchestrator. Each air quality item shows a coloured status dot, its resolved title with a unit
 * suffix, and a description.
 */
package com.galrebex.car.climate.ui.about.view

import app.airquality.color.getAirQualityStatusColor as airQualityColor
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import aboutview.AboutViewAirQualityItemRes
import aboutview.AboutViewAirQualityRes
import aboutview.AboutViewFunctionality
import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.car.climate.ui.about.ClimateAboutContract.ClimateAboutStateSource
import com.galrebex.car.climate.ui.about.ClimateAboutOrchestrator
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionHeader as RemoteFunctionHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.applySemantics
import divider.Divider
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import app.theme.emphasized

/**
 * About screen for the climate functions, followed by the air quality information when it is available.
 *
 * @param orchestrator handles the close action
 * @param viewData source of the screen and air quality data
 */
@Composable
internal fun ClimateAboutComposeView(
    orchestrator: ClimateAboutOrchestrator,
    viewData: ClimateAboutStateSource,
) {
    // Collecting as state recomposes this function whenever the flow emits, so a new title,
    // subtitle or functionality list redraws the screen.
    val state by viewData.viewData.collectAsState()
    // This value can be null, and AirQualityInfoView draws nothing in that case; either flow can
    // change without the other.
    val airQualityInfoState by viewData.airQualityData.collectAsState()

    // The header scrolls together with the content, so long lists of functionalities or air
    // quality items are not clipped.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
    ) {
        // The back click is passed as a method reference, so navigation is handled by the
        // orchestrator and not by this view.
        Header(
            titleResId = state.titleResId.value,
            descriptionResId = state.subTitleResId.value,
            onBackClicked = orchestrator::onBackClicked,
        )
        // Blocks keep the list's order, each with large top padding; an empty list leaves only the
        // header and air quality section.
        state.functionalities.forEach {
            AboutViewFunctionality(
                functionality = it,
                modifier = Modifier.padding(top = VolvoTheme.spacing.large),
            )
        }
        // Placed last so air quality always follows the functionalities.
        AirQualityInfoView(airQualityInfoState)
    }
}

@Composable
private fun Header(
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int,
    onBackClicked: () -> Unit,
) {
    Column {
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon(onBackClicked),
        )
        Column {
            RemoteFunctionHeader(
                modifier = Modifier
                    .padding(
                        top = VolvoTheme.spacing.medium,
                        bottom = VolvoTheme.spacing.medium,
                    )
                    .wrapContentSize()
                    .applySemantics(mergeDescendants = true) {
                        // Marking the header as a heading with merged descendants lets
                        // accessibility services announce the title as a single heading node.
                        heading()
                    },
                text = stringResource(titleResId),
            )
            VolvoText(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.medium)
                    .padding(horizontal = VolvoTheme.spacing.large),
                text = stringResource(descriptionResId),
                textStyle = VolvoTheme.typography.body,
            )
        }
    }
}

/**
 * Takes the imported functionality type and shows its title in the secondary colour, a divider,
 * then its subtitle as body text.
 */
@Composable
private fun AboutViewFunctionality(
    functionality: AboutViewFunctionality,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacing.large),
    ) {
        VolvoText(
            text = stringResource(functionality.titleResId.value),
            color = VolvoTheme.colors.content.secondary,
            textStyle = emphasized(VolvoTheme.typography.body),
        )
        Divider(
            modifier = Modifier.padding(
                vertical = VolvoTheme.spacing.extraSmall,
            ),
        )
        VolvoText(
            modifier = Modifier,
            text = stringResource(functionality.subTitleResId.value),
            textStyle = VolvoTheme.typography.body,
        )
    }
}

@Composable
private fun AirQualityHeader(
    @StringRes titleResId: Int,
    @StringRes subTitleResId: Int,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacing.large),
    ) {
        // Uses the same heading semantics as the top header, with large top padding to separate it
        // from the functionality blocks above.
        RemoteFunctionHeader(
            modifier = Modifier
                .padding(
                    top = VolvoTheme.spacing.large,
                    bottom = VolvoTheme.spacing.medium,
                )
                .wrapContentSize()
                .applySemantics(mergeDescendants = true) {
                    heading()
                },
            text = stringResource(titleResId),
        )
        VolvoText(
            modifier = Modifier.padding(
                top = VolvoTheme.spacing.medium,
            ),
            text = stringResource(subTitleResId),
            color = VolvoTheme.colors.content.secondary,
            textStyle = emphasized(VolvoTheme.typography.body),
        )
        Divider(
            modifier = Modifier.padding(
                top = VolvoTheme.spacing.extraSmall,
            ),
        )
    }
}

@Composable
private fun AboutAirQualityItem(item: AboutViewAirQualityItemRes) {
    val color: AirQualityStatusColor = item.color
    // The title and description wrappers hold string resource ids, which are resolved below with
    // stringResource.
    val title: Int = item.title.value
    val message: Int = item.description.value
    Column(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.large,
            top = VolvoTheme.spacing.small,
            end = VolvoTheme.spacing.large,
        ),
    ) {
        Row {
            // Padding comes before size in the modifier chain, so the circle is drawn in an
            // extraSmall-by-extraSmall box, with the padding added outside it.
            DotIndicator(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = VolvoTheme.spacing.extraSmall)
                    .size(VolvoTheme.spacing.extraSmall),
                color = airQualityColor(color),
            )
            VolvoText(
                modifier = Modifier,
                text = stringResource(title) + " μg/m3",
                textStyle = emphasized(VolvoTheme.typography.body),
            )
        }
        VolvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.small,
                top = VolvoTheme.spacing.extraSmall,
            ),
            text = stringResource(message),
        )
    }
}

@Composable
private fun AirQualityInfoView(info: AboutViewAirQualityRes?) {
    // When the data is null, neither the header nor the trailing spacer is emitted, so the screen
    // ends at the last functionality.
    if (info != null) {
        Column {
            AirQualityHeader(info.titleResId.value, info.subTitleResId.value)
            for (item in info.airQualityItems) {
                AboutAirQualityItem(item)
            }
            // Adds bottom space after the last item so it does not sit against the scroll end.
            Spacer(Modifier.height(VolvoTheme.spacing.large))
        }
    }
}

@Composable
private fun DotIndicator(
    modifier: Modifier,
    color: Color,
) {
    // Keying remember on the colour keeps the same draw lambda across recompositions and rebuilds
    // it only when the colour changes.
    val onDraw: DrawScope.() -> Unit = remember(color) {
        {
            // Without a radius or centre, drawCircle uses half the smaller canvas side and the
            // canvas centre, so the dot fills its box.
            drawCircle(color = color)
        }
    }
    Canvas(
        modifier = modifier,
        onDraw = onDraw,
    )
}
