/*
 * Adds a companion factory on SuspendResultSource that builds the DataStore-backed per-user
 * session counter from a preferences store and the current-user use case.
 */
package com.galrebex.communication.token.data.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import suspend.results.SuspendResultSource

fun SuspendResultSource.Companion.create(
    dataStore: DataStore<Preferences>,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
): SuspendResultSource = DeviceSessionCounterRepositoryImpl(dataStore, getAuthorizedUserUseCase)
