/*
 * Renders the payment method block of a profile screen from an orchestrator's state flows. It can
 * show an add card, a card for the stored payment option with a remove action, and a confirmation
 * dialog before removal. PaymentMethodItemComposeView collects the flows and passes plain booleans
 * and the stored option to PaymentMethodSectionWithTitle. That function builds list items through
 * the two private card builders and wraps them in a titled Section. User actions go back to the
 * orchestrator: the remove card calls onRemoveClicked, and the dialog's buttons call
 * removePaymentMethod or onBackPressed.
 */
package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import iconset.IconSet
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.theme.toTextStyle
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.LisItemV2Type
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.withTestTagAsResourceId
import dialog.VolvoDialog

/**
 * Binds orchestrator state to the section. The add card follows isLoading, and the remove card
 * shows when isEnabled or isPaymentOptionVisible is true and a default option exists. The dialog's
 * cancel button and an outside dismiss both call onBackPressed; only its action button removes.
 */
@Composable
internal fun PaymentMethodItemComposeView(
    modifier: Modifier,
    orchestrator: PaymentMethodItemOrchestrator,
    viewData: PaymentMethodItemContract.PaymentMethodItemState,
) {
    // Each flow is collected as state, so the view recomposes whenever the orchestrator emits a
    // new value. The orchestrator sets isLoading when no saved option loaded (the add card shows)
    // and isEnabled when one did (the remove card shows).
    val isCountryEnabled by viewData.isLoading.collectAsState()
    val isPaymentOptionVisible by viewData.isPaymentOptionVisible.collectAsState()
    // Nullable. When it is null, no remove card is built, whatever the visibility flags say.
    val defaultPaymentOption by viewData.defaultPaymentOption.collectAsState()

    // The popup flag is read under the name isRemoveLoading. It only opens the confirmation dialog
    // below. The remove card shows while a saved option is loaded or its removal failed.
    val isRemoveLoading by viewData.isRemoving.collectAsState()
    val isPaymentMethodAvailable by viewData.isEnabled.collectAsState()

    // Confirmation popup before the stored payment method is removed
    if (isRemoveLoading) VolvoDialog(
        title = stringResource(StringResourceIds.fenriTix_account_popup_payment_title),
        message = stringResource(StringResourceIds.fenriTix_account_popup_payment_desc),
        actionButtonText = stringResource(StringResourceIds.fenriTix_account_popup_remove),
        onAction = { orchestrator.removePaymentMethod(defaultPaymentOption?.id ?: "") },
        secondaryActionText = stringResource(StringResourceIds.fenriTix_account_popup_cancel),
        onSecondaryAction = { orchestrator.onBackPressed() },
        onDismiss = { orchestrator.onBackPressed() },
    )

    // The two visibility flags are ORed before being passed on. For example, isEnabled false with
    // isPaymentOptionVisible true still shows the remove card.
    PaymentMethodSectionWithTitle(
        isShowing = isCountryEnabled,
        isRemoveLoading = isPaymentMethodAvailable || isPaymentOptionVisible,
        paymentOptionResponse = defaultPaymentOption,
        onAddClicked = orchestrator::onAddPaymentClicked,
        onRemoveClicked = { orchestrator.onRemoveClicked() }
    )
}

/**
 * Both flags default to false, so a caller that passes neither gets no card and therefore no
 * section at all.
 */
@Composable
internal fun PaymentMethodSectionWithTitle(
    isShowing: Boolean = false,
    isRemoveLoading: Boolean = false,
    paymentOptionResponse: PaymentOptionResponse?,
    onAddClicked: () -> Unit,
    onRemoveClicked: () -> Unit,
) {
    val pmAddCard = addPaymentMethodCard(
        isShowing = isShowing,
        onClick = onAddClicked
    )

    // let runs only for a non-null option; otherwise pmRemoveCard is null and drops out of the
    // list below.
    val pmRemoveCard = paymentOptionResponse?.let {
        val cardBrand = it.brand ?: ""
        // A missing brand or missing last digits become empty strings, so the card is still built
        // rather than skipped.
        val cardTitle = formatMaskedCardNumber(
            brand = cardBrand,
            cardNumber = it.last4Digits ?: ""
        )
        // Example: expMonth "04" and expYear "27" give "04 / 27". If both are null, the subtitle
        // is just " / ".
        val subtitle = (it.expMonth ?: "") + " / " + (it.expYear ?: "")
        removePaymentMethodCard(
            title = cardTitle,
            brand = cardBrand,
            subtitle = subtitle,
            isShowing = isRemoveLoading,
            onRemove = { onRemoveClicked() },
        )
    }

    // Drops whichever builders returned null. When both cards are shown, the add card comes first.
    val contentItemList = listOfNotNull(pmAddCard, pmRemoveCard)

    // With no cards, neither the section title nor the list card is composed.
    if (contentItemList.isNotEmpty())
        Section(
            title = stringResource(StringResourceIds.fenriTix_account_payment_sorter),
            testTag = "public_charging_profile_payment_method_header",
        ) { VolvoListCardV2(items = contentItemList) }
}

/**
 * Returns null unless isShowing is true, so its painter and strings are only composed while the
 * card is visible.
 */
@Composable
private fun addPaymentMethodCard(
    isShowing: Boolean,
    onClick: () -> Unit,
): ListCardItem? = when {
    // A tap on the card and a tap on the trailing add text share one handler, so either one starts
    // the add flow.
    isShowing -> ListCardItem(
        itemData = ListItemV2Data(
            type = LisItemV2Type.Comfortable,
            leadingContent = LeadingContent.Icon(
                iconData = IconData(painter = rememberVectorPainter(IconSet.CreditCards24Icon)),
            ),
            textContent = ListItemV2TextContent(
                title = stringResource(StringResourceIds.fenriTix_account_payment_method_list_title),
            ),
            trailingContent = ListContent.ActionableText(
                text = stringResource(StringResourceIds.fenriTix_account_list_add),
                onClick = onClick,
            ),
            testId = "public_charging_profile_payment_method_add"
        ),
        onClick = onClick
    )

    else -> null
}

/**
 * Returns null unless isShowing is true. The brand is used only to pick the leading icon, while
 * the title and subtitle arrive already formatted.
 */
@Composable
private fun removePaymentMethodCard(
    title: String,
    brand: String?,
    subtitle: String,
    isShowing: Boolean,
    onRemove: () -> Unit,
): ListCardItem? = when {
    isShowing -> ListCardItem(
        itemData = ListItemV2Data(
            type = LisItemV2Type.Comfortable,
            leadingContent = getIconForCardBrand(brand.orEmpty())?.let {
                // A brand with no matching icon, including an empty brand, leaves the leading slot
                // empty and still shows the card.
                LeadingContent.AssetIcon(assetData = it)
            } ?: LeadingContent.EmptyLeadingContent,
            textContent = ListItemV2TextContent(
                title = title,
                subtitle = subtitle
            ),
            trailingContent = ListContent.ActionableText(
                text = stringResource(StringResourceIds.fenriTix_account_list_remove),
                onClick = onRemove
            ),
            testId = "public_charging_profile_payment_method_remove"
        ),
        onClick = onRemove
    )

    else -> null
}

/**
 * Lays out a section title above caller-supplied content in a column with top section padding.
 * spacedBy places contentSpacing between the title and the content.
 */
@Composable
private fun Section(
    modifier: Modifier = Modifier,
    title: String,
    testTag: String? = null,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.padding(
            top = VolvoTheme.spacing.sectionPadding
        ),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.contentSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The title also gets vertical contentSpacing padding of its own, on top of the column's
        // spacing.
        volvoText(
            text = title,
            // The title is tagged only when a test tag is given
            modifier = Modifier
                .conditional(testTag != null) { withTestTagAsResourceId(testTag ?: "") }
                .padding(
                    vertical = VolvoTheme.spacing.contentSpacing
                ),
            color = VolvoTheme.colors.text.sectionTitle,
            style = toTextStyle(VolvoTheme.typography.sectionTitle),
        )
        // The content is composed inside the column, so it inherits the start alignment and the
        // spacing below the title.
        content()
    }
}
