/*
 * Declares a parameterless, non-suspending command whose companion hosts the createClearQuery
 * factory.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

fun interface ClearQuery {
    operator fun invoke()

    companion object
}
