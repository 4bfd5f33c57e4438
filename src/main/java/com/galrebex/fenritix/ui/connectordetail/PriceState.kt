/*
 * Describes a connector's price display state. It is Serializable so ConnectorDetailViewData can
 * put it into a parcel.
 */
package com.galrebex.fenritix.ui.connectordetail

import com.galrebex.fenritix.domain.entity.Element
import java.io.Serializable

sealed interface PriceState : Serializable {
    object Loading : PriceState
    object Unavailable : PriceState

    class Description(val data: String) : PriceState

    class USDescription(val priceElements: List<Element>) : PriceState
}
