/*
 * Groups this screen's contract types. The view-data and presentable interfaces are empty.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial

interface FactoryResetGuideIcupInitialContract {

    /**
     * The mapper type exists only to join view data and presentable into one type.
     */
    interface FactoryResetGuideIcupInitialViewDataMapper : FactoryResetGuideIcupInitialViewData, FactoryResetGuideIcupInitialPresentable

    interface FactoryResetGuideIcupInitialViewData

    interface FactoryResetGuideIcupInitialPresentable

    companion object
}
