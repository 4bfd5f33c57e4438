/*
 * Models the selling points section as loaded content, loading, or an error identified by an
 * ErrorType rather than a throwable.
 */
package carpark.insurance

import app.insurance.SellingPointItem
import app.insurance.errors.ErrorType

sealed interface SellingPointsState{
    data class Data(
        val subtitle: String,
        val sellingPoints:List<SellingPointItem>,
        val disclaimer:String?,
        val sellingPointItemState: SellingPointItemState
    ) :SellingPointsState
    data object Loading : SellingPointsState

    data class Error(val type: ErrorType) : SellingPointsState
}
