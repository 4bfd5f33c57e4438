/*
 * Renders one connector row in the station details list. ConnectorsItemsContent takes the item at
 * an index, casts it to ConnectorDetailViewData and passes it, together with the section header
 * text, to connectorsListItemsContent. That function sets dimming and clickability by comparing
 * the header text with the known header strings.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailView
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import app.resources.Dimens
import app.ui.theme.VolvoTheme

private class ConnectorsItemsContent(
    private val items: List<Any?>,
    private val headerText: String,
    private val connectorDetailsList: List<Any?>,
    private val onAvailableConnectorClick: ((ConnectorDetailViewData) -> Unit)?
) {

    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // Items must hold only ConnectorDetailViewData at every index that is rendered, because
        // any other type makes this cast throw ClassCastException.
        connectorsListItemsContent(
            items[index] as ConnectorDetailViewData,
            headerText,
            connectorDetailsList,
            onAvailableConnectorClick,
        )
    }
}

/**
 * One connector row under a section header: a top divider, then the connector, dimmed under the
 * faulty header and clickable only under the available or unknown header.
 */
@Composable
internal fun connectorsListItemsContent(
    connectorDetailsData: ConnectorDetailViewData,
    headerText: String,
    connectorDetailsList: List<Any?>,
    onAvailableConnectorClick: ((ConnectorDetailViewData) -> Unit)?,
) {
    Divider(
        modifier = Modifier.padding(horizontal = VolvoTheme.dimensions.horizontalPadding),
        color = VolvoTheme.colors.dividerColor,
        thickness = dimensionResource(Dimens.divider_height)
    )
    ConnectorDetailView(
        modifier = Modifier.alpha(
            if (headerText == connectorsFaultyHeaderText) {
                ContentAlpha.disabled
            } else {
                1F
            }
        ),
        detailViewData = connectorDetailsData,
        // Only available or unknown connectors react to clicks
        onClick = if (headerText == connectorsAvailableHeaderText(connectorDetailsList.size) ||
            headerText == connectorsUnknownHeaderText
        ) {
            // A null onAvailableConnectorClick leaves the row with no click handler, even under a
            // clickable header.
            onAvailableConnectorClick?.let {
                // Because remember is keyed on the callback and the data, the same bound onClick
                // reference survives recompositions. A new ConnectorClickAction is created only
                // when either key changes.
                remember(it, connectorDetailsData) { ConnectorClickAction(it, connectorDetailsData)::onClick }
            }
        } else {
            null
        },
    )
}
