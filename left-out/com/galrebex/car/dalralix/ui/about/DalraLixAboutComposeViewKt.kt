/*
 * Renders an information screen that explains air quality tiers. It shows a fixed navigation bar
 * with a back button, then a scrolling column with a title and description, then a legend of
 * coloured tiers. The public composable collects two boolean state flows from the view data, so
 * the legend is rebuilt whenever either flag changes. The index flag selects the seven-entry index
 * list. Otherwise the global flag decides whether the level list has two or four entries. Each
 * entry is a Triple of dot colour, label string id and description string id, built inside
 * composables because the colours come from the theme.
 */
package com.galrebex.car.dalralix.ui.about

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.galrebex.car.dalralix.ui.main.view.DotIndicator
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.theme.emphasise

import resources.StringResources

/**
 * Entry point for the screen. Flag values come from viewData, and the back button is the only user
 * action, which is forwarded to the orchestrator.
 */
@Composable
fun DalraLixAboutComposeView(
    viewData: DalraLixAboutContract.ViewData,
    orchestrator: DalraLixAboutOrchestrator
) {
    // collectAsState without an initial value starts from each flow's current value and recomposes
    // this function when a new value is emitted.
    val isGlobalAQ = viewData.isGlobalAirQuality().collectAsState()
    val isIndexView = viewData.isAirQualityIndexView().collectAsState()
    Column(
        modifier = Modifier.background(color = VolvoTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar sits outside the scrolling column, so it stays in place while the tier list
        // scrolls beneath it.
        VolvoNavigationBar(
            actionButtons = listOf(NavigationButton.backIcon { orchestrator.navigateBack() })
        )
        // Padding is set on the start, top and end only, so the last item ends with just its own
        // bottom padding.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    start = VolvoTheme.spacing.medium,
                    top = VolvoTheme.spacing.large,
                    end = VolvoTheme.spacing.medium
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AboutViewHeader()
            // The index flag wins over the global flag. For example, index true gives 7 entries
            // whatever the global flag is. Index false with global true gives 4 entries. Both
            // flags false gives 2 entries.
            AboutAirQualityTierView(
                if (isIndexView.isAirQualityIndexView())
                    getAirQualityIndexItems()
                else
                    getAirQualityLevelItems(isGlobalAQ.isGlobalAirQuality())
            )
        }
    }
}

/**
 * Returns the state's current value. Reading it during composition is what ties recomposition to
 * that state.
 */
private fun State<Boolean>.isAirQualityIndexView(): Boolean {
    return this.value
}

/**
 * Same read as above, applied to the global-flag state.
 */
private fun State<Boolean>.isGlobalAirQuality(): Boolean {
    return this.value
}

@Composable
private fun AboutViewHeader() {
    Column(
        modifier = Modifier
            .padding(bottom = VolvoTheme.spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoSubHeader(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.large)
                .wrapContentWidth(),
            title = stringResource(StringResources.dalraLix_title)
        )
        VolvoText(
            modifier = Modifier
                .padding(vertical = VolvoTheme.spacing.medium),
            text = stringResource(StringResources.airPurifcation_info_description)
        )
    }
}

/**
 * Draws a header row with the title at the start and the unit at the end, then a divider, then one
 * item per entry in list order. An empty list leaves only the header and the divider.
 */
@Composable
private fun AboutAirQualityTierView(itemList: List<Triple<Color, Int, Int>>) {
    Column(
        modifier = Modifier
            .padding(vertical = VolvoTheme.spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            VolvoText(
                modifier = Modifier.semantics {
                    // The test tag and the content description are both set to the same fixed
                    // identifier string, not to the localized text.
                    this.testTag = "air_purification_about_list_header_title"
                    this.contentDescription = "air_purification_about_list_header_title"
                },
                text = stringResource(StringResources.airPurifcation_info_air_quality_levels),
                style = VolvoTheme.typography.section.emphasise(),
                color = VolvoTheme.colors.foreground.default
            )
            // The weighted spacer takes all free width in the row, which pushes the unit text to
            // the trailing edge.
            Spacer(modifier = Modifier.weight(1.0f))
            VolvoText(
                modifier = Modifier.semantics {
                    this.testTag = "air_purification_about_list_header_unit"
                    this.contentDescription = "air_purification_about_list_header_unit"
                },
                text = stringResource(StringResources.air_quality_sensor_value_unit),
                color = VolvoTheme.colors.foreground.default
            )
        }
        Divider(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.small),
            color = VolvoTheme.colors.divider.subtle
        )
        // No keys are given, so items are placed by their position in the list.
        itemList.forEach {
            AboutAirQualityItem(it)
        }
    }
}

/**
 * The first value of the Triple colours the dot. The second and third values are string resource
 * ids, resolved here with stringResource for the label and the description.
 */
@Composable
private fun AboutAirQualityItem(itemResources: Triple<Color, Int, Int>) {
    Column(
        modifier = Modifier
            .padding(
                top = VolvoTheme.spacing.large,
                bottom = VolvoTheme.spacing.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The dot is centred vertically against the label text, and its size and end padding
            // both use the small spacing value.
            DotIndicator(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = VolvoTheme.spacing.small)
                    .size(VolvoTheme.spacing.small),
                indicatorColor = itemResources.first
            )
            VolvoText(
                text = stringResource(itemResources.second),
                style = VolvoTheme.typography.section.emphasise(),
                color = VolvoTheme.colors.foreground.default
            )
        }
        // The large start padding indents the description under the label, past the dot.
        VolvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.large,
                    top = VolvoTheme.spacing.small
                ),
            text = stringResource(itemResources.third)
        )
    }
}

/**
 * The "good" entry is always first and the "not purified" entry is always last. Only the global
 * flag adds the two entries between them.
 */
@Composable
private fun getAirQualityLevelItems(isGlobalAQ: Boolean): List<Triple<Color, Int, Int>> {
    val items = mutableListOf(
        Triple(
            VolvoTheme.dalraLix.airQualityIndex.good,
            StringResources.airPurifcation_info_global_good,
            StringResources.airPurifcation_info_description_good
        )
    )

    // The moderate entry uses the unhealthySensitive colour, and the poor entry uses the unhealthy
    // colour, not the moderate colour.
    if (isGlobalAQ) {
        items.add(
            Triple(
                VolvoTheme.dalraLix.airQualityIndex.unhealthySensitive,
                StringResources.airPurifcation_info_global_moderate,
                StringResources.airPurifcation_info_description_moderate
            )
        )
        items.add(
            Triple(
                VolvoTheme.dalraLix.airQualityIndex.unhealthy,
                StringResources.airPurifcation_info_global_poor,
                StringResources.airPurifcation_info_description_poor
            )
        )
    }
    // This entry is appended after the optional ones, so it stays last whether the list has two
    // entries or four.
    items.add(
        Triple(
            VolvoTheme.dalraLix.airQualityIndex.stale,
            StringResources.dalraLix_not_purified,
            StringResources.airPurifcation_info_description_not_purified
        )
    )
    return items
}

@Composable
private fun getAirQualityIndexItems(): List<Triple<Color, Int, Int>> {
    return mutableListOf(
        Triple(
            VolvoTheme.dalraLix.airQualityIndex.good,
            StringResources.airPurifcation_info_aqi_good,
            StringResources.airPurifcation_info_description_good
        ),
        Triple(
            VolvoTheme.dalraLix.airQualityIndex.moderate,
            StringResources.airPurifcation_info_aqi_moderate,
            StringResources.airPurifcation_info_description_moderate
        ),
        Triple(
            VolvoTheme.dalraLix.airQualityIndex.unhealthySensitive,
            StringResources.airPurifcation_info_aqi_unhealthy_sensitive,
            StringResources.airPurifcation_info_description_unhealthy_sensitive
        ),
        Triple(
            VolvoTheme.dalraLix.airQualityIndex.unhealthy,
            StringResources.airPurifcation_info_aqi_unhealthy,
            StringResources.airPurifcation_info_description_unhealthy
        ),
        Triple(
            VolvoTheme.dalraLix.airQualityIndex.veryUnhealthy,
            StringResources.airPurifcation_info_aqi_very_unhealthy,
            StringResources.airPurifcation_info_description_very_unhealthy
        ),
        Triple(
            VolvoTheme.dalraLix.airQualityIndex.hazardous,
            StringResources.airPurifcation_info_aqi_hazardous,
            StringResources.airPurifcation_info_description_hazardous
        ),
        Triple(
            VolvoTheme.dalraLix.airQualityIndex.stale,
            StringResources.dalraLix_not_purified,
            StringResources.airPurifcation_info_description_not_purified
        )
    )
}
