/*
 * Declares the product details screen's actions and lifecycle callbacks. The lifecycle callbacks
 * carry OnLifecycleEvent so a lifecycle observer can call them, and the empty companion gives the
 * factory extension a place to attach.
 */
package com.galrebex.salessupport.ui.product.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ProductDetailsView : LifecycleScreen {

    fun navigateBack()
    fun showError()
    fun refresh()
    fun setLoading(value: Boolean)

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
