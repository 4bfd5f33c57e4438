/*
 * Declares the time slot selection screen contract, combining lifecycle callbacks tied to
 * lifecycle events with commands for loading, empty and next-step states and for day and slot
 * selection.
 */
package com.galrebex.service.booking.ui.views.timeslotselection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import Av.TimeSlotItem
import com.galrebex.presentation.volvo.LifecycleScreen

interface TimeSlotSelectionView2 : LifecycleScreen {

    fun onBindScreen()


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()


    fun showLoading()


    fun hideLoading()


    fun showNoSlots()


    fun showContactDetails()


    fun showConfirmation()


    fun selectDay(dayNumber: String)


    fun selectTimeSlot(timeSlot: TimeSlotItem)

    /**
     * The empty companion gives TimeSlotSelectionView2.create a receiver.
     */
    companion object
}
