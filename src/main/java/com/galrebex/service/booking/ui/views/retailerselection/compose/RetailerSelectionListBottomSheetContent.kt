/*
 * Builds the content of a bottom sheet for choosing a retailer from a list. The public entry point
 * stacks a handle separator, a title row, a filter row and a scrolling list in a column limited to
 * 90% of the available height. The list puts the preferred retailer, when one is given, in its own
 * titled section and shows the other visible retailers below it. Taps are passed up rather than
 * handled: the filter row calls onFilterChange with true, and each retailer row calls
 * onRetailerSelection with its own item. No state is kept, so what is shown depends only on the
 * parameters passed in.
 */
package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galrebex.service.booking.ui.compose.common.EyeLashSeparator
import com.galrebex.service.booking.ui.compose.common.ServiceListItemDivider
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.Source
import app.ui.text2.VolvoText as themedText
import app.icons.Filter24
import iconset.IconSet
import retailer.selection.ui.RetailerClusterItem
import app.theme.emphasized
import theme.AppTheme
import app.resources.DrawableResources
import app.resources2.StringResourceIds

/**
 * Both callbacks default to no-ops, so a caller that leaves them out gets a list that renders but
 * does nothing on tap.
 */
@Composable
fun RetailerSelectionListBottomSheetContent(
    modifier: Modifier = Modifier,
    preferredRetailer: RetailerClusterItem?,
    visibleRetailers: List<RetailerClusterItem>,
    onFilterChange: (isExpanded: Boolean) -> Unit = {},
    onRetailerSelection: (RetailerClusterItem) -> Unit = {},
) {
    // fillMaxHeight(0.9f) takes 90% of the parent's maximum height, so 800dp available gives
    // 720dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EyeLash()
        TopBar()
        // This Spacer has no size of its own, so its height is just its top padding
        // (sectionSpacing).
        Spacer(
            modifier = Modifier.padding(top = AppTheme.spacing.sectionSpacing),
        )
        Filter(
            onFilterChange = onFilterChange,
        )
        // The list is measured last, so it gets whatever height the rows above leave inside the
        // 90% limit, and it scrolls within that space.
        RetailerList(
            preferredRetailer = preferredRetailer,
            visibleRetailers = visibleRetailers,
            onRetailerSelection = onRetailerSelection,
        )
    }
}

@Composable
private fun TopBar() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.spacing.gutter,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Color.Unspecified draws the drawable in its own colours instead of tinting it. The null
        // contentDescription marks it as decorative for accessibility services.
        Icon(
            painter = painterResource(id = DrawableResources.ic_map_pin_active_highlight),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        themedText(
            modifier = Modifier.padding(
                start = AppTheme.spacing.innerSpacing,
            ),
            text = stringResource(id = StringResourceIds.serviceBooking_select_volvo_retailer),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.body.emphasized(),
        )
    }
}

@Composable
private fun EyeLash() {
    EyeLashSeparator(
        modifier = Modifier.padding(
            top = AppTheme.spacing.innerSpacing,
            bottom = AppTheme.spacing.itemSpacing,
        ),
    )
}

/**
 * Unlike the other helpers this one is public, so it can be used outside this sheet.
 */
@Composable
fun Filter(
    modifier: Modifier = Modifier,
    onFilterChange: (Boolean) -> Unit = {},
) {
    // clickable comes after padding, so only the area inside the gutter and innerSpacing padding
    // reacts to taps. A tap always reports true, and this row never passes false.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.spacing.gutter,
                vertical = AppTheme.spacing.innerSpacing,
            )
            .clickable { onFilterChange(true) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(imageVector = IconSet.Filter24, contentDescription = null)
        // The icon and the label are separated by this gutter-width Spacer plus the label's
        // innerSpacing start padding.
        Spacer(modifier = Modifier.width(AppTheme.spacing.gutter))
        themedText(
            modifier = Modifier.padding(
                start = AppTheme.spacing.innerSpacing,
            ),
            text = stringResource(id = StringResourceIds.serviceBooking_filter_results),
            style = AppTheme.typography.body,
        )
    }
}

/**
 * Renders the same dealer fields as RetailerRow, with a star image in front, and has no divider.
 */
@Composable
private fun PreferredRetailerRow(
    preferredRetailer: RetailerClusterItem,
    onRetailerSelection: (RetailerClusterItem) -> Unit,
) {
    val retailer = preferredRetailer.dealer
    // clickable comes before padding here, so the top rowSpacing strip is part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onRetailerSelection(preferredRetailer)
            }
            .padding(
                top = AppTheme.spacing.rowSpacing,
            ),
    ) {
        // Padding comes before size, so the image is sectionSpacing square and the itemSpacing gap
        // is added on its end side.
        AppImage(
            modifier = Modifier
                .padding(
                    end = AppTheme.spacing.itemSpacing,
                )
                .size(AppTheme.spacing.sectionSpacing),
            source = Source.Local(painterResource(id = DrawableResources.ic_map_star)),
            contentDescription = "pin_icon",
            contentScale = ContentScale.Fit,
        )
        // weight(1f) gives the text column all the width left after the image, so long text is cut
        // off with an ellipsis instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            // Inside this block, unqualified names such as name and openingHours are read from the
            // dealer.
            with(retailer) {
                // A null name is shown as empty text rather than being skipped.
                themedText(
                    text = name ?: "",
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.content.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                themedText(
                    text = composedAddressText,
                    style = AppTheme.typography.caption,
                    color = AppTheme.colors.content.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                themedText(
                    text = distanceShortFormat,
                    style = AppTheme.typography.caption,
                    color = AppTheme.colors.content.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Hours that are null, empty or whitespace only are skipped, so no blank caption
                // line appears.
                if (!openingHours.isNullOrBlank()) {
                    themedText(
                        text = openingHours!!,
                        style = AppTheme.typography.caption,
                        color = AppTheme.colors.content.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // Only a value equal to false shows the booking-by-phone note. Any other value
                // hides it.
                if (dsbEnabled == false) {
                    Spacer(modifier = Modifier.padding(top = AppTheme.spacing.iconSpacing))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(id = DrawableResources.ic_info_black),
                            contentDescription = "Info",
                            modifier = Modifier
                                .padding(end = AppTheme.spacing.iconSpacing)
                                .align(Alignment.CenterVertically),
                            tint = AppTheme.colors.content.icon,
                        )
                        themedText(
                            text = stringResource(id = StringResourceIds.serviceBooking_booking_by_phone),
                            style = AppTheme.typography.caption,
                        )
                    }
                }
            }
            // This trailing spacer sits inside the weighted column, below the last text line.
            Spacer(
                modifier = Modifier.padding(top = AppTheme.spacing.rowSpacing),
            )
        }
    }
}

/**
 * Adds the gutter padding once on the LazyColumn, so the rows it hosts add no horizontal padding
 * of their own.
 */
@Composable
private fun RetailerList(
    modifier: Modifier = Modifier,
    preferredRetailer: RetailerClusterItem?,
    visibleRetailers: List<RetailerClusterItem>,
    onRetailerSelection: (RetailerClusterItem) -> Unit,
) {
    // The preferred retailer gets its own section above the other retailers.
    val filteredLocalList = if (preferredRetailer != null) {
        // Removal uses equality on RetailerClusterItem. With visible [A, B, C] and preferred B the
        // result is [A, C]. Every duplicate equal to B is removed too. If the preferred item is
        // not in the list, the list is unchanged and the preferred item is still shown on top.
        visibleRetailers.filter { retailerClusterItem ->
            retailerClusterItem != preferredRetailer
        }
    } else {
        visibleRetailers
    }

    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.spacing.gutter,
            ),
    ) {
        // With no preferred retailer, neither section title is shown and the list starts directly
        // with the retailer rows.
        if (preferredRetailer != null) {
            // The whole preferred section is one lazy item, so it scrolls away together with the
            // list.
            item {
                Spacer(modifier = Modifier.padding(top = AppTheme.spacing.innerSpacing))

                TitleAndDivider(
                    id = StringResourceIds.serviceBooking_your_preferred_dealership,
                )
                PreferredRetailerRow(
                    preferredRetailer = preferredRetailer,
                    onRetailerSelection = onRetailerSelection,
                )
                Spacer(modifier = Modifier.padding(top = AppTheme.spacing.itemSpacing))
                TitleAndDivider(
                    id = StringResourceIds.serviceBooking_other_retailers,
                )
            }
        }

        // Each remaining retailer becomes one lazily composed row. If the filtered list is empty,
        // only the preferred section shows, or nothing at all when there is no preferred retailer.
        items(filteredLocalList) { retailer ->
            RetailerRow(
                retailer = retailer,
                onRetailerSelection = onRetailerSelection,
            )
        }
    }
}

/**
 * The whole column is clickable, so its spacers and bottom divider are part of the tap target too.
 */
@Composable
private fun RetailerRow(
    retailer: RetailerClusterItem,
    onRetailerSelection: (RetailerClusterItem) -> Unit,
) {
    val dealer = retailer.dealer

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onRetailerSelection(retailer)
            },
        horizontalAlignment = Alignment.Start,
    ) {
        // Puts sectionSpacing above each row's text, which separates it from the divider of the
        // row before.
        Spacer(
            modifier = Modifier.padding(top = AppTheme.spacing.sectionSpacing),
        )
        with(dealer) {
            themedText(
                text = name ?: "",
                style = AppTheme.typography.body,
                color = AppTheme.colors.content.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,

            )
            themedText(
                text = composedAddressText,
                style = AppTheme.typography.caption,
                color = AppTheme.colors.content.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            themedText(
                text = distanceShortFormat,
                style = AppTheme.typography.caption,
                color = AppTheme.colors.content.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The same rule as the preferred row applies: blank or missing hours leave out the
            // line.
            if (!openingHours.isNullOrBlank()) {
                themedText(
                    text = openingHours!!,
                    style = AppTheme.typography.caption,
                    color = AppTheme.colors.content.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // As in the preferred row, the phone note appears only when the value equals false.
            if (dsbEnabled == false) {
                Spacer(modifier = Modifier.padding(top = AppTheme.spacing.iconSpacing))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(id = DrawableResources.ic_info_black),
                        contentDescription = "Info",
                        modifier = Modifier
                            .padding(end = AppTheme.spacing.iconSpacing)
                            .align(Alignment.CenterVertically),
                        tint = AppTheme.colors.content.icon,
                    )
                    themedText(
                        text = stringResource(id = StringResourceIds.serviceBooking_booking_by_phone),
                        style = AppTheme.typography.caption,
                    )
                }
            }
        }

        Spacer(
            modifier = Modifier.padding(top = AppTheme.spacing.rowSpacing),
        )
        // A divider is drawn under every row, including the last one in the list.
        ServiceListItemDivider(
            modifier = Modifier,
        )
    }
}
