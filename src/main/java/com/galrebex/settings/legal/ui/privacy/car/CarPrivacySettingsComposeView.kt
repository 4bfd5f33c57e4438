/*
 * Renders the car privacy settings from the view data's loading and services flows, switching
 * between a spinner and the list.
 */
package com.galrebex.settings.legal.ui.privacy.car

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.loading.LoadingIndicator
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow

/**
 * The car's privacy services, one row each; a tap opens that service's settings. A spinner shows
 * while they load.
 */
@Composable
internal fun CarPrivacySettingsComposeView(
    orchestrator: CarPrivacySettingsOrchestrator,
    viewData: CarPrivacySettingsContract.ViewData,
) {
    // Both flows are collected as Compose state, so any change recomposes and picks the spinner or
    // the list again.
    val loading by viewData.loading.collectAsState()
    val services by viewData.services.collectAsState()
    if (loading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    } else {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // showDivider compares each row with the last element by equals, so the last row, and
            // any row equal to it, gets no divider. An empty list renders no rows, so last() is
            // never called.
            items(services) { service ->
                VolvoSecondaryListItemOneRow(
                    primaryText = service.serviceName,
                    showDivider = service != services.last(),
                    onClick = { orchestrator.onServiceClicked(service) },
                )
            }
        }
    }
}
