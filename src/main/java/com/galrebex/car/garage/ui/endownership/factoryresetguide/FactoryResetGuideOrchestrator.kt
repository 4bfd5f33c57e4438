/*
 * Builds the guide's view model as a new FactoryResetGuideState on each call, with no state shared
 * between calls.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide

fun FactoryResetGuideContract.Companion.createOrchestrator(): FactoryResetGuideContract.ViewModel {
    return FactoryResetGuideState()
}
