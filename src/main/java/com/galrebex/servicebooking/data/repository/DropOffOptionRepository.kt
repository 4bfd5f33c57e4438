/*
 * Contract for drop-off options: a backend fetch plus observable state for the current option list
 * and a completion flag.
 */
package com.galrebex.servicebooking.data.repository

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlin.Result
import kotlinx.coroutines.flow.StateFlow

internal interface DropOffOptionRepository {
	/**
	 * Because these are StateFlows, new collectors get the current value at once, and
	 * setDropOffOptions and setCompleted are the write side.
	 */
	val dropOffOptions: StateFlow<List<DropOffOptionModel>>

	val completed: StateFlow<Boolean>
	suspend fun fetchDropOffOptions(
		vin: String,
		dealerId: String,
		selectedPrimaryServices: List<String>,
		language: String,
	): Result<List<DropOffOptionModel>>

	fun setDropOffOptions(dropOffOptions: List<DropOffOptionModel>)
	fun setCompleted(completed: Boolean)
}
