package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A stateless singleton; using it as a builder leaves the receiver unchanged.
 */
object OrderTrackingTimelineNavBuilder : (n_2) -> Unit {
    // Default builder: configures nothing.
    override fun invoke(receiver: n_2) {
    }
}
