/*
 * Binds one connector's data to a click callback, so onClick takes no argument and can serve as a
 * plain click handler.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData

internal class ConnectorClickAction(
    private val onConnectorClick: (ConnectorDetailViewData) -> Unit,
    private val connectorData: ConnectorDetailViewData
) {
    fun onClick() = onConnectorClick(connectorData)
}
