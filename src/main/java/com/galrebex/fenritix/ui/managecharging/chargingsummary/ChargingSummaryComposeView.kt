/*
 * Renders the summary screen shown when a charging session ends, using Jetpack Compose.
 * ChargingSummaryComposeView collects each state holder in the view data with collectAsState, so
 * the screen recomposes whenever any of them emits. It then passes the plain values down to
 * StationView, SummaryItemView and PaymentOptionView. The payment section shows either free-credit
 * text or a masked card number, depending on the payment's card type, and cardBrandIconResId picks
 * the brand icon. The only user action is the done button, which returns control to the
 * orchestrator's onBackPressed, and most elements carry a test tag so UI tests can find them.
 */
package com.galrebex.fenritix.ui.managecharging.chargingsummary

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.ui.chargingsessions.getDurationText
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources.Dimens
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import fenritix.AppDrawables
import app.theme.emphasized
import app.ui.theme.VolvoTheme
import java.text.MessageFormat

/**
 * Lays out the screen top to bottom: icon, title and description, session summary, payment method,
 * then the done button. Each value read through collectAsState subscribes this composable to that
 * state, so a change in any field recomposes the whole screen.
 */
@Composable
internal fun ChargingSummaryComposeView(
    viewData: ChargingSummaryContract.ChargingSummaryViewData,
    orchestrator: ChargingSummaryOrchestrator
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is one of five spacers with weight 1f. Together they split the Column's leftover
        // height equally, so with 250dp left over each takes 50dp. They only take effect when the
        // Column is given a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        // A null content description keeps the icon out of accessibility reading, and
        // Color.Unspecified draws the drawable in its own colors instead of tinting it.
        Icon(
            painter = painterResource(id = AppDrawables.ic_session_complete),
            contentDescription = null,
            modifier = Modifier.withTestTagAsResourceId("ICON_VIEW"),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.weight(1f))
        volvoText(
            text = stringResource(id = StringResourceIds.fenriTix_session_complete_title),
            textStyle = VolvoTheme.typography.headline,
            color = VolvoTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.dimensions.contentPadding)
                .withTestTagAsResourceId("TITLE_VIEW")
        )
        volvoText(
            text = stringResource(id = StringResourceIds.fenriTix_session_complete_desc),
            textStyle = VolvoTheme.typography.body,
            color = VolvoTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.dimensions.contentPadding,
                    top = VolvoTheme.dimensions.sectionSpacing,
                    end = VolvoTheme.dimensions.contentPadding
                )
                .withTestTagAsResourceId("SUBTITLE_VIEW")
        )
        Spacer(modifier = Modifier.weight(1f))
        volvoText(
            text = stringResource(StringResourceIds.fenriTix_session_complete_subtitle_summary),
            textStyle = VolvoTheme.typography.body.emphasized(),
            color = VolvoTheme.colors.text.primary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.dimensions.contentPadding)
                .withTestTagAsResourceId("SUMMARY_HEADER")
        )
        // The padding here matches the divider under the payment header, so both sections line up
        // with the same spacing.
        Divider(
            modifier = Modifier.padding(
                start = VolvoTheme.dimensions.contentPadding,
                top = VolvoTheme.dimensions.dividerSpacing,
                end = VolvoTheme.dimensions.contentPadding,
                bottom = VolvoTheme.dimensions.sectionSpacing
            ),
            color = VolvoTheme.colors.dividerColor,
            thickness = dimensionResource(id = Dimens.divider_height)
        )
        // Name and address are collected separately, so either one can update on its own without
        // the other changing.
        StationView(
            name = viewData.stationName.collectAsState().value,
            address = viewData.stationAddress.collectAsState().value
        )
        // Unlike the weighted spacers, this gap has a fixed height and does not grow with the
        // screen.
        Spacer(modifier = Modifier.height(VolvoTheme.dimensions.itemSpacing))
        SummaryItemView(
            title = stringResource(StringResourceIds.fenriTix_confirmation_subtitle_connector),
            value = viewData.connector.collectAsState().value,
            testTag = "SUMMARY_CONNECTOR"
        )
        SummaryItemView(
            title = stringResource(StringResourceIds.fenriTix_history_date_time_label),
            value = viewData.dateTime.collectAsState().value,
            testTag = "SUMMARY_TIME"
        )
        SummaryItemView(
            title = stringResource(StringResourceIds.fenriTix_history_cost_label),
            value = viewData.cost.collectAsState().value,
            testTag = "SUMMARY_COST"
        )
        // The collected duration is converted to Long before getDurationText formats it for
        // display.
        SummaryItemView(
            title = stringResource(StringResourceIds.fenriTix_history_duration_label),
            value = viewData.duration.collectAsState().value.toLong().getDurationText(),
            testTag = "SUMMARY_DURATION"
        )
        Spacer(modifier = Modifier.weight(1f))
        volvoText(
            text = stringResource(StringResourceIds.fenriTix_session_complete_subtitle_payment),
            textStyle = VolvoTheme.typography.body.emphasized(),
            color = VolvoTheme.colors.text.primary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.dimensions.contentPadding)
                .withTestTagAsResourceId("PAYMENT_HEADER")
        )
        Divider(
            modifier = Modifier.padding(
                start = VolvoTheme.dimensions.contentPadding,
                top = VolvoTheme.dimensions.dividerSpacing,
                end = VolvoTheme.dimensions.contentPadding,
                bottom = VolvoTheme.dimensions.sectionSpacing
            ),
            color = VolvoTheme.colors.dividerColor,
            thickness = dimensionResource(id = Dimens.divider_height)
        )
        // When the payment option is null, nothing is drawn below the payment header and divider.
        viewData.paymentOption.collectAsState().value?.let { payment: PaymentOptionResponse ->
            when (payment.cardType) {
                "FREE_CREDITS" -> {
                    // MessageFormat fills the placeholders in the string resource with the amount
                    // and the unit. With a pattern like "{0} {1}", an amount of 1500 and the unit
                    // "min", the result is "1,500 min", because numbers are formatted with locale
                    // grouping. Apostrophes in the pattern are treated as quote characters.
                    val countText = MessageFormat.format(
                        androidx.compose.ui.res.stringResource(id = StringResourceIds.fenriTix_free_credits_count),
                        payment.amountInMinor,
                        payment.unit
                    )
                    PaymentOptionView(
                        modifier = Modifier.withTestTagAsResourceId("PAYMENT_VIEW"),
                        title = countText,
                        subtitle = stringResource(id = StringResourceIds.fenriTix_confirmation_credits),
                        iconRes = AppDrawables.ic_star_filled
                    )
                }

                else -> {
                    // Only the last four digits are shown: "4242" becomes "**** 4242", and a null
                    // value becomes "**** ****".
                    PaymentOptionView(
                        modifier = Modifier.withTestTagAsResourceId("PAYMENT_VIEW"),
                        title = "**** " + (payment.last4Digits ?: "****"),
                        subtitle = stringResource(id = StringResourceIds.fenriTix_confirmation_card),
                        iconRes = cardBrandIconResId(payment.brand)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // The done button does the same thing as going back, through the orchestrator.
        volvoPrimaryButton(
            onClick = { orchestrator.onBackPressed() },
            text = stringResource(id = StringResourceIds.fenriTix_session_complete_btn_done),
            modifier = Modifier.withTestTagAsResourceId("DONE_BUTTON")
        )
    }
}

/**
 * Shows an icon on the left with a title above a subtitle. Padding is added after the caller's
 * modifier, so a test tag passed in applies to the whole padded row.
 */
@Composable
fun PaymentOptionView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    iconRes: Int
) {
    Row(
        modifier = modifier
            .padding(
                start = VolvoTheme.dimensions.contentPadding,
                end = VolvoTheme.dimensions.contentPadding,
                bottom = VolvoTheme.dimensions.rowPadding
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's width comes from iconWidth and its height from the contentPadding dimension.
        // The paymentIconTint color replaces the drawable's own colors.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(end = VolvoTheme.dimensions.itemSpacing)
                .width(VolvoTheme.dimensions.iconWidth)
                .height(VolvoTheme.dimensions.contentPadding),
            tint = VolvoTheme.colors.paymentIconTint
        )
        // Weight 1f lets the text column fill whatever width the icon leaves in the row.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            volvoText(
                text = title,
                textStyle = VolvoTheme.typography.caption.emphasized(),
                color = VolvoTheme.colors.text.primary
            )
            volvoText(
                text = subtitle,
                textStyle = VolvoTheme.typography.caption,
                color = VolvoTheme.colors.text.secondary
            )
        }
    }
}

/**
 * Emits two texts without a container of its own, so they stack inside the caller's Column.
 */
@Composable
fun StationView(name: String, address: String) {
    volvoText(
        text = name,
        textStyle = VolvoTheme.typography.subtitle.emphasized(),
        color = VolvoTheme.colors.text.primary,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.dimensions.contentPadding)
            .withTestTagAsResourceId("STATION_NAME")
    )
    volvoText(
        text = address,
        textStyle = VolvoTheme.typography.label,
        color = VolvoTheme.colors.text.secondary,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.dimensions.contentPadding)
            .withTestTagAsResourceId("ADDRESS_VIEW")
    )
}

/**
 * Draws one label and value pair. The label takes 35% of the row width and the value 65%, so a
 * 300dp row gives 105dp and 195dp. Long text wraps inside its own share of the width.
 */
@Composable
fun SummaryItemView(
    title: String,
    value: String,
    testTag: String
) {
    // The test tag sits on the row, so tests find the label and the value together through the tag
    // passed by the caller.
    Row(
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.dimensions.contentPadding,
                vertical = VolvoTheme.dimensions.rowPadding
            )
            .withTestTagAsResourceId(testTag)
    ) {
        volvoText(
            text = title,
            textStyle = VolvoTheme.typography.label,
            color = VolvoTheme.colors.text.secondary,
            modifier = Modifier.weight(0.35f)
        )
        volvoText(
            text = value,
            textStyle = VolvoTheme.typography.label.emphasized(),
            color = VolvoTheme.colors.text.primary,
            modifier = Modifier.weight(0.65f)
        )
    }
}

// Unknown or missing brands fall back to the Mastercard icon
@Composable
fun cardBrandIconResId(brand: String?): Int = when (brand?.lowercase()) {
    "visa" -> app.resources.DrawableResources.ic_visa_logo
    "mastercard" -> AppDrawables.ic_public_charging_mastercard
    "amex" -> app.resources.DrawableResources.ic_list_payment_amex
    else -> AppDrawables.ic_public_charging_mastercard
}
