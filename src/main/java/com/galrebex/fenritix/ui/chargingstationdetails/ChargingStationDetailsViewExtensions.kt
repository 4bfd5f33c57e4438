/*
 * Supplies the details screen's localized texts, a weekday list and a weekday map, and a divider
 * color taken from the theme. Nearly every member is a @Composable getter or function, so it can
 * only be read inside a composition, where stringResource resolves the text for the current
 * configuration on each read. navigationErrorTextRes is the exception: it returns the raw resource
 * id, so the navigator can show it in a Toast outside Compose.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.text.MessageFormat
import app.resources2.StringResourceIds as StringId
import app.theme.DlsColors

/**
 * A count of exactly 1 picks the singular string. Every other value, including 0, fills argument 0
 * of the plural pattern through MessageFormat, which uses the default locale's number format, so
 * 1200 shows as 1,200 in an English locale.
 */
@Composable
internal fun connectorsAvailableHeaderText(connectorNum: Int) =
    if (connectorNum == 1) {
        stringResource(StringId.fenriTix_station_subtitle_connectors_single_available)
    } else {
        MessageFormat.format(
            stringResource(StringId.fenriTix_station_subtitle_connectors_multiple_available),
            connectorNum
        )
    }

internal val connectorsInUseHeaderText: String
    @Composable get() =
        stringResource(StringId.fenriTix_station_subtitle_connectors_unavailable)

internal val connectorsUnknownHeaderText: String
    @Composable get() =
        stringResource(StringId.fenriTix_station_subtitle_connectors_multiple_unknown)

internal val connectorsFaultyHeaderText: String
    @Composable get() =
        stringResource(StringId.fenriTix_station_subtitle_connectors_faulty)

internal val agreeText: String
    @Composable get() = stringResource(StringId.fenriTix_popup_btntext_agree)

internal val DlsColors.dividerColor
    @Composable get() = ornament.color

internal fun navigationErrorTextRes() = StringId.fenriTix_station_navigation_error

internal val goToGoogleMapAlertText: String
    @Composable get() =
        stringResource(StringId.fenriTix_station_navigation_app_tips)

internal val openTimeRemindText: String
    @Composable get() =
        stringResource(StringId.fenriTix_station_desc_open_hours_description)

internal val todayText: String
    @Composable get() = stringResource(StringId.carSharing_today)

internal val twentyFourHoursText: String
    @Composable get() =
        stringResource(StringId.fenriTix_station_desc_twenty_four_hours)

/**
 * The list is positional: index 0 is Sunday and index 6 is Saturday.
 */
internal val weekList: List<String>
    @Composable get() = listOf(
        stringResource(StringId.dates_sunday),
        stringResource(StringId.dates_monday),
        stringResource(StringId.dates_tuesday),
        stringResource(StringId.dates_wednesday),
        stringResource(StringId.dates_thursday),
        stringResource(StringId.dates_friday),
        stringResource(StringId.dates_saturday)
    )
/**
 * The keys are upper-case English day names, the same as the java.time.DayOfWeek constant names,
 * so any other spelling or case finds no entry.
 */
internal val weekListMap: Map<String, String>
    @Composable get() = mapOf(
        "MONDAY" to stringResource(StringId.dates_monday),
        "TUESDAY" to stringResource(StringId.dates_tuesday),
        "WEDNESDAY" to stringResource(StringId.dates_wednesday),
        "THURSDAY" to stringResource(StringId.dates_thursday),
        "FRIDAY" to stringResource(StringId.dates_friday),
        "SATURDAY" to stringResource(StringId.dates_saturday),
        "SUNDAY" to stringResource(StringId.dates_sunday)
    )
