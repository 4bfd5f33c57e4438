/*
 * Converts the decoded filters response into domain entities: the response maps each filter, and
 * each filter maps its own steps and values in order.
 */
package com.galrebex.fenritix.data.dynamicfilters.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.galrebex.fenritix.domain.entity.dynamicfilters.Filter
import com.galrebex.fenritix.domain.entity.dynamicfilters.Step
import com.galrebex.fenritix.domain.entity.dynamicfilters.SupportedFiltersResponse
import com.galrebex.fenritix.domain.entity.dynamicfilters.Value

@Serializable
@Keep
data class SupportedFiltersResponseDto(
    val filters: List<FilterDto> = emptyList()
)

internal fun SupportedFiltersResponseDto.toSupportedFiltersResponse(): SupportedFiltersResponse =
    SupportedFiltersResponse(
        filters = filters.map { it.toFilter() },
    )

internal fun FilterDto.toFilter(): Filter =
    Filter(
        id = id,
        type = Filter.FilterType(type) ?: Filter.FilterType.NONE,
        header = header,
        active = active,
        steps = steps?.map { it.toStep() },
        values = values?.map { it.toValue() },
        text = text,
    )

internal fun StepDto.toStep(): Step =
    Step(
        value = value,
        label = label,
    )

internal fun ValueDto.toValue(): Value =
    Value(
        id = id,
        label = label,
    )
