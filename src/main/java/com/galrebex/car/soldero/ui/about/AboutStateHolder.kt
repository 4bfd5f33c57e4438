/*
 * Maps the car's propulsion type to an optional extra info string and publishes it through a state
 * flow.
 */
package com.galrebex.car.soldero.ui.about

import com.galrebex.car.syrarex.domain.entity.Propulsion
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.flow.MutableStateFlow
import app.resources2.StringResourceIds

class AboutStateHolder : AboutContract.AboutViewModel {
    /**
     * Starts as null until the first onPropulsionChanged call.
     */
    override val state: MutableStateFlow<StringResourceId?> = MutableStateFlow(null)

    override fun onPropulsionChanged(propulsion: Propulsion) {
        // Only PHEV yields a string. Any other value resets state to null, so switching away from
        // PHEV clears the earlier text.
        state.value = when (propulsion) {
            Propulsion.PHEV -> StringResourceId(StringResourceIds.remoteStart_info_start_phev)
            else -> null
        }
    }
}
