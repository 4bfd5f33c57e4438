/*
 * Both properties read localized strings through stringResource, so they can only be read from
 * composable code, and each read follows the current configuration's resources.
 */
@file:JvmName("ConnectorDetailViewExtensionsKt")

package fenritix.connectordetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

/**
 * The getter resolves the connector physical reference string each time it is read during
 * composition.
 */
val chargeText: String
    @Composable
    get() = stringResource(StringResourceIds.fenriTix_station_connector_physical_reference)

val freeText: String
    @Composable
    get() = stringResource(StringResourceIds.serviceBooking_free)
