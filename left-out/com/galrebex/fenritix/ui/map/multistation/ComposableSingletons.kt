/*
 * Provides sample composable lambdas, stored as vals of nested objects, that render parts of the
 * station list card with fixed data: a single row, the header, a divider alone and a whole
 * StationListCard. Every lambda argument passed to them is empty.
 */
package com.galrebex.fenritix.ui.map.multistation

import androidx.compose.runtime.Composable
import com.galrebex.fenritix.ui.map.primaryTint
import com.galrebex.fenritix.ui.map.station.StationItem
import com.galrebex.fenritix.ui.map.unavailableTint
import com.galrebex.torravan.theme.VolvoTheme
import gi.DrawableResources
import resources.StringResources

/**
 * Sample content for the station list card composables.
 */
object ComposableSingletons {
    object StationListCardKt {
        /**
         * Uses a blue pin with the primary tint on the right icon.
         */
        val singleStationCard: @Composable () -> Unit = {
            renderStationItem(
                itemDrawableResId = DrawableResources.ic_pin_blue,
                stationName = "Charge-On",
                chargersAvailable = "2 Chargers available",
                rightIconColorFilter = VolvoTheme.colors.primaryTint,
            ) {}
        }

        /**
         * The header takes a string resource id rather than literal text.
         */
        val multipleStationsTitle: @Composable () -> Unit = {
            renderHeader(
                headerStringResId = StringResources.fenriTix_multiple_stations_title
            ) {}
        }

        /**
         * Only a divider is drawn, with no station rows.
         */
        val emptyStationList: @Composable () -> Unit = {
            renderItemDivider()
        }

        /**
         * The three items pair blue partner, blue and red pins with primary, no and unavailable
         * tints. Each passes null as its sixth argument after named ones, which Kotlin allows only
         * because those named arguments sit in their declared positions.
         */
        val stationListWithStations: @Composable () -> Unit = {
            StationListCard(
                items = listOf(
                    StationItem(
                        id = "id1",
                        name = "Ionity SE",
                        chargersAvailableLabel = "2 chargers available",
                        rightIconColorFilter = VolvoTheme.colors.primaryTint,
                        leftIconResId = DrawableResources.ic_pin_partner_blue,
                        null,
                    ),
                    StationItem(
                        id = "id2",
                        name = "Charge-On",
                        chargersAvailableLabel = "4 chargers",
                        rightIconColorFilter = null,
                        leftIconResId = DrawableResources.ic_pin_blue,
                        null,
                    ),
                    StationItem(
                        id = "id3",
                        name = "Mer",
                        chargersAvailableLabel = "0 chargers available",
                        rightIconColorFilter = VolvoTheme.colors.unavailableTint,
                        leftIconResId = DrawableResources.ic_pin_red,
                        null,
                    )
                ),
                onStationClick = {},
                onDismissClick = { },
            )
        }
    }
}
