/*
 * Holds no data; the factory reset screen has nothing to display.
 */
package com.galrebex.car.garage.ui.endownership.factoryreset

class EmptyViewData : FactoryResetViewData.ViewDataHolder
