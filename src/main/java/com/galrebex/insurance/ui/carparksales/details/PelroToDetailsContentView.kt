/*
 * Builds the car insurance details screen from a SellingPointsState.Data snapshot. It shows a
 * header with a back button, a subtitle, one card per selling point, an optional disclaimer banner
 * and a Next button. Tapping a card passes that item up through onSellingPointExpanded, and the
 * caller is expected to return a Data whose sellingPointItemState is Selected. While it is
 * Selected, a modal bottom sheet shows that item's title, description and image. Closing the sheet
 * sends null back through the same callback, so the caller owns the selection and this code only
 * keeps the sheet's own state.
 */
package com.galrebex.insurance.ui.carparksales.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.insurance.SellingPointItem
import app.offers.VolvoOfferHeaderView
import app.resources.offer.OfferHeaderIds
import app.resources2.StringResourceIds
import app.ui.listheader.VolvoListHeader
import app.ui.text2.VolvoText as volvoText
import banner.InfoBanner
import bottomsheet.VolvoModalBottomSheet
import carpark.insurance.SellingPointItemState
import carpark.insurance.SellingPointsState
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoHeader
import learnmore.LearnMoreView
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

/**
 * Takes every value from data and the callbacks. Nothing about which item is open is remembered
 * here, so after each click the caller must send new data for the sheet to open or close.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PelroToDetailsContentView(
    paddingValues: PaddingValues,
    data: SellingPointsState.Data,
    onNextClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onSellingPointExpanded: (SellingPointItem?) -> Unit,
) {
    // Is remembered across recompositions, so the sheet keeps its position while data changes.
    // Setting skipPartiallyExpanded to false lets the sheet stop half-open as well as fully open.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )

    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weight of 1f gives the header block all height left over in the column, which keeps
        // the Next button below it at the bottom of the screen.
        VolvoOfferHeaderView(
            imageRes = OfferHeaderIds.insurance_header,
            hasBackButton = true,
            onBackClick = onBackClicked,
            modifier = Modifier.weight(1f)
        ) {
            VolvoHeader(
                header = stringResource(StringResourceIds.car_insurance_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = VolvoTheme.spacing.medium,
                        end = VolvoTheme.spacing.medium,
                        top = VolvoTheme.spacing.medium,
                        bottom = VolvoTheme.spacing.xxSmall,
                    ),
            )
            volvoText(
                text = data.subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.medium)
            )
            Spacer(Modifier.height(VolvoTheme.spacing.small))
            VolvoListHeader(
                headerText = stringResource(StringResourceIds.pdp_quote_items_title),
                showDivider = false
            )
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
            // The wrapper lambda only forwards the item, so the list can offer a non-null callback
            // while the screen's callback also takes null.
            SellingPointsView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.medium),
                list = data.sellingPoints,
                onSellingPointExpanded = {
                    onSellingPointExpanded(it)
                }
            )
            // The banner is only added when the disclaimer is non-null. When it is null, no space
            // is kept for it.
            data.disclaimer?.let {
                InfoBanner(
                    modifier = Modifier
                        .padding(
                            top = VolvoTheme.spacing.xLarge
                        ),
                    text = it
                )
            }
        }
        ActionButton(onClick = onNextClicked)
        // The sheet only exists while the state is Selected. When the caller moves to any other
        // state, the sheet leaves the composition.
        if (data.sellingPointItemState is SellingPointItemState.Selected) {
            VolvoModalBottomSheet(
                // Dismissing the sheet clears the expanded selling point
                onDismissRequest = {
                    onSellingPointExpanded(null)
                },
                sheetState = sheetState,
            ) {
                SellingPointDetailsBottomSheet(
                    title = data.sellingPointItemState.item.title,
                    description = data.sellingPointItemState.item.description,
                    imageSource = data.sellingPointItemState.item.image?.let {
                        ImageSource.Remote(it)
                    },
                )
            }
        }
    }
}

@Composable
private fun ActionButton(onClick: () -> Unit) {
    // The fixed test tag "next_btn" lets UI tests find the button. Changing it breaks those
    // lookups.
    volvoPrimaryButton(
        text = stringResource(StringResourceIds.hmiCore_next),
        modifier = Modifier.withTestTagAsResourceId("next_btn"),
        onClick = onClick,
    )
}

@Composable
private fun SellingPointDetailsBottomSheet(
    title: String,
    description: String,
    imageSource: ImageSource? = null,
) {
    // Uses large side padding and small bottom padding, with no top padding, inside the sheet.
    Column(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.large,
            end = VolvoTheme.spacing.large,
            bottom = VolvoTheme.spacing.small,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LearnMoreView(
            title = title,
            description = description,
            image = imageSource
        )
    }
}

@Composable
private fun SellingPointsView(
    modifier: Modifier = Modifier,
    list: List<SellingPointItem>,
    onSellingPointExpanded: (SellingPointItem) -> Unit
) {
    // Draws one card per list entry, in list order, and an empty list draws nothing. The same
    // modifier is given to each card, so its width and padding apply to every card.
    list.forEach { sellingPoint ->
        VolvoImageCard(
            modifier = modifier,
            imageCardType = VolvoImageCardType.Side,
            title = sellingPoint.title,
            image = {
                sellingPoint.image
                    ?.let {
                        // Has two ways of showing the fallback. A null image URL skips the remote
                        // container and draws SellingPointImageFallback directly. A URL that fails
                        // to load shows the same fallback through the error slot.
                        VolvoImageContainer(
                            source = ImageSource.Remote(
                                url = it,
                                error = { SellingPointImageFallback() },
                            ),
                            imageContainerRatioType = ImageContainerRatioType.Square,
                        )
                    }
                    ?: SellingPointImageFallback()


            },
            onClick = {
                onSellingPointExpanded.invoke(sellingPoint)
            }
        )
        // Follows every card, the last one too, so the list ends with one small gap before the
        // disclaimer.
        Spacer(Modifier.height(VolvoTheme.spacing.small))
    }
}

@Composable
private fun SellingPointImageFallback() {
    // Uses the same square ratio as the remote container, so cards with and without a loaded image
    // keep the same size.
    VolvoImageContainer(
        source = ImageSource.Local(
            painter = painterResource(OfferHeaderIds.selling_point_fallback),
        ),
        imageContainerRatioType = ImageContainerRatioType.Square,
    )
}
