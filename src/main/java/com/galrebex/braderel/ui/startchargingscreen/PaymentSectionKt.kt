/*
 * Renders the payment block of the start-charging screen: a heading, a divider, then one row per
 * card option followed by one row per free-credits option. PaymentSection decides whether radio
 * buttons appear from the total option count and reports a tapped row's id through
 * onPaymentOptionSelected. PaymentOptionView draws a single row and adds a trailing change link
 * only when given a callback for it. Selection is not stored here: a row counts as selected when
 * its id equals the caller's paymentSelectionId. cardBrandIconResId picks each card row's icon
 * from its brand string.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.torravan.utils.withTestTagAsResourceId
import fenritix.AppDrawables
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton as AppRadioButton
import app.theme.DlsTheme
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.theme.emphasized
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import java.text.MessageFormat
import java.util.Locale

/**
 * Draws one payment row. The caller's modifier applies only to the inner left row, and because
 * that row is the only weighted child, it takes the width left over after the change link is
 * measured.
 */
@Composable
public fun PaymentOptionView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    selected: Boolean,
    iconResId: Int,
    onClick: () -> Unit,
    onChangeClick: (() -> Unit)? = null,
    showRadio: Boolean,
) {
    Row(horizontalArrangement = Arrangement.SpaceBetween) {
        Row(
            modifier = modifier
                .padding(start = AppTheme.dimensions.spacingXs, end = AppTheme.dimensions.spacingXs)
                .clickable(onClick = onClick)
                .weight(0.7f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showRadio) {
                // The radio button and the whole row share onClick, so tapping either one selects
                // the option.
                AppRadioButton(selected = selected, onClick = onClick)
            }
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = AppTheme.dimensions.spacingXs)
                    .width(AppTheme.dimensions.spacingXl)
                    .height(AppTheme.dimensions.spacingL),
                tint = DlsTheme.colors.paymentIconBlue,
            )
            Column {
                AppText(
                    modifier = Modifier.padding(top = AppTheme.dimensions.spacingXs, bottom = AppTheme.dimensions.spacingXs),
                    text = title,
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.body,
                )
                // A null, empty or whitespace-only subtitle drops the second line instead of
                // leaving a blank gap.
                if (!subtitle.isNullOrBlank()) {
                    AppText(
                        text = subtitle,
                        color = AppTheme.colors.text.secondary,
                        style = AppTheme.typography.body,
                    )
                }
            }
        }
        // The link appears only when a callback is supplied; PaymentSection passes one to card
        // rows but not to credit rows.
        if (onChangeClick != null) {
            AppText(
                modifier = Modifier
                    .padding(
                        top = AppTheme.dimensions.spacingXs,
                        end = AppTheme.dimensions.spacingS,
                        bottom = AppTheme.dimensions.spacingXs,
                    )
                    .clickable { onChangeClick() },
                text = stringResource(StringResourceIds.fenriTix_confirmation_cta_change),
                color = AppTheme.colors.text.accent,
                style = AppTheme.typography.body,
                textAlign = TextAlign.End,
            )
        }
    }
}

@Composable
public fun PaymentSection(
    onPaymentChangeSelected: () -> Unit,
    onPaymentOptionSelected: (String) -> Unit,
    paymentSelectionId: String,
    visaPayments: List<PaymentOptionResponse>,
    creditsPayments: List<PaymentOptionResponse>,
) {
    // The combined list is used only to count the options.
    val allOptions = visaPayments + creditsPayments

    AppText(
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions.spacingL,
                top = AppTheme.dimensions.spacingS,
                bottom = AppTheme.dimensions.spacingM,
            )
            .fillMaxWidth(),
        text = stringResource(StringResourceIds.fenriTix_confirmation_subtitle_payment),
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.title.emphasized(),
    )

    Divider(
        modifier = Modifier.padding(horizontal = AppTheme.dimensions.spacingL),
        color = AppTheme.colors.border.divider,
    )

    // One card and no credits gives a size of 1, so no radio buttons are shown; one card plus one
    // credit option gives 2, so both rows show radios.
    val multipleOptions = allOptions.size > 1

    visaPayments.forEach { payment ->
        PaymentOptionView(
            modifier = Modifier.withTestTagAsResourceId("Payment option credit card"),
            title = payment.last4Digits ?: "****",
            selected = paymentSelectionId == payment.id,
            iconResId = cardBrandIconResId(payment.brand),
            showRadio = multipleOptions,
            onClick = { payment.id?.let(onPaymentOptionSelected) },
            onChangeClick = { onPaymentChangeSelected() },
        )
    }

    creditsPayments.forEach { payment ->
        PaymentOptionView(
            modifier = Modifier.withTestTagAsResourceId("Payment option free credits"),
            title = MessageFormat.format(
                stringResource(StringResourceIds.fenriTix_free_credits_count),
                payment.amountInMinor,
                payment.unit,
            ),
            selected = paymentSelectionId == payment.id,
            iconResId = AppDrawables.ic_star_filled,
            showRadio = multipleOptions,
            onClick = { payment.id?.let(onPaymentOptionSelected) },
        )
    }
}

// Unknown or missing brands fall back to the Mastercard icon.
@Composable
public fun cardBrandIconResId(brand: String?): Int {
    // Lowercasing with Locale.ROOT makes the match case-insensitive regardless of device locale,
    // so "VISA" or "Visa" both map to the visa logo. A null brand skips lowercase and falls
    // through to else.
    return when (brand?.lowercase(Locale.ROOT)) {
        "visa" -> DrawableResources.ic_visa_logo
        "amex" -> DrawableResources.ic_list_payment_amex
        "mastercard" -> AppDrawables.ic_public_charging_mastercard
        else -> AppDrawables.ic_public_charging_mastercard
    }
}
