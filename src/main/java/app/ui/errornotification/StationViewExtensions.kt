/*
 * Extension functions turn EVSLocation and EVSLocations entities into map marker, list-item and
 * card data, choosing pin drawables from charger counts and operator partner status and building
 * localized availability text and status colors. Markers are built by grouping locations on exact
 * coordinates. A coordinate holding one location becomes a single-station marker with its own
 * pins, and a coordinate shared by several becomes a multi-station marker carrying only a count.
 * The Composable properties read theme colors and string resources, so toStationItemData and
 * toStationCardData must run inside composition. The CameraPosition and Float helpers map a zoom
 * level to a cluster precision or to the next zoom step.
 */
package app.ui.errornotification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.charging.markers.AggregateMarkerData
import app.charging.markers.MultiStationMarkerData
import app.charging.markers.StationMarkerData
import app.resources2.StringResourceIds
import app.theme.DlsColors
import app.theme.DlsTheme
import com.google.android.gms.maps.model.CameraPosition
import com.galrebex.fenritix.domain.entity.AccessRestriction
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.OperatorPartner
import com.galrebex.fenritix.domain.entity.chargersAvailableCount
import com.galrebex.fenritix.domain.entity.chargersCount
import com.galrebex.fenritix.domain.entity.chargersUnknownCount
import com.galrebex.fenritix.domain.entity.chargersFullyOccupiedCount
import com.galrebex.fenritix.domain.entity.fastChargersCount
import com.galrebex.fenritix.domain.entity.fastAvailableChargersCount
import com.galrebex.fenritix.domain.entity.hasOnlyTeslaConnectors
import com.galrebex.fenritix.domain.entity.hasACConnectors
import com.galrebex.fenritix.domain.entity.hasUSStandardConnectors
import com.galrebex.fenritix.domain.entity.hasDCConnectors
import com.galrebex.fenritix.ui.map.station.StationCardData
import com.galrebex.fenritix.ui.map.station.StationListItemData
import fenritix.AppDrawables
import java.text.MessageFormat

/**
 * errorMsgBgd and statusRed both resolve to the same error feedback color, so changing one theme
 * slot changes both.
 */
internal val DlsColors.errorMsgBgd: Color
    @Composable
    get() = foreground.feedback.error

internal val DlsColors.statusRed: Color
    @Composable
    get() = foreground.feedback.error

internal val DlsColors.statusGreen: Color
    @Composable
    get() = foreground.feedback.success

/**
 * Red only when no charger is available and none has unknown status. For example, 0 available with
 * 2 unknown still gives blue. Because the test is <= 0, negative counts also give red.
 */
public fun EVSLocation.danaosMarkerActiveDrawableId(): Int =
    if (chargersAvailableCount <= 0 && chargersUnknownCount <= 0) {
        AppDrawables.ic_danaos_single_pin_active_red
    } else {
        AppDrawables.ic_danaos_single_pin_active_blue
    }

public fun EVSLocation.danaosMarkerDrawableId(): Int =
    if (chargersAvailableCount <= 0 && chargersUnknownCount <= 0) {
        AppDrawables.ic_danaos_single_pin_red
    } else {
        AppDrawables.ic_danaos_single_pin_blue
    }

/**
 * Availability picks red or blue, and any operatorPartner other than NONE picks the partner
 * variant. For example, 0 available, 0 unknown and FREE_CREDITS gives ic_pin_partner_active_red.
 */
public fun EVSLocation.markerActiveDrawableId(): Int =
    if (chargersAvailableCount <= 0 && chargersUnknownCount <= 0) {
        if (operatorPartner == OperatorPartner.NONE) {
            AppDrawables.ic_pin_active_red
        } else {
            AppDrawables.ic_pin_partner_active_red
        }
    } else {
        if (operatorPartner == OperatorPartner.NONE) {
            AppDrawables.ic_pin_active_blue
        } else {
            AppDrawables.ic_pin_partner_active_blue
        }
    }

/**
 * Same four-way choice as the active pin, except that the available non-partner case uses
 * ic_pin_charging rather than a blue pin.
 */
public fun EVSLocation.markerDrawableId(): Int =
    if (chargersAvailableCount <= 0 && chargersUnknownCount <= 0) {
        if (operatorPartner == OperatorPartner.NONE) {
            AppDrawables.ic_pin_red
        } else {
            AppDrawables.ic_pin_partner_red
        }
    } else {
        if (operatorPartner == OperatorPartner.NONE) {
            AppDrawables.ic_pin_charging
        } else {
            AppDrawables.ic_pin_partner_blue
        }
    }

/**
 * Available chargers take precedence over unknown ones, and operatorPartner is ignored. For
 * example, 0 available with 3 unknown gives ic_pin_charging_unknown, and 0 of both gives red.
 */
public fun EVSLocation.featureMarkerDrawableId(): Int =
    if (chargersAvailableCount > 0) {
        AppDrawables.ic_pin_charging
    } else if (chargersUnknownCount > 0) {
        AppDrawables.ic_pin_charging_unknown
    } else {
        AppDrawables.ic_pin_red
    }

public fun EVSLocation.featureMarkerActiveDrawableId(): Int =
    if (chargersAvailableCount > 0) {
        AppDrawables.ic_pin_active_blue
    } else if (chargersUnknownCount > 0) {
        AppDrawables.ic_pin_active_charging_unknown
    } else {
        AppDrawables.ic_pin_active_red
    }

/**
 * The arguments are positional, so their order must match the StationListItemData constructor.
 * Reading chargersStatusText and chargersStatusColor is what makes this Composable.
 */
@Composable
public fun EVSLocation.toStationItemData(): StationListItemData =
    StationListItemData(
        id,
        name,
        address,
        this.chargersStatusText,
        this.chargersStatusColor,
        this.multiStationFastChargerText,
        this.multiStationChargerText,
        if (this.onlyShowPartnerIcon) {
            // When onlyShowPartnerIcon is set, the pin reflects availability alone and drops the
            // partner styling.
            featureMarkerDrawableId()
        } else {
            markerDrawableId()
        },
        hasOnlyTeslaConnectors
    )

/**
 * Not Composable, since it reads only counts and drawable ids. The restriction flag is true for
 * any AccessRestriction other than NONE. The danaos pins are passed alongside the regular or
 * feature pins, and the arguments are positional.
 */
public fun EVSLocation.toSingleStationMarker(): StationMarkerData =
    StationMarkerData(
        chargersAvailableCount,
        chargersCount,
        chargersUnknownCount,
        accessRestriction != AccessRestriction.NONE,
        danaosMarkerDrawableId(),
        danaosMarkerActiveDrawableId(),
        id,
        coordinates,
        if (onlyShowPartnerIcon) {
            featureMarkerDrawableId()
        } else {
            markerDrawableId()
        },
        if (onlyShowPartnerIcon) {
            featureMarkerActiveDrawableId()
        } else {
            markerActiveDrawableId()
        }
    )

/**
 * Keeps only coordinates held by exactly one location, matched by coordinates equality. It returns
 * null when locations is null. Result order follows the first appearance of each coordinate.
 */
public fun EVSLocations.singleStationLocations(): List<EVSLocation>? =
    locations?.groupBy { it.coordinates }
        ?.filter { it.value.size == 1 }
        ?.values
        ?.flatten()

/**
 * A null location list becomes an empty marker list.
 */
public fun EVSLocations.singleStationMarkers(): List<StationMarkerData> =
    singleStationLocations()?.map { it.toSingleStationMarker() } ?: emptyList()

/**
 * The complement of singleStationLocations, so the two together cover every location once. For
 * example, three locations with two sharing a point give one entry here holding a list of two, and
 * one single location there.
 */
public fun EVSLocations.multiStationLocations(): Map<Coordinates, List<EVSLocation>>? =
    locations?.groupBy { it.coordinates }
        ?.filter { it.value.size > 1 }

/**
 * Each marker carries only the station count and its position; the individual station details are
 * not passed on.
 */
public fun EVSLocations.multiStationMarkers(): List<MultiStationMarkerData> =
    multiStationLocations()?.map {
        MultiStationMarkerData(it.value.size, position = it.key)
    } ?: emptyList()

/**
 * Aggregates missing either count or coordinates are dropped rather than turned into markers.
 */
public fun EVSLocations.aggregateMarkers(): List<AggregateMarkerData> =
    aggregates?.filter { it.coordinates != null && it.count != null }
        ?.map { AggregateMarkerData(it.count!!, it.coordinates!!) }
        ?: emptyList()

/**
 * Returns the AC connector icon, using the NA variant for US standard connectors,
 * or null when there are no AC connectors.
 */
public fun acConnectorIconRes(hasAcConnectors: Boolean, hasUsStandardConnectors: Boolean): Int? {
    // The US-standard flag only selects the icon variant. The result is null whenever the AC flag
    // is false, whatever the US flag says.
    return if (hasUsStandardConnectors) {
        if (hasAcConnectors) AppDrawables.ic_connector_ac_na else null
    } else {
        if (hasAcConnectors) AppDrawables.ic_connector_ac else null
    }
}

/**
 * Returns the DC connector icon, using the NA variant for US standard connectors,
 * or null when there are no DC connectors.
 */
public fun dcConnectorIconRes(hasDcConnectors: Boolean, hasUsStandardConnectors: Boolean): Int? {
    return if (hasUsStandardConnectors) {
        if (hasDcConnectors) AppDrawables.ic_connector_dc_na else null
    } else {
        if (hasDcConnectors) AppDrawables.ic_connector_dc else null
    }
}

/**
 * Green when any charger is available. Red when occupied equals total, which includes 0 of 0.
 * Otherwise null. For example, 4 chargers, 0 available, 2 occupied and 2 unknown gives null.
 */
public val EVSLocation.chargersStatusColor: Color?
    @Composable
    get() =
        if (chargersAvailableCount > 0) {
            DlsTheme.colors.statusGreen
        } else if (chargersCount == chargersFullyOccupiedCount) {
            DlsTheme.colors.statusRed
        } else {
            null
        }

/**
 * The checks run in order: exactly one available, more than one available, all occupied (formatted
 * with 0), exactly one unknown, and then the remaining case. For example, 5 chargers, 0 available,
 * 3 occupied and 2 unknown formats multiple_unknown with 2. The last branch also runs when the
 * unknown count is 0.
 */
public val EVSLocation.chargersStatusText: String
    @Composable
    get() =
        if (chargersAvailableCount == 1) {
            stringResource(id = StringResourceIds.fenriTix_peekcard_single_available)
        } else if (chargersAvailableCount > 1) {
            MessageFormat.format(
                stringResource(id = StringResourceIds.fenriTix_peekcard_multiple_available),
                chargersAvailableCount
            )
        } else if (chargersFullyOccupiedCount == chargersCount) {
            MessageFormat.format(
                stringResource(id = StringResourceIds.fenriTix_peekcard_multiple_available),
                0
            )
        } else if (chargersUnknownCount == 1) {
            stringResource(id = StringResourceIds.fenriTix_peekcard_single_unknown)
        } else {
            MessageFormat.format(
                stringResource(id = StringResourceIds.fenriTix_peekcard_multiple_unknown),
                chargersUnknownCount
            )
        }

/**
 * Non-fast figures are totals minus fast ones. For example, 6 chargers with 2 fast and 3 available
 * of which 1 is fast formats (2, 4). The text is empty when every charger is fast.
 */
public val EVSLocation.multiStationChargerText: String
    @Composable
    get() =
        if (chargersCount - fastChargersCount > 0) {
            MessageFormat.format(
                stringResource(id = StringResourceIds.fenriTix_multiple_stations_charger_availability),
                chargersAvailableCount - fastAvailableChargersCount,
                chargersCount - fastChargersCount
            )
        } else {
            ""
        }

/**
 * Shares one two-argument resource with the non-fast text: available first, then total.
 */
public val EVSLocation.multiStationFastChargerText: String
    @Composable
    get() =
        if (fastChargersCount > 0) {
            MessageFormat.format(
                stringResource(id = StringResourceIds.fenriTix_multiple_stations_charger_availability),
                fastAvailableChargersCount,
                fastChargersCount
            )
        } else {
            ""
        }

/**
 * The promo label appears only for FREE_CREDITS or OTHER and only when onlyShowPartnerIcon is
 * false, matching the pins that keep partner styling.
 */
public fun EVSLocation.bannerStringRes(): Int? =
    if (!onlyShowPartnerIcon) {
        when (operatorPartner) {
            OperatorPartner.FREE_CREDITS,
            OperatorPartner.OTHER -> StringResourceIds.fenriTix_peekcard_promo_label

            else -> null
        }
    } else {
        null
    }

/**
 * Named arguments, with addressLine2 trimmed. isPartner is true for any partner other than NONE,
 * and the connector icons may be null.
 */
@Composable
public fun EVSLocation.toStationCardData(): StationCardData =
    StationCardData(
        name = name,
        addressLine1 = address,
        addressLine2 = addressLine2.trim(),
        isPartner = operatorPartner != OperatorPartner.NONE,
        hasAccessRestrictions = accessRestriction != AccessRestriction.NONE,
        chargersStatusText = this.chargersStatusText,
        chargersStatusColor = this.chargersStatusColor,
        lastUsedAt = lastUsedAt,
        coordinates = coordinates,
        markerDrawable = if (onlyShowPartnerIcon) {
            featureMarkerDrawableId()
        } else {
            markerDrawableId()
        },
        acConnectorDrawable = acConnectorIconRes(hasACConnectors, hasUSStandardConnectors),
        dcConnectorDrawableRes = dcConnectorIconRes(hasDCConnectors, hasUSStandardConnectors),
        bannerStringRes = this.bannerStringRes(),
        isTeslaSupercharger = hasOnlyTeslaConnectors
    )

/**
 * The closed ranges overlap at their ends, and when takes the first match, so a boundary gets the
 * lower band: zoom 4 gives 1, 11.5 gives 5 and 12 gives 6. Zooms above 14 give null. Precision
 * jumps from 6 to 12 in the last band.
 */
public fun CameraPosition.clusterPrecision(): Int? =
    when (zoom) {
        in 0f..4f -> {
            1
        }

        in 4f..6f -> {
            2
        }

        in 6f..9f -> {
            3
        }

        in 9f..11f -> {
            4
        }

        in 11f..11.5f -> {
            5
        }

        in 11.5f..12f -> {
            6
        }

        in 12f..14f -> {
            12
        }

        else -> {
            null
        }
    }

/**
 * Boundaries take the lower band, so 4 gives 5 and 10 gives 11. Anything above 15, or below 0,
 * gives 17.
 */
public fun Float.nextZoom(): Float =
    when (this) {
        in 0f..4f -> 5f
        in 4f..6f -> 7f
        in 6f..8f -> 9f
        in 8f..10f -> 11f
        in 10f..12f -> 13f
        in 12f..14f -> 15f
        in 14f..15f -> 16f
        else -> 17f
    }

/**
 * Same table as Float.nextZoom, applied to the camera's zoom.
 */
public fun CameraPosition.nextZoom(): Float =
    when (zoom) {
        in 0f..4f -> 5f
        in 4f..6f -> 7f
        in 6f..8f -> 9f
        in 8f..10f -> 11f
        in 10f..12f -> 13f
        in 12f..14f -> 15f
        in 14f..15f -> 16f
        else -> 17f
    }

/**
 * Up to 12 the bands match clusterPrecision's, so each step lands in the next precision band. For
 * example, 10 gives 11.5 and 11.5 gives 12; above 12 the steps follow a separate table.
 */
public fun CameraPosition.nextZoomAO(): Float =
    when (zoom) {
        in 0f..4f -> 5f
        in 4f..6f -> 7f
        in 6f..9f -> 10f
        in 9f..11f -> 11.5f
        in 11f..11.5f -> 12f
        in 11.5f..12f -> 13f
        in 12f..13f -> 14f
        in 13f..14f -> 15f
        in 14f..15f -> 16f
        else -> 17f
    }
