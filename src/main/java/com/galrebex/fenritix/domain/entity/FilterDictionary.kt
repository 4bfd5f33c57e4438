/*
 * Pairs a dictionary name with an optional list of values, which is null by default.
 */
package com.galrebex.fenritix.domain.entity

data class FilterDictionary(
    val dictionaryName: String,
    val dictionaryValue: List<DictionaryValue>? = null
)
