package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Renders [DigitalServicesComposeView] with a view state that stays in [ViewState.Setup].
 */
class SetupScreenContent : Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        DigitalServicesComposeView(DigitalServicesActions(), DigitalServicesStateHolder())
    }
}
