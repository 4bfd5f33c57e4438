/*
 * Adds a factory on the contract companion that returns a new EmptyViewDataMapper on each call,
 * typed as the combined mapper.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial

import com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial.FactoryResetGuideIcupInitialContract.FactoryResetGuideIcupInitialViewDataMapper

fun FactoryResetGuideIcupInitialContract.Companion.createDataMapper(): FactoryResetGuideIcupInitialViewDataMapper = EmptyViewDataMapper()
