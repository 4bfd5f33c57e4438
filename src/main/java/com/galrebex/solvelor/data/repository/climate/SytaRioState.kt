/*
 * Maps each in-progress climate transition to the string resource the widget shows while it is
 * loading.
 */
package com.galrebex.solvelor.data.repository.climate

import app.resources2.StringResourceIds

sealed class SytaRioState(val stringResId: Int) {

    object StartingState : SytaRioState(StringResourceIds.widget_climate_status_starting)

    object StoppingState : SytaRioState(StringResourceIds.widget_climate_status_stopping)
}
