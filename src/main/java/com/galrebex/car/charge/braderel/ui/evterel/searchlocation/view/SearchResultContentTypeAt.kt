/*
 * Turns a per-location content-type function into an index-based lookup over a fixed list.
 */
package com.galrebex.car.charge.braderel.ui.evterel.searchlocation.view

import model.Location

class SearchResultContentTypeAt(
    private val contentType: (Location) -> Any?,
    private val items: List<Location>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
