/*
 * Wraps a Koin scope so it can be drawn as a composable by handing that scope to
 * MapTalviTecFromScope.
 */
package com.galrebex.root.tabs.map.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.talvitec.MapTalviTecFromScope
import org.koin.core.scope.Scope

class MapTalviTecContent(
    private val scope: Scope,
    private val animatedScope: AnimatedVisibilityScope,
) {
    @Composable
    fun Content() {
        MapTalviTecFromScope(scope)
    }
}
