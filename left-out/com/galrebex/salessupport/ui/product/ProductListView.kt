/*
 * Declares a screen contract for showing car models under a title, showing a category, clearing
 * content and refreshing, with its pause, resume, start and stop overrides annotated for the
 * matching lifecycle events.
 */
package com.galrebex.salessupport.ui.product

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.salessupport.domain.product.model.CarModels

interface ProductListView : LifecycleScreen {
    fun showModels(title: String, carModels: CarModels)
    fun clearContent()
    fun showCategory(category: String)
    fun refresh()

    /**
     * The annotations let a lifecycle observer call each override when its event fires, without a
     * manual dispatch.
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
