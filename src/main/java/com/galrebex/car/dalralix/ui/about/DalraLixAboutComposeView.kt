/*
 * Builds the air-purification about screen: a fixed navigation bar over a scrolling column with a
 * title, a description and a list of air-quality tiers. The entry composable collects two boolean
 * flows and uses them to choose which tier list to build. Either flow changing recomposes the
 * screen and rebuilds that list. Each tier is a Triple of status, header resource id and message
 * resource id. The tier view draws one row per Triple, mapping its status to a dot color and a
 * test-tag suffix.
 */
package com.galrebex.car.dalralix.ui.about

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import com.galrebex.torravan.navigation.headers.VolvoTitle
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.applySemantics
import androidx.compose.ui.platform.testTag
import app.airquality.color.getAirQualityStatusColor
import com.galrebex.car.dalralix.common.AirQualityStatusColor
import resources.R
import app.theme.emphasized
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
fun DalraLixAboutComposeView(
    viewData: DalraLixAboutContract.DalraLixAboutDataSource,
    orchestrator: DalraLixAboutOrchestrator,
) {
    // The no-argument collectAsState needs these flows to be StateFlows. Their current values are
    // read at first composition, and every later emission recomposes and re-chooses the tier list.
    val isPrimaryEnabled by viewData.primaryEnablerFlow.collectAsState()
    val isSecondaryEnabled by viewData.secondaryEnablerFlow.collectAsState()

    // Only the inner column scrolls, so the navigation bar stays in place while the tier list
    // scrolls under it.
    Column {
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon { orchestrator.onBackClicked() },
        )

        // verticalScroll comes before padding, so the padding is part of the scrolled content. No
        // bottom padding is set here because the tier view adds its own.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    start = VolvoTheme.space.sm,
                    top = VolvoTheme.space.xl,
                    end = VolvoTheme.space.sm,
                ),
        ) {
            AboutViewHeader()
            AboutAirQualityTierView(
                items = when {
                    // The secondary flag wins over the primary one. If secondary is true, the
                    // seven-row index list is shown whatever primary is. If only primary is true
                    // there are four level rows. If both are false there are two rows: good and
                    // not purified.
                    isSecondaryEnabled -> getAirQualityIndexItems()
                    else -> getAirQualityLevelItems(isLevelMode = isPrimaryEnabled)
                },
            )
        }
    }
}

@Composable
fun AboutViewHeader() {
    Column(modifier = Modifier.padding(bottom = VolvoTheme.space.xl)) {
        // heading() marks the title as a heading in the semantics tree, so accessibility
        // navigation can jump to it.
        VolvoTitle(
            modifier = Modifier
                .padding(top = VolvoTheme.space.xl)
                .wrapContentSize()
                .applySemantics(true) { heading() },
            text = stringResource(R.string.dalraLix_title),
        )

        VolvoText(
            modifier = Modifier.padding(top = VolvoTheme.space.sm, bottom = VolvoTheme.space.sm),
            text = stringResource(R.string.airPurifcation_info_description),
        )
    }
}

/**
 * Each Triple is a tier status (its dot takes the status's color), a header string resource id and a message string resource id, and
 * rows are drawn in list order. An empty list leaves only the header row and the divider.
 */
@Composable
fun AboutAirQualityTierView(
    items: List<Triple<AirQualityStatusColor, Int, Int>>,
) {
    Column(modifier = Modifier.padding(top = VolvoTheme.space.xl, bottom = VolvoTheme.space.xl)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            VolvoText(
                modifier = Modifier.testTag("air_purification_about_list_header_title"),
                text = stringResource(R.string.airPurifcation_info_air_quality_levels),
                color = VolvoTheme.colors.content.secondary,
                style = emphasized(VolvoTheme.typography.body),
            )
            // The weighted spacer takes all the free width, which pushes the unit label to the
            // row's right edge.
            Spacer(modifier = Modifier.weight(1f))
            VolvoText(
                modifier = Modifier.testTag("air_purification_about_list_header_unit"),
                text = "\u03bcg/m3",
                color = VolvoTheme.colors.content.secondary,
            )
        }

        Divider(
            modifier = Modifier.padding(top = VolvoTheme.space.md),
            color = VolvoTheme.colors.dividerColor,
        )

        items.forEach { item ->
            AboutAirQualityItem(item)
        }
    }
}

@Composable
fun AboutAirQualityItem(item: Triple<AirQualityStatusColor, Int, Int>) {
    val (status, header, message) = item
    // The dot's color comes from the shared status-to-color mapping, so a row with a given status
    // matches that status's color elsewhere.
    val color = getAirQualityStatusColor(status)

    // Suffix for the test tags, derived from the tier status
    val colorTag = when (status) {
        // In level mode the moderate and poor rows use the sensitive and unhealthy statuses, so
        // they get the "sensitive" and "unhealthy" suffixes.
        AirQualityStatusColor.GOOD -> "good"
        AirQualityStatusColor.MODERATE -> "moderate"
        AirQualityStatusColor.SENSITIVE -> "sensitive"
        AirQualityStatusColor.UNHEALTHY -> "unhealthy"
        AirQualityStatusColor.VERY_UNHEALTHY -> "very_unhealthy"
        AirQualityStatusColor.HAZARDOUS -> "hazardous"
        // This when is an expression with no else branch, so it must cover every
        // AirQualityStatusColor constant. Adding a status breaks compilation until a suffix is
        // added here.
        AirQualityStatusColor.UNKNOWN -> "not_cleaned"
    }

    Column(
        modifier = Modifier.padding(
            top = VolvoTheme.space.xl,
            bottom = VolvoTheme.space.sm,
        ),
    ) {
        Row {
            // Padding comes before size, so the circle fills the whole md-sized square. The end
            // padding sits outside the square as a gap before the header text.
            Canvas(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = VolvoTheme.space.md)
                    .size(VolvoTheme.space.md)
                    .testTag("air_purification_about_list_indicator_color_%s".format(colorTag)),
                onDraw = { drawCircle(color = color) },
            )

            VolvoText(
                modifier = Modifier.testTag("air_purification_about_list_item_header_%s".format(colorTag)),
                text = stringResource(id = header),
                color = VolvoTheme.colors.content.secondary,
                style = emphasized(VolvoTheme.typography.body),
            )
        }

        // The message sits on its own line below the header row and is indented from the start by
        // xl.
        VolvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.space.xl,
                    top = VolvoTheme.space.md,
                )
                .testTag("air_purification_about_list_item_message_%s".format(colorTag)),
            text = stringResource(id = message),
        )
    }
}

/**
 * Always begins with the GOOD row and ends with the not-purified row. Level mode inserts two rows
 * between them, giving four rows instead of two.
 */
@Composable
fun getAirQualityLevelItems(
    isLevelMode: Boolean,
) = mutableListOf(
    Triple(
        AirQualityStatusColor.GOOD,
        R.string.airPurifcation_info_global_good,
        R.string.airPurifcation_info_description_good,
    ),
).apply {
    // The moderate and poor texts are paired with the SENSITIVE and UNHEALTHY statuses, so they
    // take those dot colors.
    if (isLevelMode) {
        addAll(
            listOf(
                Triple(
                    AirQualityStatusColor.SENSITIVE,
                    R.string.airPurifcation_info_global_moderate,
                    R.string.airPurifcation_info_description_moderate,
                ),
                Triple(
                    AirQualityStatusColor.UNHEALTHY,
                    R.string.airPurifcation_info_global_poor,
                    R.string.airPurifcation_info_description_poor,
                ),
            ),
        )
    }

    // Added after the optional rows, so the not-purified row is always last whichever mode is
    // active.
    add(
        Triple(
            AirQualityStatusColor.UNKNOWN,
            R.string.dalraLix_not_purified,
            R.string.airPurifcation_info_description_not_purified,
        ),
    )
}

/**
 * Seven tiers in order of increasing severity, ending with the same not-purified row as the level
 * list. The good and moderate rows reuse the level list's description strings but have their own
 * index headers.
 */
@Composable
fun getAirQualityIndexItems() = mutableListOf(
    Triple(
        AirQualityStatusColor.GOOD,
        R.string.airPurifcation_info_aqi_good,
        R.string.airPurifcation_info_description_good,
    ),
    Triple(
        AirQualityStatusColor.MODERATE,
        R.string.airPurifcation_info_aqi_moderate,
        R.string.airPurifcation_info_description_moderate,
    ),
    Triple(
        AirQualityStatusColor.SENSITIVE,
        R.string.airPurifcation_info_aqi_unhealthy_sensitive,
        R.string.airPurifcation_info_description_unhealthy_sensitive,
    ),
    Triple(
        AirQualityStatusColor.UNHEALTHY,
        R.string.airPurifcation_info_aqi_unhealthy,
        R.string.airPurifcation_info_description_unhealthy,
    ),
    Triple(
        AirQualityStatusColor.VERY_UNHEALTHY,
        R.string.airPurifcation_info_aqi_very_unhealthy,
        R.string.airPurifcation_info_description_very_unhealthy,
    ),
    Triple(
        AirQualityStatusColor.HAZARDOUS,
        R.string.airPurifcation_info_aqi_hazardous,
        R.string.airPurifcation_info_description_hazardous,
    ),
    Triple(
        AirQualityStatusColor.UNKNOWN,
        R.string.dalraLix_not_purified,
        R.string.airPurifcation_info_description_not_purified,
    ),
)
