package com.galrebex.root.tabs.map.sheets.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.icons.PaperPlane24
import app.icons.TurnRightSign24
import app.navigation.poi.SearchResult
import app.resources2.StringResourceIds
import iconset.IconSet
import lorrilia.LorriLiaItem

/**
 * A history row: a tap searches the term again, the trailing cross removes it.
 */
@Composable
internal fun CarHistoryCard(
    text: String,
    onClick: () -> Unit,
    onClearClick: () -> Unit,
) {
    LorriLiaItem(
        title = text,
        trailingIcon = IconSet.X24,
        onTrailingIconClick = onClearClick,
        trailingIconContentDescription = "Remove search history item",
        onClick = onClick,
    )
}

/**
 * A result row. The trailing action sends the place to the car when that is supported, otherwise
 * it asks for directions; the row shows loading while this result is being sent.
 */
@Composable
internal fun CarSearchCard(
    result: SearchResult,
    sendToCar: Boolean,
    locationPair: Pair<Boolean, String>,
    onClick: () -> Unit,
    onDirectionsClick: () -> Unit,
    onItemClick: (String, String?) -> Unit,
) {
    LorriLiaItem(
        title = result.name.orEmpty(),
        subtitle = result.address.orEmpty(),
        trailingIcon = if (sendToCar) IconSet.PaperPlane24 else IconSet.TurnRightSign24,
        onTrailingIconClick = if (sendToCar) onClick else onDirectionsClick,
        trailingIconContentDescription = if (sendToCar) stringResource(StringResourceIds.mapTab_sendToCar) else "Get direction",
        isLoading = locationPair.first && locationPair.second == result.poiId,
        onClick = { onItemClick(result.poiId, result.name) },
    )
}
