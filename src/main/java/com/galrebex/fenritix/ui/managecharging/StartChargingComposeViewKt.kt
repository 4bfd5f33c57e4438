/*
 * Builds the start-charging screen in Compose from the state flows in
 * StartChargingContract.StartChargingViewData, and passes taps on to
 * StartChargingViewOrchestrator. StartChargingComposeView reads navigationEnabled first. While it
 * is true, the whole form is replaced by PluginCarComposeView. Otherwise a scaffold shows station,
 * connector and payment sections above a start button. Payment rows come from two lists, saved
 * cards and payment options, and a row is drawn selected when its id equals the value of
 * statusText. A tap sends that id to selectPaymentOption, and the view recomposes when the flows
 * emit the new state.
 */
package com.galrebex.fenritix.ui.managecharging

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import torravan.buttons.VolvoSecondaryButton as volvoSecondaryButton
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.ui.chargingstationdetails.dividerColor
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailView
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.torravan.theme.VolvoColorScheme
import app.theme.emphasized
import fenritix.AppDrawables
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton
import app.resources.Dimens
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import java.text.MessageFormat
import java.util.Locale

/**
 * ComposeView for Start Charging screen
 * Displays charging station information, payment options, and start charging button
 */
@Composable
fun StartChargingComposeView(
    orchestrator: StartChargingViewOrchestrator,
    viewData: StartChargingContract.StartChargingViewData,
) {
    // Both flows are collected before the branch, so they are read in either mode; canStart later
    // reaches ConnectorDetailView as expandPrice.
    val isOngoingSession by viewData.navigationEnabled.collectAsState()
    val isPaymentSelected by viewData.canStart.collectAsState()
    if (isOngoingSession) {
        val chargingStation by viewData.chargingStation.collectAsState()
        val loading by viewData.loading.collectAsState()
        // cancelEnabled gets the loading value unchanged. A null station becomes an empty name,
        // which the description text then puts in place of its placeholder.
        PluginCarComposeView(
            stationName = chargingStation?.name ?: "",
            cancelEnabled = loading,
            onCancelClick = { orchestrator.onCancelChargingClick() },
        )
    } else {
        // The scaffold's content padding goes on the outer Column, so every section below sits
        // inside the scaffold's insets.
        VolvoScaffold { padding ->
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null station or connector detail drops that whole section, header and divider
            // included, and the payment section moves up.
            val chargingStation = viewData.chargingStation.collectAsState().value
            if (chargingStation != null) {
                ChargingStationSectionView(chargingStation)
            }
            val connectorDetail = viewData.connectorDetail.collectAsState().value
            if (connectorDetail != null) {
                SectionHeaderView(stringResource(StringResourceIds.fenriTix_confirmation_subtitle_connector))
                Divider(
                    modifier = Modifier.padding(horizontal = VolvoTheme.dimens.spacing),
                    color = VolvoTheme.colors.dividerColor,
                    thickness = dimensionResource(Dimens.divider_height),
                )
                // Weights split only the height left after the fixed-size rows. For example, 500dp
                // left gives 300dp here and 200dp to the payment list. When the connector section
                // is absent, the payment list's 0.4 is the only weight, so it takes all 500dp.
                ConnectorDetailView(
                    modifier = Modifier.withTestTagAsResourceId("CONNECTOR_VIEW")
                        .fillMaxWidth()
                        .weight(0.6f) // 60% of available space
                        .verticalScroll(rememberScrollState()),
                    detailViewData = connectorDetail,
                    expandPrice = isPaymentSelected,
                )
            }

            // The payment header and divider are always shown, even when both the card list and
            // the option list are empty.
            SectionHeaderView(stringResource(StringResourceIds.fenriTix_confirmation_subtitle_payment))
            Divider(
                modifier = Modifier.padding(horizontal = VolvoTheme.dimens.spacing),
                color = VolvoTheme.colors.dividerColor,
                thickness = dimensionResource(Dimens.divider_height),
            )

            // Rows whose id equals this value are drawn selected. The button's enabled state is
            // read from a different flow below.
            val selectedMethodId by viewData.statusText.collectAsState()

            Column(
                modifier = Modifier.withTestTagAsResourceId("PAYMENT_VIEW")
                    .fillMaxWidth()
                    .weight(0.4f) // 40% of available space
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A card with last4Digits "1234" shows "**** 1234", and one with null digits shows
                // "**** ****". A row with a null id does nothing when tapped.
                val cards = viewData.paymentOptionHistory.collectAsState().value
                cards.forEach { card ->
                    PaymentOptionView(
                        modifier = Modifier.withTestTagAsResourceId("PAYMENT_CARD_OPTION_VIEW"),
                        title = "**** ${card.last4Digits ?: "****"}",
                        subtitle = stringResource(StringResourceIds.fenriTix_confirmation_card),
                        iconResId = cardBrandIconResId(card.brand),
                        selected = selectedMethodId == card.id,
                        onClick = {
                            card.id?.let { orchestrator.selectPaymentOption(it) }
                        },
                    )
                }

                // MessageFormat fills the resource pattern's {0} with amountInMinor and {1} with
                // unit. It uses the default locale for numbers, so 1500 may appear with a grouping
                // separator, and single quotes in the pattern act as quoting, not text.
                val paymentOptions = viewData.paymentOptions.collectAsState().value
                paymentOptions.forEach { option: PaymentOptionResponse ->
                    PaymentOptionView(
                        modifier = Modifier.withTestTagAsResourceId("PAYMENT_CREDITS_OPTION_VIEW"),
                        title = MessageFormat.format(
                            stringResource(StringResourceIds.fenriTix_free_credits_count),
                            option.amountInMinor,
                            option.unit,
                        ),
                        subtitle = stringResource(StringResourceIds.fenriTix_confirmation_credits),
                        iconResId = AppDrawables.ic_star_filled,
                        selected = selectedMethodId == option.id,
                        onClick = {
                            option.id?.let { orchestrator.selectPaymentOption(it) }
                        },
                    )
                }
            }
            // Enabling depends only on the selected-option check (the contract's isRefreshing, fed
            // by the mapper's startEnabledFlow). canStart only switches the connector view into
            // payment-select mode.
            val startButtonEnabled by viewData.isRefreshing.collectAsState()
            // The button only reports the tap; whether it can be pressed is decided entirely by
            // startButtonEnabled.
            volvoPrimaryButton(
                modifier = Modifier
                    .padding(top = VolvoTheme.dimens.spacingMedium)
                    .withTestTagAsResourceId("START_CHARGING"),
                text = stringResource(StringResourceIds.fenriTix_session_btn_start),
                enabled = startButtonEnabled,
            ) {
                // The view keeps no state of its own, so any result of starting must come back
                // through viewData to change the screen.
                orchestrator.onStartChargingClick()
            }
        }
    }
}
}

/**
 * Section header text
 */
@Composable
private fun SectionHeaderView(
    text: String,
) {
    // The header spans the full width with a start inset and a larger gap below than above, which
    // separates it from the divider that callers place right after it.
    volvoText(
        modifier = Modifier
            .padding(
                start = VolvoTheme.dimens.spacing,
                top = VolvoTheme.dimens.spacingSmall,
                bottom = VolvoTheme.dimens.spacingMedium,
            )
            .fillMaxWidth(),
        text = text,
        style = VolvoTheme.typography.body.emphasized(),
        color = VolvoTheme.colors.content.primary,
    )
}

/**
 * payment option view
 */
@Composable
private fun PaymentOptionView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    @DrawableRes iconResId: Int,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The whole row is clickable, so a tap on the text or icon selects the option just as a tap on
    // the radio button does.
    Row(
        modifier = modifier
            .padding(
                start = VolvoTheme.dimens.spacingXSmall,
                top = VolvoTheme.dimens.spacingSmall,
                end = VolvoTheme.dimens.spacingXSmall,
                bottom = VolvoTheme.dimens.spacingMedium,
            )
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio button takes the same callback as the row, because it handles its own taps and
        // would otherwise swallow clicks on it.
        VolvoRadioButton(
            selected = selected,
            onClick = onClick,
        )
        // Giving the text column weight 1f fills the space between radio and icon, which pushes
        // the icon to the row's end.
        Column(
            modifier = Modifier
                .weight(1f),
        ) {
            volvoText(
                text = title,
                style = VolvoTheme.typography.bodySmall.emphasized(),
                color = VolvoTheme.colors.content.primary,
            )
            volvoText(
                text = subtitle,
                style = VolvoTheme.typography.bodySmall,
                color = VolvoTheme.colors.content.secondary,
            )
        }
        val iconBlueColor = VolvoTheme.colors.paymentIconBlue
        // The tint redraws the drawable in one color, so multi-colored brand logos show as
        // single-color shapes. The null contentDescription marks the icon as decorative for
        // accessibility.
        Icon(
            painterResource(iconResId),
            modifier = Modifier
                .padding(end = VolvoTheme.dimens.spacingXSmall)
                .width(VolvoTheme.dimens.spacingLarge)
                .height(VolvoTheme.dimens.spacing),
            contentDescription = null,
            tint = iconBlueColor,
        )
    }
}

/**
 * Has no container of its own: its header, divider and three texts are placed straight into the
 * caller's layout, so it relies on a Column around it to stack them.
 */
@Composable
fun ChargingStationSectionView(station: EVSLocation) {
    SectionHeaderView(stringResource(StringResourceIds.fenriTix_confirmation_subtitle_station))
    // The STATION_VIEW test tag sits on the divider, not on a wrapper, because this section has no
    // wrapper to tag.
    Divider(
        modifier = Modifier.padding(horizontal = VolvoTheme.dimens.spacing).withTestTagAsResourceId("STATION_VIEW"),
        color = VolvoTheme.colors.dividerColor,
        thickness = dimensionResource(Dimens.divider_height),
    )

    volvoText(
        text = station.name,
        modifier = Modifier
            .padding(start = VolvoTheme.dimens.spacing, top = VolvoTheme.dimens.spacing)
            .fillMaxWidth()
            .withTestTagAsResourceId("STATION_NAME"),
        color = VolvoTheme.colors.content.primary,
        style = VolvoTheme.typography.body.emphasized(),
    )
    volvoText(
        modifier = Modifier
            .padding(start = VolvoTheme.dimens.spacing)
            .fillMaxWidth()
            .withTestTagAsResourceId("ADDRESS_LINE1"),
        text = station.address,
        color = VolvoTheme.colors.content.primary,
        style = VolvoTheme.typography.body,
    )
    // Trimming removes leading and trailing whitespace from the second address line. An empty or
    // blank value still produces a text row, just an empty one.
    volvoText(
        modifier = Modifier
            .padding(start = VolvoTheme.dimens.spacing)
            .fillMaxWidth()
            .withTestTagAsResourceId("ADDRESS_LINE2"),
        text = station.addressLine2.trim().toString(),
        color = VolvoTheme.colors.content.primary,
        style = VolvoTheme.typography.body,
    )
}

/**
 * Shown instead of the selection form while navigationEnabled is true; it only shows text and
 * offers a cancel action, which goes to onCancelClick.
 */
@Composable
fun PluginCarComposeView(
    stationName: String,
    cancelEnabled:Boolean,
    onCancelClick: () -> Unit,
) {
    // The scroll state is remembered inside the scaffold content, so a tall image plus text on a
    // small screen can still scroll to the cancel button.
    VolvoScaffold { padding ->
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(AppDrawables.img_plugin_car),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().withTestTagAsResourceId("image"),
                contentScale = ContentScale.Fit,
            )
            volvoText(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.dimens.spacing,
                        top = VolvoTheme.dimens.spacingLarge,
                        end = VolvoTheme.dimens.spacing,
                    )
                    .withTestTagAsResourceId("title"),
                text = stringResource(StringResourceIds.fenriTix_session_alert_title),
                style = VolvoTheme.typography.titleStyle.emphasized(),
                color = VolvoTheme.colors.content.primary,
            )
            // Unlike the MessageFormat use above, replace swaps every literal "{0}" for the name
            // with no quote handling. So a name containing braces or apostrophes appears as is,
            // and an empty name leaves just the surrounding words.
            volvoText(
                modifier = Modifier.withTestTagAsResourceId("description")
                    .padding(horizontal = VolvoTheme.dimens.spacing, vertical = VolvoTheme.dimens.spacingSmall)
                    .fillMaxWidth(),
                text = stringResource(
                    StringResourceIds.fenriTix_session_alert_description,
                ).replace("{0}", stationName),
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.content.secondary,
            )
            // The button is enabled exactly when cancelEnabled is true.
            volvoSecondaryButton(
                text = stringResource(StringResourceIds.fenriTix_remote_ongoing_stop_cancel),
                enabled = cancelEnabled,
                onClick = onCancelClick,
            )
        }
    }
}

/**
 * Icon for the given card brand, mastercard when the brand is unknown
 */
@Composable
private fun cardBrandIconResId(brand: String?): Int =
    when (brand?.lowercase(Locale.ROOT)) {
        "visa" -> DrawableResources.ic_visa_logo
        "amex" -> DrawableResources.ic_list_payment_amex
        "mastercard" -> AppDrawables.ic_public_charging_mastercard
        else -> AppDrawables.ic_public_charging_mastercard
    }

/**
 * Returns the scheme's content.accent color, so changing the accent also changes every payment row
 * icon.
 */
val VolvoColorScheme.paymentIconBlue: Color
    @Composable get() = content.accent
