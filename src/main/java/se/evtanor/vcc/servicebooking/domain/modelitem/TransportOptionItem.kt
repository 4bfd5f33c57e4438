/*
 * Pairs a drop-off option with Compose-observable selection state.
 */
package se.evtanor.vcc.servicebooking.domain.modelitem

import androidx.compose.runtime.MutableState

import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

/**
 * Generated equality compares both fields, unlike ServiceItem's code-only rule.
 */
data class TransportOptionItem(val transportOption: DropOffOptionModel, val selected: MutableState<Boolean>)
