package com.galrebex.car.charge.calmelio.ui.agnostic.entrycard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.parch.Orchestrator

/**
 * EntryCard Orchestrator.
 */
public interface EntryCardViewOrchestrator : Orchestrator {

    /**
     * Receiver for the orchestrator factory functions.
     */
    public companion object Key

    /**
     * Selects the given charging option.
     */
    public fun selectChargingOption(chargingOptionType: ChargingOptionType)

    /**
     * Updates the account linking status of the user.
     */
    public fun updateAccountLinked(accountLinked: Boolean, chargingOptionType: ChargingOptionType)

    /**
     * To be called when the primary action is clicked.
     */
    public fun onPrimaryAction()

    /**
     * To be called when the onResume UI Lifecycle
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    /**
     * To be called when the onPause UI Lifecycle
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     *  To be called to indicate onStart lifecycle
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    /**
     *  To be called to indicate onStop lifecycle
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
