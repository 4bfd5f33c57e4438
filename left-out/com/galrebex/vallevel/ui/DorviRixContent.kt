/*
 * Wraps a Koin scope so a caller can render the DorviRix composable from it by calling
 * composeDorviRix.
 */
package com.galrebex.vallevel.ui

import androidx.compose.runtime.Composable
import com.galrebex.vallevel.ui.dorvirix.view.DorviRixComposeFromScope
import org.koin.core.scope.Scope

public class DorviRixContent(
    public val scope: Scope
) {
    @Composable
    public fun composeDorviRix() {
        DorviRixComposeFromScope(scope = scope)
    }
}
