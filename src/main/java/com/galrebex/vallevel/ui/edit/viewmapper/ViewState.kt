/*
 * Screen content is Empty, Loading, or Success with trips grouped under their day headers.
 */
package com.galrebex.vallevel.ui.edit.viewmapper

import trips2.SelectTripDayHeaderUi
import trips2.SelectableTripUi

internal sealed class ViewState {
    data object Empty : ViewState()

    data object Loading : ViewState()

    data class Success(
        val trips: Map<SelectTripDayHeaderUi, List<SelectableTripUi>>
    ) : ViewState()
}
