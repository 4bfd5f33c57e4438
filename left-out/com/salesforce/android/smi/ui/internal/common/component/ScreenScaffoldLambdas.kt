/*
 * Renders a ScreenScaffold titled "Title Text" with an empty second argument, empty actions and
 * empty content, so only the scaffold itself is drawn.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ScreenScaffoldLambdas {

    internal val lambda1: @Composable RowScope.((String) -> Unit) -> Unit = { }

    internal val lambda2: @Composable RowScope.((String) -> Unit) -> Unit = { }

    internal val lambda3: @Composable RowScope.((String) -> Unit) -> Unit = { }

    /**
     * The content slot receives the scaffold's PaddingValues and a String callback. It ignores
     * both, so nothing appears inside.
     */
    internal val lambda4: @Composable (PaddingValues, (String) -> Unit) -> Unit = { _, _ -> }

    internal val lambda5: @Composable () -> Unit = {
        ScreenScaffold(
            "Title Text",
            {},
            actions = lambda3,
            content = lambda4,
        )
    }
}
