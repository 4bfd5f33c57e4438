/*
 * Builds the banner reminder use case from a preferences DataStore and the connected services use
 * case. It returns the internal implementation typed as the interface, so callers see only
 * shouldShowBannerReminder.
 */
package com.galrebex.subscriptions.ui.connectedservices

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galrebex.subscriptions.domain.usecase.GetConnectedServicesUseCase

internal fun ConnectedServicesBannerReminderUseCase.Companion.createBannerReminderUseCase(
  dataStore: DataStore<Preferences>,
  getConnectedServicesUseCase: GetConnectedServicesUseCase,
): ConnectedServicesBannerReminderUseCase = ConnectedServicesBannerReminderUseCaseImpl(
  dataStore = dataStore,
  getConnectedServicesUseCase = getConnectedServicesUseCase,
)
