package com.galrebex.fenritix.ui

import com.galrebex.fenritix.domain.entity.Element
import java.io.Serializable

/**
 * Representation of the different states of the price.
 */
sealed interface PriceState : Serializable {

    /**
     * Plain objects lack readResolve, so deserialised copies need "is" checks, not ==.
     */
    object Unavailable : PriceState
    object Loading : PriceState
    class Description(val data: String) : PriceState

    class USDescription(val priceElements: List<Element>) : PriceState
}
