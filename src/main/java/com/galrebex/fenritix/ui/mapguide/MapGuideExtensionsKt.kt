/*
 * Composable getters that resolve the localized setup guide tips and unknown-station strings each
 * time they are read during composition.
 */
package com.galrebex.fenritix.ui.mapguide

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

internal val tipsText: String
    @Composable get() = stringResource(StringResourceIds.fenriTix_setup_guide_3rd_party_tips)

internal val unknownStationText: String
    @Composable get() = stringResource(StringResourceIds.fenriTix_setup_guide_unknown_station)
