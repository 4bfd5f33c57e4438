/*
 * Turns a per-location key function into a non-null, index-based key lookup over a fixed list.
 */
package com.galrebex.car.charge.braderel.ui.evterel.searchlocation.view

import model.Location

class SearchResultKeyAt(
    private val key: (Location) -> Any,
    private val items: List<Location>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
