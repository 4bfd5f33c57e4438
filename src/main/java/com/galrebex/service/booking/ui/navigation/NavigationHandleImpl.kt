/*
 * Implements the navigation marker interface with no state or behavior.
 */
package com.galrebex.service.booking.ui.navigation

class NavigationHandleImpl : NavigationHandle
