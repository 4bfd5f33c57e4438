/*
 * The mapper that the module registers always returns an EmptyViewData instance.
 */
package com.galrebex.car.garage.ui.endownership.factoryreset

fun FactoryResetViewData.Companion.emptyViewData(): FactoryResetViewData.ViewDataHolder =
    EmptyViewData()
