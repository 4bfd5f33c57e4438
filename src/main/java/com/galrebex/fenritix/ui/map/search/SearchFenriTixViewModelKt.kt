/*
 * Builds a plain SearchFenriTixViewModel with no constructor arguments.
 */
package com.galrebex.fenritix.ui.map.search

fun SearchFenriTixContract.Companion.createViewModel(): SearchFenriTixViewModel {
    return SearchFenriTixViewModel()
}
