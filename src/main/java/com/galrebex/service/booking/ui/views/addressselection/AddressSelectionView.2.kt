package com.galrebex.service.booking.ui.views.addressselection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.servicebooking.domain.model.QueryLocationModel

internal interface AddressSelectionView : LifecycleScreen {

    fun showNoResults()
    fun clearSearch()
    fun showProgress()
    fun setSearchText(content: String)
    fun selectLocation(item: QueryLocationModel)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun setConfirmEnabled(enabled: Boolean)

    /**
     * Left empty so the factory can be called as AddressSelectionView.create(...).
     */
    companion object
}
