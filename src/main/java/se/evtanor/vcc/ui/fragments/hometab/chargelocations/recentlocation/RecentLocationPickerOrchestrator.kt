/*
 * Declares the events the picker screen forwards to its logic: item taps and swipes, edit mode,
 * search, retry, confirm, done, dismiss, clear and back.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface RecentLocationPickerOrchestrator : LifecycleScreen {
    fun setEditMode(isEditMode: Boolean)
    fun onItemClick(index: Int)
    fun onSearchClick()
    fun onRetry()
    override fun onBackPressed(): Boolean
    fun onConfirm()
    fun onDone()
    fun onDismiss()
    fun onClear()
    fun onItemSwipe(index: Int)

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
