/*
 * Declares the sheet's user actions plus lifecycle callbacks annotated so a Lifecycle observer
 * routes pause, resume, start and stop events to them.
 */
package com.galrebex.fenritix.ui.promotions.add

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface AddPromotionSheetViewOrchestrator : LifecycleScreen {
    fun onBackClicked()
    fun onActivatePromotionClicked(promotionCode: String)
    fun onPromotionValueChanged(promotionValue: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion that factory extension functions attach to.
     */
    companion object
}
