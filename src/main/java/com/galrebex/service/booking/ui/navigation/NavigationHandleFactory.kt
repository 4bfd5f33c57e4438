/*
 * Returns a new marker handle instance on every call.
 */
package com.galrebex.service.booking.ui.navigation

fun createNavigationHandle(): NavigationHandle {
    return NavigationHandleImpl()
}
