package com.galrebex.service.booking.ui.views.selectedservices

/**
 * Factory for the combined view data, which passes the flag unchanged to
 * SelectedServicesViewDataMapper.
 */
fun SelectedServicesContract.Companion.createViewData(
    supportsComposeNavigation: Boolean
): SelectedServicesContract.ViewData = SelectedServicesViewDataMapper(supportsComposeNavigation)
