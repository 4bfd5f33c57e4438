/*
 * Row-scoped slot lambda that shows the internet info string as a plain Text.
 */
package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import se.evtanor.vcc.R as AppResources
import text.Text

/**
 * Slot content which shows the internet info text.
 */
class InternetInfoContent : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(it: RowScope, composer: Composer, changed: Int) {
        // Only the text is set, so the Text's default style and modifier apply, and the RowScope
        // receiver is not used.
        Text(
            text = stringResource(id = AppResources.string.internet_info),
        )
    }
}
