/*
 * Renders the "total amount" block of a payment screen: a title on the left and, on the right, a
 * right-aligned stack of price lines chosen by the variant of TotalPriceUISection.
 * TotalPriceSection sets a minimum height from the section's SectionSize, draws Info, then pushes
 * a gap and a divider toward the bottom. PriceInfo sends each variant to its own column
 * composable, which resolves the variant's fields to strings and stacks them with medium spacers.
 * Every variant starts with price and then tax; some add a description and a date. Shared text
 * helpers fix the style and color of each kind of line.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.galrebex.payment.ui.common.model.SectionSize
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

import totalprice.TotalPriceUISection
import resources.StringResources

@Composable
internal fun TotalPriceSection(
    modifier: Modifier = Modifier,
    totalPriceUISection: TotalPriceUISection,
) {
    // defaultMinSize only sets a floor, so content taller than the section height still grows the
    // column instead of being clipped.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .defaultMinSize(minHeight = totalPriceUISection.size.sectionHeight()),
    ) {
        Info(totalPriceUISection)
        // When the minimum height is larger than the content, this weighted spacer takes the spare
        // height, so the large gap and the divider sit at the bottom edge. With Dp.Unspecified
        // there is no spare height, so the divider follows the content directly.
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.height(VolvoTheme.dimensions.large))
        Divider(
            color = VolvoTheme.colors.border.divider,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

// Other sizes impose no minimum height.
private fun SectionSize.sectionHeight() = when (this) {
    // For example, a ThreeRows section showing only price and tax is still at least
    // threeRowsHeight tall, which keeps its divider level with taller neighbouring sections.
    SectionSize.FourRows -> VolvoTheme.dimensions.fourRowsHeight
    SectionSize.ThreeRows -> VolvoTheme.dimensions.threeRowsHeight
    else -> Dp.Unspecified
}

@Composable
private fun Info(totalPriceUISection: TotalPriceUISection) {
    // SpaceBetween places the title at the start and the price column at the end. CenterVertically
    // centres the single-line title against the whole price column, so with four price lines the
    // title sits beside the middle of them.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier.fillMaxWidth(),
    ) {
        TotalTitle()
        PriceInfo(totalPriceUISection)
    }
}

@Composable
private fun TotalTitle() {
    VolvoText(
        modifier = Modifier,
        text = stringResource(StringResources.meldaVio_renew_subscription_total_amount),
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.subtitle,
    )
}

@Composable
private fun PriceInfo(totalPriceUISection: TotalPriceUISection) {
    // Each variant goes to the composable of the same name. The variants differ only in which
    // extra lines appear under price and tax.
    when (totalPriceUISection) {
        is TotalPriceUISection.Purchase -> {
            Purchase(totalPriceUISection)
        }

        is TotalPriceUISection.Subscription -> {
            Subscription(totalPriceUISection)
        }

        is TotalPriceUISection.SubscriptionWithFreeTrial -> {
            SubscriptionWithFreeTrial(totalPriceUISection)
        }

        is TotalPriceUISection.SubscriptionWithFixedDuration -> {
            SubscriptionWithFixedDuration(totalPriceUISection)
        }

        is TotalPriceUISection.PurchaseWithFixedDuration -> {
            PurchaseWithFixedDuration(totalPriceUISection)
        }
    }
}

@Composable
private fun Purchase(purchase: TotalPriceUISection.Purchase) {
    // fillMaxWidth inside the Row lets this column take the width left after the title.
    // Alignment.End then right-aligns every line in it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // resolve() is called during composition, so the strings are produced again whenever this
        // composable recomposes.
        PriceText(purchase.price.resolve())
        Spacer(Modifier.height(VolvoTheme.dimensions.medium))
        TaxText(purchase.tax.resolve())
    }
}

@Composable
private fun Subscription(subscription: TotalPriceUISection.Subscription) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
        modifier = Modifier.fillMaxWidth(),
    ) {
        PriceText(subscription.price.resolve())
        Spacer(Modifier.height(VolvoTheme.dimensions.medium))
        TaxText(subscription.tax.resolve())
    }
}

@Composable
private fun SubscriptionWithFreeTrial(subscriptionWithFreeTrial: TotalPriceUISection.SubscriptionWithFreeTrial) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The date line goes after tax, with the same medium spacing as the lines above it.
        PriceText(subscriptionWithFreeTrial.price.resolve())
        Spacer(Modifier.height(VolvoTheme.dimensions.medium))
        TaxText(subscriptionWithFreeTrial.tax.resolve())
        Spacer(Modifier.height(VolvoTheme.dimensions.medium))
        DateText(subscriptionWithFreeTrial.date.resolve())
    }
}

@Composable
private fun SubscriptionWithFixedDuration(subscriptionWithFixedDuration: TotalPriceUISection.SubscriptionWithFixedDuration) {
    // Only this variant shows a description, placed between tax and date. That gives four lines,
    // the most of any variant.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
        modifier = Modifier.fillMaxWidth(),
    ) {
        PriceText(subscriptionWithFixedDuration.price.resolve())
        Spacer(Modifier.height(VolvoTheme.dimensions.medium))
        TaxText(subscriptionWithFixedDuration.tax.resolve())
        Spacer(Modifier.height(VolvoTheme.dimensions.medium))
        TotalPriceDescriptionText(subscriptionWithFixedDuration.description.resolve())
        Spacer(Modifier.height(VolvoTheme.dimensions.medium))
        DateText(subscriptionWithFixedDuration.date.resolve())
    }
}

@Composable
private fun PurchaseWithFixedDuration(purchaseWithFixedDuration: TotalPriceUISection.PurchaseWithFixedDuration) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
        modifier = Modifier.fillMaxWidth(),
    ) {
        PriceText(purchaseWithFixedDuration.price.resolve())
        Spacer(Modifier.height(VolvoTheme.dimensions.medium))
        TaxText(purchaseWithFixedDuration.tax.resolve())
        Spacer(Modifier.height(VolvoTheme.dimensions.medium))
        DateText(purchaseWithFixedDuration.date.resolve())
    }
}

/**
 * The price uses the same base style as the title, subtitle, but emphasised, so it stands out more
 * than the title beside it.
 */
@Composable
private fun PriceText(text: String) {
    VolvoText(
        text = text,
        color = VolvoTheme.colors.text.primary,
        style = emphasise(VolvoTheme.typography.subtitle),
    )
}

@Composable
private fun TotalPriceDescriptionText(text: String) {
    VolvoText(
        text = text,
        color = VolvoTheme.colors.text.primary,
        style = emphasise(VolvoTheme.typography.caption),
    )
}

/**
 * Tax uses plain body style, so it reads as secondary to the emphasised price above it.
 */
@Composable
private fun TaxText(text: String) {
    VolvoText(
        text = text,
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.body,
    )
}

/**
 * The date is the only line in the secondary text color and the smaller caption style, which makes
 * it the least prominent line.
 */
@Composable
private fun DateText(text: String) {
    VolvoText(
        text = text,
        color = VolvoTheme.colors.text.secondary,
        style = VolvoTheme.typography.caption,
    )
}

/**
 * Each preview applies VolvoAppTheme with dark mode taken from the system setting; its content
 * block is empty.
 */
@IECPreview
@Composable
private fun SubscriptionPreview() {
    VolvoAppTheme(
        useDarkTheme = isSystemInDarkTheme(),
    ) {
    }
}

@IECPreview
@Composable
private fun PurchasePreview() {
    VolvoAppTheme(
        useDarkTheme = isSystemInDarkTheme(),
    ) {
    }
}

@IECPreview
@Composable
private fun SubscriptionWithFixedDurationPreview() {
    VolvoAppTheme(
        useDarkTheme = isSystemInDarkTheme(),
    ) {
    }
}

@IECPreview
@Composable
private fun SubscriptionWithFreeTrialPreview() {
    VolvoAppTheme(
        useDarkTheme = isSystemInDarkTheme(),
    ) {
    }
}
