/*
 * Key function that returns null for every item it is given.
 */
package com.galrebex.car.charge.braderel.ui.evterel.searchlocation.view

object SearchResultDefaultKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
