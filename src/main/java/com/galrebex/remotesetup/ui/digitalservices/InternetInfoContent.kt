package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.foundation.layout.f0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import se.evtanor.vcc.R as AppResources
import text.Text

/**
 * Slot content which shows the internet info text.
 */
class InternetInfoContent : Function3<f0_2, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(it: f0_2, composer: Composer, changed: Int) {
        Text(
            text = stringResource(id = AppResources.string.internet_info),
        )
    }
}
