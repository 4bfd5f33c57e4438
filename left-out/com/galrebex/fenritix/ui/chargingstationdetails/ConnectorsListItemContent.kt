/*
 * Holds a details view, an item index, an EVSLocation and an expanded flag so one lazy-list item
 * can later be rendered by passing all four unchanged to topInfoView.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrebex.fenritix.domain.entity.EVSLocation

private class ConnectorsListItemContent(
    private val detailsView: ChargingStationDetailsView2,
    private val index: Int,
    private val location: EVSLocation,
    private val isExpanded: Boolean
) {

    @Composable
    fun LazyItemScope.renderConnectorItem() {
        topInfoView(detailsView, index, location, isExpanded)
    }
}
