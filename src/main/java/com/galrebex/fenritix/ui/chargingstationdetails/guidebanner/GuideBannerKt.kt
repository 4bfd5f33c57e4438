/*
 * Supplies the default guide banner data source as a fresh GuideBannerStore on each call.
 */
package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

fun ChargingStationGuideContract.ContractDefaults.create(): ChargingStationGuideContract.OrchestratedViewData = GuideBannerStore()
