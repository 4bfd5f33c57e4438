/*
 * Lets EmptyViewData stand as the screen's ViewData type.
 */
package com.galrebex.car.garage.ui.endownership.factoryreset

sealed interface FactoryResetViewData {
    sealed interface ViewData

    sealed interface ViewDataHolder : ViewData

    companion object
}
