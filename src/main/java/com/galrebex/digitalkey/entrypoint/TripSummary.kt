package com.galrebex.digitalkey.entrypoint

/** The entry card's actions, under the name the card's view and orchestrator give their type. */
interface TripSummary {
    fun onManageDigitalKey()
    fun onSetupDigitalKey()
}
