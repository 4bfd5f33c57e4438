/*
 * Declares a suspending single-method use case that takes one search key.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

fun interface AddSearchKey {

    suspend operator fun invoke(searchKey: String)

    companion object
}
