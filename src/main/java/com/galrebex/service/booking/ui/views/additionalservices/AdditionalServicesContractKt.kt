/*
 * Builds the screen's view model; each call returns a new AdditionalServicesViewDataMapper.
 */
package com.galrebex.service.booking.ui.views.additionalservices

fun AdditionalServicesContract.Companion.createPresenter(): AdditionalServicesContract.AdditionalServicesViewModel =
    AdditionalServicesViewDataMapper()
