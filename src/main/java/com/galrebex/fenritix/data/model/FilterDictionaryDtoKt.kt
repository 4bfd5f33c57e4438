/*
 * Extension functions that turn filter dictionary DTOs into domain entities by copying the names
 * and converting each nested value.
 */
@file:JvmName("FilterDictionaryDtoKt")

package com.galrebex.fenritix.data.model

import com.galrebex.fenritix.domain.entity.DictionaryValue
import com.galrebex.fenritix.domain.entity.FilterDictionary

fun DictionaryValueDto.toDictionaryValue(): DictionaryValue {
    return DictionaryValue(
        code = this.code,
        showName = this.showName
    )
}

/**
 * A missing value list stays null rather than becoming empty, and each entry goes through
 * toDictionaryValue.
 */
fun FilterDictionaryDto.toFilterDictionary(): FilterDictionary {
    return FilterDictionary(
        dictionaryName = this.dictionaryName,
        dictionaryValue = this.dictionaryValue?.map { it.toDictionaryValue() }
    )
}
