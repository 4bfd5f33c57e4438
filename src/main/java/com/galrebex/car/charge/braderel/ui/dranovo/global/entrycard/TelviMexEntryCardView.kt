package com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

/**
 * TelviMexEntryCardView
 * View for the non location based charge timer item
 */
interface TelviMexEntryCardView : Orchestrator {

    /**
     * Handle tap event on a timer list item. If there is a timer to open, the option is to
     * open the timer in edit mode or create a new timer in other case.
     *
     * @param timerId String The identification code of a timer object
     * @param isChecked Boolean True if the timer is ON, false if not
     */
    fun onTimerClicked(timerId: String?, isChecked: Boolean)

    /**
     * Activate or deactivate a timer from its switch item view
     *
     * @param timerId String The identification code of a timer object
     * @param isChecked Boolean True if the timer is ON, false if not
     */
    fun onTimerToggled(timerId: String?, isChecked: Boolean)

    /**
     * Redeclared with OnLifecycleEvent so lifecycle observers of this card receive the four
     * callbacks; the implementation loads the timer in onStart.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
