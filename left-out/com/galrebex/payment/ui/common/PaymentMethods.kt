/*
 * Renders a payment-method picker: a header, then one clickable row per PaymentMethodRadioGroupUi
 * entry, each showing a radio button, card details, a brand image and a divider. Each
 * PaymentMethodUi flows down to PaymentMethodView, and taps flow back up as that entry's cardId
 * through onPaymentMethodClicked. No selection state is kept here; the checked radio comes only
 * from each entry's default flag, so the caller must supply new data for the choice to change.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import renmelix.DrawableResources
import com.galrebex.payment.ui.paymentprofile.ExpireDate
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton
import model.PaymentMethodRadioGroupUi
import model.PaymentMethodUi
import resources.StringResources

/**
 * Entries are drawn in list order; an empty list leaves only the header and spacer.
 */
@Composable
fun PaymentMethodsSection(
    modifier: Modifier = Modifier,
    paymentMethodRadioGroupUi: PaymentMethodRadioGroupUi,
    onPaymentMethodClicked: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(title = stringResource(id = StringResources.meldaVio_renew_subscription_payment_method))
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.m))
        // The caller learns which entry was tapped from its cardId alone, so entries sharing a
        // cardId report the same value.
        paymentMethodRadioGroupUi.paymentMethods.forEach { item ->
            PaymentMethodView(
                paymentMethodUi = item,
                onClick = { cardId -> onPaymentMethodClicked(cardId) }
            )
        }
    }
}

@Composable
private fun SectionHeader(title: String) {
    VolvoListHeader(
        title = title,
        showDivider = false
    )
}

/**
 * The whole row and the radio button both report the same cardId, so a tap anywhere on the row
 * counts as choosing that card.
 */
@Composable
private fun PaymentMethodView(
    paymentMethodUi: PaymentMethodUi,
    onClick: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One theme spacing value sets the row's top, end and bottom padding and the divider's
        // side insets.
        val padding = VolvoTheme.spacing.s
        // Start padding is zero so the radio button sits at the section's start edge; clickable
        // comes before padding, so the padded area is part of the tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(paymentMethodUi.cardId) }
                .padding(start = 0.dp, top = padding, end = padding, bottom = padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Radio button
            VolvoRadioButton(
                modifier = Modifier.semantics { contentDescription = paymentMethodUi.cancelButtonContentDescription },
                selected = paymentMethodUi.default,
                onClick = { onClick(paymentMethodUi.cardId) }
            )

            // Card info
            CardInfoView(
                Modifier.weight(1f),
                paymentMethodUi.lastFourDigits,
                paymentMethodUi.defaultPaymentMessageLabel,
                paymentMethodUi.expiredDate
            )

            // CardInfoView has weight 1f, so it takes the spare width and pushes the brand image
            // to the row's end.
            CardBrandImage(paymentMethodUi.brandIcon)
        }
        Divider(
            modifier = Modifier.padding(horizontal = padding),
            color = VolvoTheme.colors.border.divider
        )
    }
}

/**
 * One card has no label and an unknown expiry and is not default; the other is default with a
 * month/year expiry, so the preview shows one selected and one unselected row.
 */
private fun samplePaymentMethods(): PaymentMethodRadioGroupUi {
    val amex = PaymentMethodUi(
        brandIcon = DrawableResources.stripe_ic_amex,
        cardId = "abc_card",
        lastFourDigits = "**** 1234",
        defaultPaymentMessageLabel = null,
        expiredDate = ExpireDate.Unknown,
        default = false,
        cancelButtonContentDescription = ""
    )
    val visa = PaymentMethodUi(
        brandIcon = DrawableResources.stripe_ic_visa,
        cardId = "abc_card",
        lastFourDigits = "**** 9900",
        defaultPaymentMessageLabel = StringResources.meldaVio_payment_default,
        expiredDate = ExpireDate.MonthYear(
            year = 1992,
            month = 11
        ),
        default = true,
        cancelButtonContentDescription = ""
    )
    return PaymentMethodRadioGroupUi(
        listOf(
            amex,
            visa,
        )
    )
}

/**
 * VolvoAppTheme supplies the VolvoTheme spacing and colors the composables read; the empty
 * callback means taps in the preview change nothing.
 */
@Preview
@Composable
private fun PaymentMethodsSectionPreview() {
    VolvoAppTheme {
        PaymentMethodsSection(
            paymentMethodRadioGroupUi = samplePaymentMethods(),
            onPaymentMethodClicked = {}
        )
    }
}
