/*
 * Declares what the product detail view sends to its orchestrator: taps plus lifecycle callbacks.
 * The callbacks are annotated with OnLifecycleEvent so that an observer on a Lifecycle gets start,
 * resume, pause and stop.
 */
package com.galrebex.subscriptions.ui.productdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ProductDetailContract : LifecycleScreen {
    /**
     * The empty companion lets factories such as createProductDetailOrchestrator be declared as
     * extensions on ProductDetailContract.Companion.
     */
    companion object

    fun onNextClick()

    fun onBackClick()

    fun onAccordionClick(
        expanded: Boolean,
        analyticsLabel: String,
    )

    fun onFindRetailerClick(retailerUrl: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()
}
