/*
 * Renders the promotions list screen with Compose. The Scope extension resolves the orchestrator
 * and view data from Koin and passes them to the screen composable. That composable collects three
 * state flows (the promotions, an empty-state flag and a loading flag) and builds the content from
 * them. Back presses, the add button and detail clicks call back into the orchestrator. Each
 * promotion is drawn as a clickable card when it has details and as a plain list item otherwise;
 * private helpers build its localized title, subtitle and expiration text from its type, values,
 * currency and dates.
 */
package com.galrebex.fenritix.ui.promotions.list

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoButton
import com.galrebex.fenritix.domain.promotions.Promotion
import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.CardSlot
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.charging.util.DateFormatUtils
import headers.VolvoHeader
import icon.VolvoIcon
import app.icons.Hangtag24
import iconset.IconSet
import app.tag.VolvoLabelTag
import ui.screens.LoadingView
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.theme.emphasized
import app.ui.theme.VolvoTheme
import java.util.Currency
import java.util.Locale

@Composable
fun Scope.PromotionsListComposeView() {
    // Both values come from this Koin scope, so each must have a definition there or Koin throws
    // when this composable runs.
    val orchestrator: PromotionsListView = get()
    val viewData: PromotionsListContract.PromotionsListViewData = get()
   PromotionsListComposeView(orchestrator,viewData)
}

@Composable
fun PromotionsListComposeView(
    orchestrator: PromotionsListView,
    viewData: PromotionsListContract.PromotionsListViewData
) {
    // Each collectAsState subscription lasts while the screen is in composition, and any emission
    // recomposes the content. The three flags are independent, so nothing here stops the loader,
    // the empty view and the list from showing together.
    val promotions = viewData.promotions.collectAsState()
    val visible = viewData.visibility.collectAsState()
    val loading = viewData.inProgress.collectAsState()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoNavigationBar(
            modifier = Modifier,
            navigationButton = NavigationButton.backIcon {
                orchestrator.onBackPressed()
            }
        )
        // The add action is passed as a method reference. The detail action is wrapped in a lambda
        // that forwards the clicked promotion id to the orchestrator.
        PromotionsContentView(promotions.value, visible.value, loading.value,
            orchestrator::openAddPromotion,
            { id ->
                orchestrator.openPromotionDetails(id)
            }
        )

    }
}

/**
 * Only exactly 1 selects the singular resource; 0, 2 or a negative count all use the plural one,
 * so 3 gives the months resource with "3". It returns unformatted TextData, which
 * getPromotionsTitle nests inside another resource.
 */
private fun monthsText(numberOfMonths: Int) =
    if (numberOfMonths == 1) {
        TextData.resourceWithStrings(
            StringResourceIds.fenriTix_promotions_card_month,
            numberOfMonths.toString()
        )
    } else {
        TextData.resourceWithStrings(
            StringResourceIds.fenriTix_promotions_card_months,
            numberOfMonths.toString()
        )
    }

/**
 * Reads endTime, while the list-item expiration reads validTo. When endTime is null, the fixed
 * no-expiration label is used; otherwise the date is formatted with a two-digit day, full month
 * name and four-digit year.
 */
@Composable
private fun getGlobalPromotionsExpiration(promotion: Promotion): String =
    promotion.endTime?.let { endTime ->
        TextData.resourceWithStrings(
            StringResourceIds.fenriTix_promotions_card_expiration_label,
            DateFormatUtils.formatDateTime(endTime, "dd MMMM yyyy")
        ).format()
    } ?: stringResource(StringResourceIds.fenriTix_promotions_card_noexpiration_label)

/**
 * The code comes from the device's default locale, not from the promotion. Currency.getInstance
 * throws IllegalArgumentException when the locale's country is not a supported ISO 3166 code.
 */
private fun currencyCode(): String =
    Currency.getInstance(Locale.getDefault()).currencyCode

/**
 * A null code yields an empty symbol, so the caller's text ends with a bare space. A known code is
 * turned into its symbol for the default locale, e.g. "EUR" gives "€". An unknown code makes
 * Currency.getInstance throw.
 */
private fun currencySymbol(currencyCode: String?): String =
    currencyCode?.let { Currency.getInstance(it).getSymbol(Locale.getDefault()) }.orEmpty()

//This one doesn't use the "amount"
@Composable
private fun getPromotionsExpiration(promotion: Promotion): String =
    promotion.validTo?.let { validTo ->
        TextData.resourceWithStrings(
            StringResourceIds.fenriTix_promotions_card_expiration_label,
            DateFormatUtils.formatDateTime(validTo, "dd MMMM yyyy")
        ).format()
    } ?: stringResource(StringResourceIds.fenriTix_promotions_card_noexpiration_label)

/**
 * BASE_FEE promotions show a zero monthly price with the locale's currency code, e.g. "0 EUR".
 * Every other type shows the remaining value with the promotion's own currency symbol, so value 15
 * with "EUR" gives "15 €". A null value shows 0.
 */
@Composable
private fun getPromotionsSubTitle(promotion: Promotion) =
    if (promotion.type == "BASE_FEE") {
        TextData.resourceWithStrings(
            StringResourceIds.fenriTix_promotions_plan_pricepermonth,
            "0 ${currencyCode()}"
        ).format()
    } else {
        TextData.resourceWithStrings(
            StringResourceIds.fenriTix_promotions_card_left_label,
            "${promotion.value ?: 0} ${currencySymbol(promotion.currencyCode)}"
        ).format()
    }

/**
 * For BASE_FEE, originalValue is read as a month count via toInt(), with null treated as 0; a
 * value of 1 nests the singular month text into the free-plan resource. Other types print
 * originalValue, or "0" when it is null, followed by the currency symbol.
 */
@Composable
private fun getPromotionsTitle(promotion: Promotion) =
    if (promotion.type == "BASE_FEE") {
        TextData.resourceWith(
            StringResourceIds.fenriTix_promotions_large_plan_free,
            monthsText((promotion.originalValue ?: 0).toInt())
        ).format()
    } else {
        TextData.resourceWithStrings(
            StringResourceIds.fenriTix_promotions_card_free_credits,
            "${promotion.originalValue ?: "0"} ${currencySymbol(promotion.currencyCode)}"
        ).format()
    }

/**
 * Carries the test tag "headerView" and sits above the loader, empty view and list.
 */
@Composable
fun HeaderView() {
    VolvoHeader(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing().md)
            .padding(bottom = VolvoTheme.spacing().sm)
            .withTestTagAsResourceId("headerView"),
        header = stringResource(StringResourceIds.fenriTix_promotions_title),
    )
}

/**
 * Used only for promotions whose haveDetails is true. It shows the name, a fixed description and
 * an expiration tag built from endTime.
 */
@Composable
private fun PromotionGlobalItemView(
    modifier: Modifier = Modifier,
    promotion: Promotion,
    onPromotionClicked: (String) -> Unit,
) {
    val cardModifier: Modifier = modifier.withTestTagAsResourceId("car_maintenance_row")
    val name: String = promotion.name.orEmpty()
    val description: String = stringResource(StringResourceIds.promotions_detail_card_desc)
    val expiration: String = getGlobalPromotionsExpiration(promotion = promotion)

    val leadingContent: CardLeadingContent = CardLeadingContent.IconLeading(
        IconData(painter = rememberVectorPainter(image = IconSet.Hangtag24))
    )

    // Keyed on the promotion and the callback, so the same lambda instance is kept until either
    // changes. A null id is forwarded as an empty string.
    val onClick: () -> Unit = remember(promotion, onPromotionClicked) {
        { onPromotionClicked(promotion.id.orEmpty()) }
    }


    VolvoCard(
        modifier = cardModifier,
        leadingContent = leadingContent,
        title = name,
        message = description,
        content = {
            VolvoLabelTag(
                text = expiration,
                labelTagStyle = LabelTagStyle.Gray,
                size = LabelTagSize.Small
            )
        },
        onClick = onClick
    )
}


/**
 * Not clickable, unlike the card. The subtitle joins the amount text and the validTo-based
 * expiration with a bullet.
 */
@Composable
private fun PromotionItemView(promotion: Promotion) =
    VolvoListItemV2(
        data = ListItemV2Data(
            leadingContent = LeadingContent.Icon(
                iconData = IconData(
                    painter = rememberVectorPainter(image = IconSet.Hangtag24)
                )
            ),
            textContent = ListItemV2TextContent(
                title = getPromotionsTitle(promotion = promotion),
                subtitle = "${getPromotionsSubTitle(promotion = promotion)} • ${
                    getPromotionsExpiration(
                        promotion = promotion
                    )
                }")
        )
    )

/**
 * Children are laid out top to bottom: header, loader, empty view, list, and the add button last.
 * The empty view and the list both take weight(1f), so when both are present they split the
 * leftover height equally and the button stays pinned below them.
 */
@Composable
fun PromotionsContentView(
    promotionsList: List<Promotion>,
    showEmpty: Boolean,
    showLoading: Boolean,
    onAddPromotionClicked: () -> Unit,
    onPromotionClicked: (String) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderView()
        LoadingView(isVisible = showLoading)
        PromotionsEmptyView(modifier = Modifier.weight(1f), visible = showEmpty)
        // The list is only composed when there is at least one promotion. Whether the empty view
        // shows depends solely on showEmpty, not on this check.
        if (promotionsList.isNotEmpty()) {
            // No item key is given, so each row's state follows its position in the list.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = VolvoTheme.spacing().md),
                verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing().large),
                content = {
                    items(promotionsList) { promotion ->
                        if (promotion.haveDetails) {
                            PromotionGlobalItemView(promotion = promotion, onPromotionClicked = onPromotionClicked)
                        } else {
                            PromotionItemView(promotion)
                        }
                    }
                }
            )
        }

        VolvoButton(
            modifier = Modifier.padding(VolvoTheme.spacing().md),
            text = stringResource(StringResourceIds.promotions_add_voucher_cta),
            onClick = onAddPromotionClicked
        )
    }
}


/**
 * When not visible, nothing is emitted, so the weighted modifier passed by the caller is never
 * applied and the hidden view takes no space.
 */
@Composable
private fun PromotionsEmptyView(modifier: Modifier, visible: Boolean) =
    if (visible) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing().md),
            verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing().md, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VolvoIcon(
                imageVector = IconSet.Hangtag24
            )
            volvoText(
                text = stringResource(StringResourceIds.fenriTix_promotions_no_promotions_title),
                textStyle = emphasized(VolvoTheme.typography().heading),
                textAlign = TextAlign.Center
            )
            volvoText(
                text = stringResource(StringResourceIds.fenriTix_promotions_no_promotions_subtitle),
                textStyle = VolvoTheme.typography().body,
                textAlign = TextAlign.Center
            )
        }
    } else {
    }
