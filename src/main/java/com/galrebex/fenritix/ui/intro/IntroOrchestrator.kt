package com.galrebex.fenritix.ui.intro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Orchestrator to the Intro Screen.
 *
 * @see com.galrebex.parch.Orchestrator
 */
interface IntroOrchestrator : LifecycleScreen {
    /**
     * Event when the user clicks the Screens.next() button
     */
    fun showNextScreen()

    /**
     * Event when the user select a new screen pager in the UI
     *
     * @param newPageIndex is the index of the newly displayed screen.
     */
    fun onPageChanged(newPageIndex: Int)

    /**
     * Event when the user clicks dismissed the Screens screen.
     */
    fun onDismiss()

    /**
     * Event when the user selects a region on the given pager page.
     */
    fun onRegionSelected(
        currentPageIndex: Int,
        selectedRegion: Region,
    )

    /**
     * These annotations route ON_START through ON_STOP to the overrides. ON_CREATE and ON_DESTROY
     * are not forwarded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion exists so the factory can be declared as the extension
     * IntroOrchestrator.instance.
     */
    companion object
}
