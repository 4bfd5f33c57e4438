/*
 * Slot lambda that takes PaddingValues and renders an empty RightLeftTextExtensions list spaced
 * down from the top.
 */
package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import listing.RightLeftTextExtensions
import theme.AppSpacing

/**
 * Slot content which shows an empty text list with extra top padding.
 */
class PaddedContent : Function3<PaddingValues, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        it: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // With an empty items array there are no entries to show. The incoming PaddingValues are
        // not used; only the xl top spacing from AppSpacing.current is applied.
        RightLeftTextExtensions(
            items = arrayOf(),
            modifier =
                Modifier.padding(
                    top = AppSpacing.current.xl,
                ),
        )
    }
}
