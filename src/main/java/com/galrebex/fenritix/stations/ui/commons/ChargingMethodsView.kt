/*
 * Renders the charging-methods section of the station details: a divider, a caption, and a
 * wrapping row of up to three label tags for card, app and lanveZo. It reads the station details
 * from the view data's state and recomposes whenever that state changes. Each tag is shown only
 * when its flag is known. Its style marks whether the station supports that method.
 */
package com.galrebex.fenritix.stations.ui.commons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.VolvoTheme
import app.resources2.StringResourceIds
import app.tag.VolvoLabelTag
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import com.galrebex.fenritix.stations.ui.details.StationDetailsViewData
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * The opt-in is required because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChargingMethodsView(
    modifier: Modifier,
    viewData: StationDetailsViewData.StationDetailsState,
) {
    // collectAsState subscribes to the state holder, so each new value triggers recomposition.
    // When the value is null, every tag block is skipped, leaving the row empty while the divider
    // and caption still render.
    val methods by viewData.stationDetails.collectAsState()

    Column(
        modifier = modifier
            .withTestTagAsResourceId("Authentication indicator view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            modifier = Modifier.padding(bottom = VolvoTheme.spacing.dividerPadding),
            color = VolvoTheme.colors.divider.primary,
        )

        volvoText(
            text = stringResource(id = StringResourceIds.fenriTix_station_methods),
            color = VolvoTheme.colors.text.secondary,
            textStyle = TextStyles.toTextStyle(VolvoTheme.typography.body),
        )

        // FlowRow moves tags onto a new line when the width runs out. It uses the same tag spacing
        // horizontally and vertically, and its top padding separates the tags from the caption.
        FlowRow(
            modifier = Modifier
                .padding(
                    top = VolvoTheme.spacing.tagSpacing,
                    bottom = VolvoTheme.spacing.sectionPadding,
                ),
            horizontalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.tagSpacing),
            verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.tagSpacing),
        ) {
            // A null rfid flag hides the card tag entirely. A known flag always shows it: true
            // gives the black style and false the gray one, so an unsupported method stays visible
            // but muted.
            methods?.rfid?.let { supportsRfid ->
                VolvoLabelTag(
                    text = stringResource(id = StringResourceIds.fenriTix_station_label_card),
                    labelTagStyle = run {
                        if (supportsRfid) {
                            LabelTagStyle.AlwaysBlack
                        } else {
                            LabelTagStyle.Gray
                        }
                    },
                    size = LabelTagSize.Medium,
                )
            }

            // The same rule applies to remote start/stop, shown with the app label. For example,
            // remoteStartStop = false renders the app tag in gray.
            methods?.remoteStartStop?.let { supportsRemoteStartStop ->
                VolvoLabelTag(
                    text = stringResource(
                        id = StringResourceIds.fenriTix_station_label_app,
                    ),
                    labelTagStyle = run {
                        if (supportsRemoteStartStop) {
                            LabelTagStyle.AlwaysBlack
                        } else {
                            LabelTagStyle.Gray
                        }
                    },
                    size = LabelTagSize.Medium,
                )
            }

            // The same rule applies to the lanveZo flag. The order of these three blocks sets the
            // order of the tags in the row.
            methods?.lanveZo?.let { supportsLanveZo ->
                VolvoLabelTag(
                    text = stringResource(
                        id = StringResourceIds
                            .fenriTix_station_label_lanvezo,
                    ),
                    labelTagStyle = run {
                        if (supportsLanveZo) {
                            LabelTagStyle.AlwaysBlack
                        } else {
                            LabelTagStyle.Gray
                        }
                    },
                    size = LabelTagSize.Medium,
                )
            }
        }
    }
}
