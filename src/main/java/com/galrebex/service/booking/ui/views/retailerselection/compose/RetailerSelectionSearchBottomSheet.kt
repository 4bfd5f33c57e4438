/*
 * Builds the search sheet used to choose a retailer: a search box on top, then either two filter
 * tiles plus an optional preferred retailer, or lists of matching retailers and locations. The
 * query text and both result lists come from the caller, and the sheet only reports typing, taps
 * and close requests through its callbacks. RetailerSelectionSearchBottomSheet picks the body from
 * whether both lists are empty, so filling either list swaps the filters for SearchResults on the
 * next recomposition. Local state covers whether the search field is marked focused and which
 * filter tiles have been tapped.
 */
package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import com.galrebex.service.booking.ui.compose.common.DsbSearchField
import com.galrebex.servicebooking.domain.model.QueryLocationModel
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources.DrawableResources
import com.galrebex.torravan.volvoicon.VolvoIcon
import app.icons.Crosshair24
import iconset.IconSet
import app.ui.loading.LoadingIndicator
import retailer.selection.ui.RetailerClusterItem
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import app.theme.DlsSpacing as Dimensions
import app.theme.textStyle

/**
 * Renders one tappable filter tile with the icon above its label, where the whole padded column is
 * the touch target. When selected is true a LoadingIndicator is stacked, centered, over the icon
 * inside the Box.
 */
@Composable
private fun FilterItem(
    modifier: Modifier,
    stringRes: Int,
    icon: ImageVector,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .clickable { onClick() }
            .padding(
                vertical = VolvoTheme.spacing.space12,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(contentAlignment = Alignment.Center) {
            VolvoIcon(
                modifier = Modifier.height(VolvoTheme.spacing.space36),
                icon = icon,
                contentDescription = "car_location_icon",
            )
            // The indicator is drawn on top of the icon rather than replacing it, because later
            // children of a Box are drawn above earlier ones.
            if (selected) {
                LoadingIndicator()
            }
        }

        // A Spacer with only top padding yields a gap of space4 height, and the matching Spacer
        // after the text adds the same gap below the label.
        Spacer(Modifier.padding(top = VolvoTheme.spacing.space4))
        volvoText(
            text = stringResource(id = stringRes),
            color = VolvoTheme.colors.text.primary,
            textStyle = textStyle(VolvoTheme.typography.body),
        )
        Spacer(Modifier.padding(top = VolvoTheme.spacing.space4))
    }
}

/**
 * Shows two filter tiles side by side. Each tap marks its tile selected, calls that tile's own
 * callback and then onSelected, in that order, so the filter's work is requested before the caller
 * reacts to the selection, which in the sheet means closing.
 */
@Composable
private fun Filters(
    modifier: Modifier = Modifier,
    onFirstFilterClick: () -> Unit,
    onSecondFilterClick: () -> Unit,
    onSelected: () -> Unit,
) {
    // Each flag becomes true when its tile is tapped and nothing here sets it back, so it stays
    // true for as long as this composable remains in composition.
    var firstSelected by remember { mutableStateOf(false) }
    var secondSelected by remember { mutableStateOf(false) }

    // IntrinsicSize.Max makes the row as tall as its tallest tile, so the VerticalDivider between
    // them spans exactly the tiles' height.
    Row(
        modifier = modifier
            .background(
                color = VolvoTheme.colors.surface.secondary,
            )
            .height(IntrinsicSize.Max),
    ) {
        // Equal weights split the width left after the divider evenly between the two tiles; the
        // 0.49 value only matters relative to the other tile's weight.
        FilterItem(
            modifier = Modifier.weight(0.49f),
            stringRes = StringResourceIds.charge_schedule_active_banner,
            icon = IconSet.Car24,
            selected = firstSelected,
            onClick = {
                firstSelected = true
                onFirstFilterClick()
                onSelected()
            },
        )
        VerticalDivider(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.verticalPadding),
            color = VolvoTheme.colors.divider.subtle,
        )
        FilterItem(
            modifier = Modifier.weight(0.49f),
            stringRes = StringResourceIds.hse_vehicle_location_name,
            icon = IconSet.Crosshair24,
            selected = secondSelected,
            onClick = {
                secondSelected = true
                onSecondFilterClick()
                onSelected()
            },
        )
    }
}

/**
 * Draws one row per found location at a fixed height of space20. A null query shows as empty text,
 * and a tap anywhere on the row reports the model back.
 */
@Composable
private fun FoundLocationItem(
    modifier: Modifier = Modifier,
    model: QueryLocationModel,
    onLocationSelected: (QueryLocationModel) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(VolvoTheme.spacing.space20)
            .clickable { onLocationSelected(model) }
            .padding(horizontal = VolvoTheme.spacing.space24),
        verticalArrangement = Arrangement.Center,
    ) {
        volvoText(
            modifier = Modifier.fillMaxWidth(),
            text = model.query.orEmpty(),
            color = VolvoTheme.colors.text.primary,
        )
    }
}

/**
 * Uses the same row layout as FoundLocationItem but takes ready text and a plain click callback,
 * so the caller decides the label and which item a tap refers to.
 */
@Composable
private fun FoundRetailers(text: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(VolvoTheme.spacing.space20)
            .clickable { onClick() }
            .padding(horizontal = VolvoTheme.spacing.space24),
        verticalArrangement = Arrangement.Center,
    ) {
        volvoText(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = VolvoTheme.colors.text.primary,
        )
    }
}

/**
 * Shows a titled section holding a single retailer, whose name row reports that retailer on tap; a
 * null dealer name shows as empty text.
 */
@Composable
private fun PreferredRetailer(
    modifier: Modifier = Modifier,
    retailer: RetailerClusterItem,
    onRetailerSelected: (RetailerClusterItem) -> Unit,
) {
    Column(
        modifier = modifier.padding(
            top = VolvoTheme.spacing.space8,
            start = VolvoTheme.spacing.space24,
            end = VolvoTheme.spacing.space24,
        ),
    ) {
        volvoText(
            text = stringResource(StringResourceIds.serviceBooking_preferred_dealership),
            color = VolvoTheme.colors.text.primary,
            textStyle = textStyle(VolvoTheme.typography.title),
        )
        HorizontalDivider(
            modifier = Modifier.padding(top = VolvoTheme.spacing.space4),
        )
        // clickable comes before padding in the chain, so the vertical padding is part of the
        // touch area and the row reacts across its full padded height.
        volvoText(
            modifier = Modifier
                .clickable {
                    onRetailerSelected(retailer)
                }.padding(
                    vertical = VolvoTheme.spacing.listItemPadding,
                )
                .fillMaxWidth(),
            text = retailer.dealer.name.orEmpty(),
        )
    }
}

/**
 * Entry composable for the sheet. Every callback defaults to a no-op, so callers pass only the
 * events they handle.
 */
@Composable
fun RetailerSelectionSearchBottomSheet(
    modifier: Modifier = Modifier,
    preferredRetailer: RetailerClusterItem?,
    locations: List<QueryLocationModel>,
    retailers: List<RetailerClusterItem>,
    searchInput: String,
    onClose: () -> Unit = {},
    onFirstFilterClick: () -> Unit = {},
    onSecondFilterClick: () -> Unit = {},
    onPreferredRetailerSelected: (RetailerClusterItem) -> Unit = {},
    onRetailerSelected: (RetailerClusterItem) -> Unit = {},
    onLocationSelected: (QueryLocationModel) -> Unit = {},
    onSearchInputChanged: (String) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // searchOpen starts false and is only ever set to true, when the search row is tapped, and
        // SearchBox receives it as focused. It is remembered inside this Column, so it resets only
        // when the sheet leaves composition.
        var searchOpen by remember { mutableStateOf(false) }

        SearchBox(
            query = searchInput,
            focused = searchOpen,
            onEditTextClick = { searchOpen = true },
            onCloseClick = onClose,
            onValueChange = onSearchInputChanged,
        )
        // Example: with no locations and no retailers the filters are shown. With no locations and
        // three retailers, SearchResults is shown with only the retailer list filled.
        if (locations.isEmpty() && retailers.isEmpty()) {
            // Selecting a filter also closes the sheet.
            Filters(
                onFirstFilterClick = onFirstFilterClick,
                onSecondFilterClick = onSecondFilterClick,
                onSelected = onClose,
            )
            // The preferred retailer section appears only when the caller passes a non-null item,
            // and it uses its own callback, separate from onRetailerSelected.
            preferredRetailer?.let {
                PreferredRetailer(
                    retailer = it,
                    onRetailerSelected = onPreferredRetailerSelected,
                )
            }
        } else {
            SearchResults(
                retailers = retailers,
                locations = locations,
                onRetailerSelected = onRetailerSelected,
                onAddressSelected = onLocationSelected,
            )
        }
    }
}

/**
 * Displays the query supplied by the caller and forwards every edit through onValueChange without
 * keeping its own copy, so the shown text changes only when the caller passes an updated query.
 */
@Composable
fun SearchBox(
    modifier: Modifier = Modifier,
    query: String,
    focused: Boolean,
    onEditTextClick: () -> Unit,
    onCloseClick: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    val scope = rememberCoroutineScope()

    // A tap anywhere on the row launches onEditTextClick in a coroutine scope tied to this
    // composable. DsbSearchField takes the weighted remaining width, and the close icon keeps its
    // fixed size at the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = VolvoTheme.spacing.verticalPadding)
            .height(VolvoTheme.spacing.space60)
            .clickable { scope.launch { onEditTextClick() } },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DsbSearchField(
            modifier = Modifier
                .padding(start = VolvoTheme.spacing.iconSize)
                .weight(1f),
            currentText = query,
            onInputText = onValueChange,
            placeholder = stringResource(StringResourceIds.serviceBooking_search_retailer_or_location),
            focused = focused,
        )
        // Modifier order matters here: padding comes before size and clickable, so the icon is
        // iconSize square with iconSize of padding on each side, and only the icon square itself,
        // not its padding, responds to the close tap.
        VolvoImage(
            source = Source.Local(painterResource(DrawableResources.ic_close_dls)),
            contentDescription = "close_button",
            modifier = Modifier
                .withTestTagAsResourceId("close_button")
                .padding(horizontal = VolvoTheme.spacing.iconSize)
                .size(VolvoTheme.spacing.iconSize)
                .clickable { onCloseClick() },
        )
    }
}

// Lays out its content in a Column that fills the height left in the caller's layout.
@Composable
fun SearchResults(
    retailers: List<RetailerClusterItem>,
    locations: List<QueryLocationModel>,
    onRetailerSelected: (RetailerClusterItem) -> Unit,
    onAddressSelected: (QueryLocationModel) -> Unit,
) {
    // fillMaxSize gives this Column a bounded height, which the weighted LazyColumns below divide
    // between them.
    Column(modifier = Modifier.fillMaxSize()) {
    // The retailer header, divider, list and trailing spacer appear only when there are retailers.
    // The locations section below has no such check, so its header always shows, even when the
    // location list is empty.
    if (retailers.isNotEmpty()) {
        volvoText(
            modifier = Modifier.padding(horizontal = Dimensions.horizontalMargin),
            text = stringResource(StringResourceIds.serviceBooking_retailers_header),
            color = VolvoTheme.colors.text.primary,
            textStyle = textStyle(VolvoTheme.typography.title),
        )
        HorizontalDivider(
            modifier = Modifier.padding(
                top = VolvoTheme.spacing.space4,
                start = VolvoTheme.spacing.space12,
                end = VolvoTheme.spacing.space12,
            ),
        )

        // weight(1f, fill = false) lets each list grow to fit its content, but no further than its
        // share of the leftover height. With both lists present, each is capped at half of that
        // height, so a long retailer list cannot push the locations section off screen.
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            // Each row shows the dealer name, or empty text when it is missing, followed by a
            // subtle divider, and a tap reports that retailer.
            items(retailers) { retailer ->
                FoundRetailers(
                    text = retailer?.dealer?.name.orEmpty(),
                    onClick = {
                        retailer?.let { onRetailerSelected(it) }
                    },
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = VolvoTheme.spacing.space24),
                    color = VolvoTheme.colors.divider.subtle,
                )
            }
        }
        // A Spacer of sectionSpacing height separates the retailer list from the locations header.
        Spacer(Modifier.padding(top = Dimensions.sectionSpacing))
    }

    volvoText(
        modifier = Modifier.padding(horizontal = Dimensions.horizontalMargin),
        text = stringResource(StringResourceIds.charging_title),
        color = VolvoTheme.colors.text.primary,
        textStyle = textStyle(VolvoTheme.typography.title),
    )
    HorizontalDivider(
        modifier = Modifier.padding(
            top = VolvoTheme.spacing.space4,
            start = VolvoTheme.spacing.space12,
            end = VolvoTheme.spacing.space12,
        ),
    )

    // Uses the same capped weight as the retailer list. When there are no retailers, this list is
    // the only weighted child and may use all of the remaining height.
    LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
        items(locations) { location ->
            FoundLocationItem(
                model = location,
                onLocationSelected = onAddressSelected,
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = VolvoTheme.spacing.space24),
                color = VolvoTheme.colors.divider.subtle,
            )
        }
    }
    }
}
