/*
 * Supplies the view-data mapper as a new, member-less EmptyChargingSummaryDataSource on every
 * call.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second

internal fun CarSoftwareNavigation.Companion.create(): CarSoftwareNavigation.ChargingSummaryDataSource {
    return EmptyChargingSummaryDataSource()
}
