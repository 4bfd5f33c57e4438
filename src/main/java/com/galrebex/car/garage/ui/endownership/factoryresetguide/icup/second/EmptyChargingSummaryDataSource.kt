/*
 * Has no members and serves as both view data and presentable.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second

internal class EmptyChargingSummaryDataSource : CarSoftwareNavigation.ChargingSummaryDataSource
