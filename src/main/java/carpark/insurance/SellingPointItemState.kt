package carpark.insurance

import app.insurance.SellingPointItem

/**
 * Whether a selling point is opened in the details sheet: Selected holds the item the sheet shows,
 * Absent means the sheet is closed.
 */
sealed interface SellingPointItemState {
    data class Selected(val item: SellingPointItem) : SellingPointItemState
    data object Absent : SellingPointItemState
}
