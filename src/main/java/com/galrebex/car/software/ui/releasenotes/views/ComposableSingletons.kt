/*
 * Keeps two composable lambdas for lazy list items, a release notes header and a 170 dp blank gap,
 * as fixed values shared by all callers.
 */
package com.galrebex.car.software.ui.releasenotes.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    object ReleaseNotesBodyKt {
        /**
         * Stored once, so each read returns the same lambda instance.
         */
        val headerItem: @Composable LazyItemScope.() -> Unit = {
            ReleaseNotesHeader()
        }

        val spacerItem: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(170.dp))
        }
    }
}
