/*
 * Builds the store behind the AppointmentsViewModel type, so both module scopes depend only on the
 * interface and not on NonConnectedAppointmentsStore.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments

import kotlinx.coroutines.CoroutineScope

internal fun NonConnectedAppointmentsContract.Companion.createStore(
    coroutineScope: CoroutineScope,
    supportsComposeNavigation: Boolean,
): NonConnectedAppointmentsContract.AppointmentsViewModel =
    NonConnectedAppointmentsStore(
        coroutineScope,
        supportsComposeNavigationEnabled = supportsComposeNavigation,
    )
