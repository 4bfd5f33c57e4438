/*
 * Pairs a time slot with Compose-observable selection state.
 */
package se.evtanor.vcc.servicebooking.domain.modelitem

import androidx.compose.runtime.MutableState

import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel

/**
 * Generated equality compares both fields.
 */
data class TimeSlotItem(val timeSlot: TimeSlotModel, val selected: MutableState<Boolean>)
