/*
 * Builds the screen's view-data mapper, passing the compose-navigation flag straight through.
 */
package com.galrebex.service.booking.ui.views.serviceslist

internal fun ServicesListContract.Companion.createMapper(supportsComposeNavigation: Boolean): ServicesListContract.ServicesListViewModel =
    ServicesListViewDataMapper(supportsComposeNavigation = supportsComposeNavigation)
