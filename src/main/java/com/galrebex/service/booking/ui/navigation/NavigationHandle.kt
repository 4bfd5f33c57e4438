package com.galrebex.service.booking.ui.navigation

/**
 * Marker interface.
 */
interface NavigationHandle
