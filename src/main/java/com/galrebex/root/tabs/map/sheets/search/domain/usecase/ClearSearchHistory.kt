/*
 * Declares a parameterless, non-suspending command that createClearHistory builds from the
 * companion.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

fun interface ClearSearchHistory {

    operator fun invoke()

    companion object
}
