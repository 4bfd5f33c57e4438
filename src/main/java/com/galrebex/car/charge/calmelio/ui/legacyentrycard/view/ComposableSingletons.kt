/*
 * Holds one composable lambda that renders the legacy card view with the card view and state it
 * resolves from the Koin scope it is given.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view

import androidx.compose.runtime.Composable
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.LegacyEntryCard
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.LegacyTormeVikEntryCardView
import org.koin.core.scope.Scope

internal object ComposableSingletons {
    /**
     * The lambda needs the card's own child scope, as in LegacyTormeVikEntryCardComponent, so that
     * lookups it lacks fall through to the linked parent.
     */
    val content: @Composable (Scope) -> Unit = { scope: Scope ->
        LegacyTormeVikEntryCardComposeView(
            scope.get<LegacyTormeVikEntryCardView>(),
            scope.get<LegacyEntryCard.LegacyEntryCardState>()
        )
    }
}
