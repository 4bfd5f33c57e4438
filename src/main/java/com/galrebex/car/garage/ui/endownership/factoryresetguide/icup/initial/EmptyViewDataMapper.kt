/*
 * Supplies a mapper with no members that satisfies both this screen's view-data and presentable
 * contracts.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial

import com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial.FactoryResetGuideIcupInitialContract.FactoryResetGuideIcupInitialViewDataMapper

class EmptyViewDataMapper : FactoryResetGuideIcupInitialViewDataMapper
