/*
 * Declares empty view data and view model types for the classic MCA guide, plus a factory that
 * returns a new ClassicMcaViewModelImpl.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca

fun FactoryResetGuideClassicMcaContract.Companion.createViewData(): FactoryResetGuideClassicMcaContract.ClassicMcaViewModel {
    return ClassicMcaViewModelImpl()
}

interface FactoryResetGuideClassicMcaContract {
    companion object

    interface ViewData

    interface ClassicMcaViewModel : ViewData
}
