/*
 * Holds composable lambdas as singleton values so the same instances are reused; the preview
 * lambda places the padding-ignoring content lambda inside VolvoScaffold.
 */
package com.galrebex.teltavan.ui.teltaVanMissingScore

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.VolvoScaffold

// ──────── TeltaVanMissingScore: Composable Lambda Extract ────────
internal object TeltaVanComposableSingletons {
    val paddedContentLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
        ContentViewDirect(
            padding = paddingValues
        )
    }

    /**
     * Discards the scaffold's padding and passes empty PaddingValues instead.
     */
    val paddedScoreLambda: @Composable (PaddingValues) -> Unit = { _ ->
        ContentViewDirect(
            padding = PaddingValues()
        )
    }

    val screenPreviewLambda: @Composable () -> Unit = {
        VolvoScaffold(
            content = paddedScoreLambda
        )
    }
}
