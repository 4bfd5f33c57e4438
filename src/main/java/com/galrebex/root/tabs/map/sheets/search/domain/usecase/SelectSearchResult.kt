/*
 * Declares a synchronous command that takes a nullable result string, and createSelectResult
 * ignores null.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

fun interface SelectSearchResult {

    operator fun invoke(selectedResult: String?)

    companion object
}
