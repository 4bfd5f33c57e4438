/*
 * Declares the promotions item screen, with lifecycle callbacks marked by OnLifecycleEvent so a
 * lifecycle observer calls them on resume, pause, start and stop, plus an action that opens the
 * promotions list.
 */
package com.galrebex.fenritix.account.ui.profile.item.promotions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

public interface PromotionsView : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    public fun openPromotionsList()

    public companion object
}
