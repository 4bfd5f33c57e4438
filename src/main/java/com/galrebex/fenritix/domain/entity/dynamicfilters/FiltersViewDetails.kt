/*
 * Describes each row of a filter list as a sealed family, where every subclass forwards its own id
 * into the shared id and fixes its own type tag, so code can handle any row by id and type and
 * branch exhaustively on the subclass.
 */
package com.galrebex.fenritix.domain.entity.dynamicfilters

import com.galrebex.fenritix.domain.entity.dynamicfilters.Filter.FilterType

/**
 * All fields here have empty defaults, but each subclass always passes its own id and type.
 */
sealed class FiltersViewDetails(
    val id: String = "",
    val type: FilterType = FilterType.NONE,
    open val header: String = ""
) {

    data class HeaderViewDetails(
        val headerId: String,
        override val header: String = ""
    ) : FiltersViewDetails(
        id = headerId,
        type = FilterType.HEADER,
        header = header
    )

    /**
     * NONE is set only by this subclass, so it marks an empty row.
     */
    data class EmptyViewDetails(
        val emptyId: String
    ) : FiltersViewDetails(
        id = emptyId,
        type = FilterType.NONE
    )

    data class CheckboxViewDetails(
        val checkboxId: String,
        override val header: String = "",
        val active: Boolean = false
    ) : FiltersViewDetails(
        id = checkboxId,
        type = FilterType.CHECKBOX,
        header = header
    )

    /**
     * Selection is kept as a list of ids apart from the values themselves.
     */
    data class MultiValueToggleViewDetails(
        val multiValueToggleId: String = "",
        override val header: String = "",
        val values: List<Value> = emptyList(),
        val selectedValueIds: List<String> = emptyList()
    ) : FiltersViewDetails(
        id = multiValueToggleId,
        type = FilterType.MULTI_VALUE_TOGGLE,
        header = header
    )

    /**
     * The label map and value range have no defaults, so every caller must supply them.
     */
    data class RangeSliderViewDetails(
        val rangeSliderId: String,
        override val header: String = "",
        val steps: Int = 0,
        val minRange: Int = 0,
        val maxRange: Int = 0,
        val rangeLabel: Map<Int, Pair<Int, String>>,
        val rangeValue: ClosedFloatingPointRange<Float>
    ) : FiltersViewDetails(
        id = rangeSliderId,
        type = FilterType.RANGE_SLIDER,
        header = header
    )

    /**
     * No header is passed, so header stays empty for info rows.
     */
    data class InformationBoxViewDetails(
        val infoId: String = "",
        val text: String = ""
    ) : FiltersViewDetails(
        id = infoId,
        type = FilterType.INFORMATION_BOX
    )
}
