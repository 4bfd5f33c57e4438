package com.galrebex.car.dalralix.ui.about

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import com.galrebex.volvoappui.syrarex.VolvoTitle
import com.galrebex.torravan.navigation.navigationbars.NavigationBar
import com.galrebex.torravan.navigation.navigationbars.NavigationBarMenuItem
import com.galrebex.torravan.utils.applySemantics
import androidx.compose.ui.platform.testTag
import designsystem.DesignSystem
import indicator.ColorIndicator
import resources.R
import app.theme.toTextStyle
import app.ui.text2.VolvoText

@Composable
fun DalraLixAboutComposeView(
    viewData: DalraLixAboutContract.DalraLixAboutDataSource,
    orchestrator: DalraLixAboutOrchestrator,
) {
    // Each emission from either flow recomposes the view and rebuilds the tier list.
    val isPrimaryEnabled by viewData.primaryEnablerFlow.collectAsState()
    val isSecondaryEnabled by viewData.secondaryEnablerFlow.collectAsState()

    Column {
        NavigationBar(
            menuItems = listOf(
                NavigationBarMenuItem.BackItem {
                    orchestrator.onBackClicked()
                },
            ),
        )

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    start = DesignSystem.space.sm,
                    top = DesignSystem.space.xl,
                    end = DesignSystem.space.sm,
                ),
        ) {
            AboutViewHeader()
            AboutAirQualityTierView(
                items = when {
                    // The secondary flag takes precedence: while it is true the seven index tiers
                    // show whatever the primary flag is. Otherwise the level list is used, with 4
                    // rows when the primary flag is true and 2 when it is false.
                    isSecondaryEnabled -> getAirQualityIndexItems()
                    else -> getAirQualityLevelItems(isLevelMode = isPrimaryEnabled)
                },
            )
        }
    }
}

@Composable
fun AboutViewHeader() {
    Column(modifier = Modifier.padding(bottom = DesignSystem.space.xl)) {
        // The heading semantics mark the title as a heading for accessibility navigation.
        VolvoTitle(
            modifier = Modifier
                .padding(top = DesignSystem.space.xl)
                .wrapContentSize()
                .applySemantics(true) { heading() },
            text = stringResource(R.string.dalraLix_title),
        )

        VolvoText(
            modifier = Modifier.padding(top = DesignSystem.space.sm, bottom = DesignSystem.space.sm),
            text = stringResource(R.string.airPurifcation_info_description),
        )
    }
}

/**
 * Each Triple is a tier color, a header string resource id and a message string resource id, and
 * rows are drawn in list order. An empty list leaves only the header row and the divider.
 */
@Composable
fun AboutAirQualityTierView(
    items: List<Triple<Color, Int, Int>>,
) {
    Column(modifier = Modifier.padding(top = DesignSystem.space.xl, bottom = DesignSystem.space.xl)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            VolvoText(
                modifier = Modifier.testTag("air_purification_about_list_header_title"),
                text = stringResource(R.string.airPurifcation_info_air_quality_levels),
                color = DesignSystem.colors.content.nonessential,
                style = toTextStyle(DesignSystem.typography.emphasized),
            )
            // The weighted spacer takes up the free width, which pushes the unit label to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The unit label is a fixed literal and is not looked up from string resources.
            VolvoText(
                modifier = Modifier.testTag("air_purification_about_list_header_unit"),
                text = "\u03bcg/m3",
                color = DesignSystem.colors.content.nonessential,
            )
        }

        Divider(
            modifier = Modifier.padding(top = DesignSystem.space.md),
            color = DesignSystem.colors.fill.subdued,
        )

        items.forEach { item ->
            AboutAirQualityItem(item)
        }
    }
}

@Composable
fun AboutAirQualityItem(item: Triple<Color, Int, Int>) {
    // Header and message are resource ids, not text, and are resolved by stringResource below.
    val (color, header, message) = item

    // Suffix for the test tags, derived from the tier color
    val colorTag = when (item.first) {
        // The tag suffix is chosen by color equality, so in level mode the moderate and poor rows,
        // which use the warning and alert colors, get the "sensitive" and "unhealthy" suffixes.
        DesignSystem.colors.data.subdued -> "good"
        DesignSystem.colors.data.attention -> "moderate"
        DesignSystem.colors.data.warning -> "sensitive"
        DesignSystem.colors.data.alert -> "unhealthy"
        DesignSystem.colors.data.emergency -> "very_unhealthy"
        DesignSystem.colors.data.highlight -> "hazardous"
        // Any other color gives an empty suffix, so the tags end in a bare underscore, and two
        // rows with the same color share identical tags.
        DesignSystem.colors.fill.subdued -> "not_cleaned"
        else -> ""
    }

    Column(
        modifier = Modifier.padding(
            top = DesignSystem.space.xl,
            bottom = DesignSystem.space.sm,
        ),
    ) {
        Row {
            ColorIndicator(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = DesignSystem.space.md)
                    .size(DesignSystem.space.md)
                    .testTag("air_purification_about_list_indicator_color_%s".format(colorTag)),
                color = color,
            )

            VolvoText(
                modifier = Modifier.testTag("air_purification_about_list_item_header_%s".format(colorTag)),
                text = stringResource(id = header),
                color = DesignSystem.colors.content.nonessential,
                style = toTextStyle(DesignSystem.typography.emphasized),
            )
        }

        VolvoText(
            modifier = Modifier
                .padding(
                    start = DesignSystem.space.xl,
                    top = DesignSystem.space.md,
                )
                .testTag("air_purification_about_list_item_message_%s".format(colorTag)),
            text = stringResource(id = message),
        )
    }
}

@Composable
fun getAirQualityLevelItems(
    isLevelMode: Boolean,
) = mutableListOf(
    Triple(
        DesignSystem.colors.data.subdued,
        R.string.airPurifcation_info_global_good,
        R.string.airPurifcation_info_description_good,
    ),
).apply {
    // Moderate and poor go between good and not purified, so good always stays first and not
    // purified always stays last.
    if (isLevelMode) {
        addAll(
            listOf(
                Triple(
                    DesignSystem.colors.data.warning,
                    R.string.airPurifcation_info_global_moderate,
                    R.string.airPurifcation_info_description_moderate,
                ),
                Triple(
                    DesignSystem.colors.data.alert,
                    R.string.airPurifcation_info_global_poor,
                    R.string.airPurifcation_info_description_poor,
                ),
            ),
        )
    }

    add(
        Triple(
            DesignSystem.colors.fill.subdued,
            R.string.dalraLix_not_purified,
            R.string.airPurifcation_info_description_not_purified,
        ),
    )
}

/**
 * These are the seven tiers from good to hazardous, with not purified last. Each color appears
 * once, so every row gets its own test tag suffix.
 */
@Composable
fun getAirQualityIndexItems() = mutableListOf(
    Triple(
        DesignSystem.colors.data.subdued,
        R.string.airPurifcation_info_aqi_good,
        R.string.airPurifcation_info_description_good,
    ),
    Triple(
        DesignSystem.colors.data.attention,
        R.string.airPurifcation_info_aqi_moderate,
        R.string.airPurifcation_info_description_moderate,
    ),
    Triple(
        DesignSystem.colors.data.warning,
        R.string.airPurifcation_info_aqi_unhealthy_sensitive,
        R.string.airPurifcation_info_description_unhealthy_sensitive,
    ),
    Triple(
        DesignSystem.colors.data.alert,
        R.string.airPurifcation_info_aqi_unhealthy,
        R.string.airPurifcation_info_description_unhealthy,
    ),
    Triple(
        DesignSystem.colors.data.emergency,
        R.string.airPurifcation_info_aqi_very_unhealthy,
        R.string.airPurifcation_info_description_very_unhealthy,
    ),
    Triple(
        DesignSystem.colors.data.highlight,
        R.string.airPurifcation_info_aqi_hazardous,
        R.string.airPurifcation_info_description_hazardous,
    ),
    Triple(
        DesignSystem.colors.fill.subdued,
        R.string.dalraLix_not_purified,
        R.string.airPurifcation_info_description_not_purified,
    ),
)
