/*
 * Declares what the VeldaNo screen exposes to its host: loading toggles, handlers for user actions
 * such as addon, mileage, accept and purchase, and lifecycle callbacks. The four lifecycle
 * overrides carry OnLifecycleEvent annotations, so an implementation registered as a lifecycle
 * observer receives start, resume, pause and stop.
 */
package com.galrebex.insurance.ui.newcarsales.veldano

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface VeldaNoView : LifecycleScreen {
    fun showLoading()
    fun hideLoading()
    fun onBackClicked()
    /**
     * addonId identifies the addon and selected gives its new state, true for added and false for
     * removed.
     */
    fun onAddonSelectionChanged(addonId: String, selected: Boolean)
    fun onAcceptClicked()
    fun onPurchaseClicked()
    fun openUrl(url: String)
    fun onAcceptChecked(checked: Boolean)
    /**
     * The mileage value and its unit arrive as separate arguments.
     */
    fun onMileageSelected(mileage: Int, unit: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion exists so the factory can be written as an extension on
     * VeldaNoView.
     */
    companion object
}
