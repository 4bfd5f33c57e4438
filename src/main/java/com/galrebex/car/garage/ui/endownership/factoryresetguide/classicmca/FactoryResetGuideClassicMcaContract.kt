package com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca

fun FactoryResetGuideClassicMcaContract.Companion.createOrchestrator(): FactoryResetGuideClassicMcaContract.ClassicMcaViewModel {
    return ClassicMcaViewModelImpl()
}

interface FactoryResetGuideClassicMcaContract {
    companion object

    interface ViewData

    interface ClassicMcaViewModel : ViewData
}
