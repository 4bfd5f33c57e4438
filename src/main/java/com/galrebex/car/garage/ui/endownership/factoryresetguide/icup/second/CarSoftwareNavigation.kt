/*
 * Groups this screen's marker types; ChargingSummaryDataSource counts as both view data and
 * presentable.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second

internal sealed interface CarSoftwareNavigation {
    interface ChargingSummaryDataSource : ViewData, ImageWithTextPresentable
    interface ViewData
    interface ImageWithTextPresentable
    companion object
}
