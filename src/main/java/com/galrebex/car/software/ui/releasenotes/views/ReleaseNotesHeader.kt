/*
 * Renders the car-software page title as a page header. It is padded above and below with theme
 * spacing and tagged so tests can find it.
 */
package com.galrebex.car.software.ui.releasenotes.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import resources.R

/**
 * Takes no input: the title comes from a fixed string resource.
 */
@Composable
internal fun ReleaseNotesHeader() =
    VolvoPageHeader(
        modifier = Modifier.padding(
            top = VolvoTheme.spacing.topPadding,
            bottom = VolvoTheme.spacing.bottomPadding,
        ).testTag("HEADER_VIEW"),
        text = stringResource(R.string.ota_car_software),
    )
