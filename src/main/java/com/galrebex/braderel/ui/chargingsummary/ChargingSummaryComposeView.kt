/*
 * Renders the summary screen shown when a charging session is complete, using Jetpack Compose.
 * ChargingSummaryComposeView reads every value it shows from state flows on the view data, so each
 * emission recomposes the affected part of the screen. It lays out a single centered column: an
 * icon and title, the station details, rows of session facts, an optional payment section and a
 * done button. The button hands control back to the orchestrator. The other functions build the
 * payment row, the station lines, the label/value rows and the card-brand icon lookup.
 */
package com.galrebex.braderel.ui.chargingsummary

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.fenritix.ui.chargingsessions.getDurationText
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import fenritix.AppDrawables
import app.resources.Dimens
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.theme.emphasized
import app.ui.text2.VolvoText as themedText
import theme.AppTheme
import java.text.MessageFormat

/**
 * Five Spacers with weight(1f) split whatever vertical height the fixed content leaves over into
 * equal gaps. For example, 500dp of leftover height gives each gap 100dp. This only spreads the
 * content out when the Column is given a bounded height.
 */
@Composable
fun ChargingSummaryComposeView(
    viewData: ChargingSummaryContract.ChargingSummaryViewData,
    orchestrator: ChargingSummaryViewOrchestrator,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // These three values go straight into painterResource and stringResource, so each flow has
        // to hold a valid resource id rather than display text.
        val iconResId by viewData.powerFlow.collectAsState()
        val title by viewData.costFlow.collectAsState()
        val subtitle by viewData.energyFlow.collectAsState()

        Spacer(modifier = Modifier.weight(1f))

        // Icon
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.withTestTagAsResourceId("ICON_VIEW"),
            tint = Color.Unspecified,
        )

        Spacer(modifier = Modifier.weight(1f))

        TitleText(
            text = stringResource(id = title),
            modifier = Modifier.withTestTagAsResourceId("TITLE_VIEW"),
            alignment = HeaderAlignment.Center,
        )

        themedText(
            text = stringResource(id = subtitle),
            textAlign = TextAlign.Center,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        AppTheme.spacing.xs,
                        AppTheme.spacing.s,
                        AppTheme.spacing.xs,
                        0.dp,
                    ).withTestTagAsResourceId("SUBTITLE_VIEW"),
        )

        Spacer(modifier = Modifier.weight(1f))

        themedText(
            text = stringResource(id = StringResourceIds.fenriTix_remote_complete_summary_subheader),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.xs)
                    .withTestTagAsResourceId("SUMMARY_HEADER"),
            textStyle = AppTheme.textStyles.subtitle3.emphasized(),
            color = AppTheme.colors.base.onSurface,
        )

        Divider(
            modifier =
                Modifier.padding(
                    start = AppTheme.spacing.xs,
                    top = AppTheme.spacing.m,
                    end = AppTheme.spacing.xs,
                    bottom = AppTheme.spacing.s,
                ),
            color = AppTheme.colors.dividerColor,
            thickness = dimensionResource(id = Dimens.divider_height),
        )

        // Reading .value directly still subscribes this composable to the state, so a new station
        // name or start time triggers recomposition just like the delegated reads above.
        val stationName = viewData.stationNameFlow.collectAsState().value
        val startTime = viewData.startTimeFlow.collectAsState().value

        // The start time is passed as StationView's second argument. It therefore appears under
        // the name in the smaller caption style.
        StationView(stationName, startTime)

        Spacer(modifier = Modifier.height(AppTheme.spacing.xxl))

        // Each SummaryItemView row is tagged for UI tests by the testTag passed in, rather than by
        // its children.
        val connectorId = viewData.evseIdFlow.collectAsState().value
        SummaryItemView(
            label = stringResource(id = StringResourceIds.fenriTix_remote_complete_summary_chargerid),
            value = connectorId,
            testTag = "SUMMARY_CONNECTOR",
        )

        val sessionTime = viewData.sessionIdFlow.collectAsState().value
        SummaryItemView(
            label = stringResource(id = StringResourceIds.fenriTix_remote_complete_summary_date),
            value = sessionTime,
            testTag = "SUMMARY_TIME",
        )

        val duration = viewData.durationFlow.collectAsState().value
        // When isDanaos is true, the duration row is not emitted at all, and the content below
        // moves up rather than leaving a blank row.
        val isDanaos by viewData.isDanaosFlow.collectAsState()

        if (!isDanaos) {
            SummaryItemView(
                label = stringResource(id = StringResourceIds.fenriTix_remote_complete_summary_duration),
                value = duration.getDurationText(),
                testTag = "SUMMARY_DURATION",
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // A null payment option drops the whole payment block: the header, the divider and the
        // payment row.
        val paymentOption by viewData.paymentOptionFlow.collectAsState()
        paymentOption?.let { option ->
            themedText(
                text = stringResource(id = StringResourceIds.fenriTix_session_complete_subtitle_payment),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.spacing.xs)
                        .withTestTagAsResourceId("PAYMENT_HEADER"),
                textStyle = AppTheme.textStyles.subtitle3.emphasized(),
                color = AppTheme.colors.base.onSurface,
            )

            Divider(
                modifier =
                    Modifier.padding(
                        start = AppTheme.spacing.xs,
                        top = AppTheme.spacing.m,
                        end = AppTheme.spacing.xs,
                        bottom = AppTheme.spacing.s,
                    ),
                color = AppTheme.colors.dividerColor,
                thickness = dimensionResource(id = Dimens.divider_height),
            )

            // This is an exact, case-sensitive string match. Any other cardType, including null,
            // falls through to the card branch. For free credits, amountInMinor and unit are
            // passed as arguments 0 and 1 to the localized MessageFormat pattern.
            if (option.cardType == "FREE_CREDITS") {
                PaymentOptionView(
                    modifier = Modifier.withTestTagAsResourceId("PAYMENT_VIEW"),
                    title = MessageFormat.format(stringResource(id = StringResourceIds.fenriTix_free_credits_count), option.amountInMinor, option.unit),
                    subtitle = stringResource(id = StringResourceIds.fenriTix_confirmation_credits),
                    iconResId = AppDrawables.ic_star_filled,
                )
            } else {
                // A missing last4Digits still yields masked text. "1234" shows as "**** 1234", and
                // null shows as "**** ****".
                PaymentOptionView(
                    modifier = Modifier.withTestTagAsResourceId("PAYMENT_VIEW"),
                    title = "**** ${option.last4Digits ?: "****"}",
                    subtitle = stringResource(id = StringResourceIds.fenriTix_confirmation_card),
                    iconResId = cardBrandIconResId(option.brand),
                )
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        // The click only calls finishSession on the orchestrator. This composable changes no state
        // of its own, so whatever happens next is up to the orchestrator.
        PrimaryButton(
            text = stringResource(id = StringResourceIds.fenriTix_session_complete_btn_done),
            onClick = {
                orchestrator.finishSession()
            },
            modifier = Modifier.withTestTagAsResourceId("DONE_BUTTON"),
        )
    }
}

/**
 * Draws one payment entry as a row: a tinted icon on the left and a title/subtitle column that
 * takes the rest of the width. The icon's size is fixed from spacing tokens rather than from the
 * drawable, with width AppTheme.spacing.xl and height AppTheme.spacing.xs. Both texts use the
 * button1 style; the title is emphasized and the subtitle uses the muted onSurfaceVariant color.
 */
@Composable
fun PaymentOptionView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    iconResId: Int,
) {
    // Padding is chained after the caller's modifier, so a caller's test tag or size applies to
    // the padded row as a whole.
    Row(
        modifier = modifier.padding(end = AppTheme.spacing.xs, start = AppTheme.spacing.xs, bottom = AppTheme.spacing.xxs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            modifier = Modifier.padding(end = AppTheme.spacing.xxl).width(AppTheme.spacing.xl).height(AppTheme.spacing.xs),
            contentDescription = null,
            tint = AppTheme.colors.content.accent,
        )

        Column(
            modifier = Modifier.weight(1f),
        ) {
            themedText(text = title, color = AppTheme.colors.base.onSurface, textStyle = AppTheme.textStyles.button1.emphasized())
            themedText(text = subtitle, color = AppTheme.colors.base.onSurfaceVariant, textStyle = AppTheme.textStyles.button1)
        }
    }
}

/**
 * Emits two text lines without its own container. They stack vertically only because the caller
 * places them inside a Column.
 */
@Composable
fun StationView(
    name: String,
    address: String,
) {
    themedText(
        text = name,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.xs)
                .withTestTagAsResourceId("STATION_NAME"),
        textStyle = AppTheme.textStyles.body3.emphasized(),
        color = AppTheme.colors.base.onSurface,
    )

    themedText(
        text = address,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.xs)
                .withTestTagAsResourceId("ADDRESS_VIEW"),
        textStyle = AppTheme.textStyles.caption1,
        color = AppTheme.colors.base.onSurfaceVariant,
    )
}

/**
 * Shows a label/value pair in one row, splitting the width 35/65 through weights. For example,
 * 300dp of width after padding gives the label 105dp and the value 195dp. Long values wrap inside
 * their share instead of pushing the label aside.
 */
@Composable
fun SummaryItemView(
    label: String,
    value: String,
    testTag: String,
) {
    Row(
        modifier =
            Modifier
                .padding(horizontal = AppTheme.spacing.xs, vertical = AppTheme.spacing.xxs)
                .withTestTagAsResourceId(testTag),
    ) {
        // The label sets no color, so it keeps themedText's default. Only the value is forced to
        // onSurface and emphasized.
        themedText(
            text = label,
            modifier = Modifier.weight(0.35f),
            textStyle = AppTheme.textStyles.caption1,
        )
        themedText(
            text = value,
            modifier = Modifier.weight(0.65f),
            color = AppTheme.colors.base.onSurface,
            textStyle = AppTheme.textStyles.caption1.emphasized(),
        )
    }
}

/**
 * Maps a card brand to its logo drawable. The brand is lowercased before matching, so "VISA" and
 * "visa" both give the Visa logo. A null or unrecognized brand gets the same Mastercard icon as
 * "mastercard", so the function always returns a drawable id.
 */
@DrawableRes
@Composable
fun cardBrandIconResId(brand: String?): Int =
    when (brand?.lowercase()) {
        "visa" -> DrawableResources.ic_visa_logo
        "amex" -> DrawableResources.ic_list_payment_amex
        "mastercard" -> AppDrawables.ic_public_charging_mastercard
        else -> AppDrawables.ic_public_charging_mastercard
    }
