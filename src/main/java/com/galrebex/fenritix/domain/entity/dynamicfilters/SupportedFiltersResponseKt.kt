/*
 * Converts a Filter into the FiltersViewDetails variant that matches its type, using an optional
 * FilterRequest for the current selections. The three range-slider helpers all work from the
 * filter's steps list. They number steps from 1, so the keys of the label map and the ends of the
 * slider range line up. A null steps list makes each helper return 0, an empty map or 0..0.
 * toFiltersViewDetails calls these helpers only for RANGE_SLIDER filters.
 */
@file:JvmName("SupportedFiltersResponseKt")

package com.galrebex.fenritix.domain.entity.dynamicfilters

import com.galrebex.fenritix.domain.entity.FilterRequest
import kotlin.Pair
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Returns the step count minus two, so 5 steps give 3, and null steps give 0.
 */
fun Filter.calculateSteps(): Int {
    return this.steps?.size?.minus(2) ?: 0
}
fun Filter.mapRangeSliderSteps(): Map<Int,Pair<Int,String>> {
    return this.steps?.let {  list ->
        val keys = mutableListOf<Int>().apply {
            // Keys run from 1 to the list size, so the step at list index i gets key i+1.
            for (i in 1..list.size) {
                add(i)
            }
        }
        if (keys.size == list.size) {
            // Pairs each key with its step's value and label, so [(10,"a"),(20,"b")] becomes
            // {1=(10,"a"), 2=(20,"b")}.
            val zippedList = keys.zip(list) { key, step -> key to Pair(step.value, step.label) }
            zippedList.toMap()
        } else {
            emptyMap()
        }
    }?: emptyMap()

}
/**
 * Runs from 1 to the step count, the same numbers used as label keys, so 4 steps give 1f..4f.
 */
fun Filter.primaryRangeValue(): ClosedFloatingPointRange<Float> {
    return this.steps?.let { 1f..it.size.toFloat() }
        ?: (0.0f..0.0f)
}
/**
 * The when has no else branch, so every FilterType needs its own case here. A null filterRequest
 * gives min and max of 0, active false and no selected ids.
 */
fun Filter.toFiltersViewDetails(filterRequest: FilterRequest?): FiltersViewDetails {
    return when (type) {
        Filter.FilterType.NONE -> {
            FiltersViewDetails.EmptyViewDetails(
                emptyId = id
            )
        }
        Filter.FilterType.RANGE_SLIDER -> {
            FiltersViewDetails.RangeSliderViewDetails(
                rangeSliderId = id,
                header = header,
                steps = calculateSteps(),
                minRange = filterRequest?.min ?: 0,
                maxRange = filterRequest?.max ?: 0,
                rangeLabel = mapRangeSliderSteps(),
                rangeValue = primaryRangeValue()
            )
        }
        Filter.FilterType.HEADER -> {
            FiltersViewDetails.HeaderViewDetails(
                headerId = id,
                header = header
            )
        }
        Filter.FilterType.CHECKBOX -> {
            FiltersViewDetails.CheckboxViewDetails(
                checkboxId = id,
                header = header,
                active = filterRequest?.active ?: false
            )
        }
        Filter.FilterType.MULTI_VALUE_TOGGLE -> {
            FiltersViewDetails.MultiValueToggleViewDetails(
                multiValueToggleId = id,
                header = header,
                values = values ?: emptyList(),
                selectedValueIds = filterRequest?.selected ?: emptyList()
            )
        }
        Filter.FilterType.INFORMATION_BOX -> {
            FiltersViewDetails.InformationBoxViewDetails(
                infoId = id,
                text = text
            )
        }
    }
}
