/*
 * Holds a Koin scope and, from compose(), draws DynamicFilterView as an extension called on that
 * scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.fenritix.ui.dynamicfilters.DynamicFilterView
import org.koin.core.scope.Scope

class DynamicFiltersSheetContent(
    private val scope: Scope,
) {

    @Composable
    fun compose() {
        scope.DynamicFilterView()
    }
}
