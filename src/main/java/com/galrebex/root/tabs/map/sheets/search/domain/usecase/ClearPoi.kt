/*
 * Declares a parameterless, non-suspending command whose companion hosts the createClearPoi
 * factory.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

fun interface ClearPoi {
    operator fun invoke()

    companion object
}
