/*
 * Renders the title row at the top of a lazy list, with the title pinned to the top-start corner
 * and a close button at the vertical center of the end edge, both overlaid in one Box.
 */
package com.galrebex.lantetra.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText as DesignText
import com.galrebex.torravan.theme.VolvoTheme as DesignTheme
import app.theme.emphasized

@Composable
internal fun LazyItemScope.InstructionTitleItem(
    title: String,
    onClosePressed: () -> Unit,
) {
    // Both children are aligned inside the same full-size Box rather than laid out in a row, so
    // each one's position is set independently of the other.
    Box(modifier = Modifier.fillMaxSize()) {
        DesignText(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(
                    start = DesignTheme.spacing.unitGrid,
                    top = DesignTheme.spacing.unitQuad,
                    end = DesignTheme.spacing.unitGrid
                ),
            text = title,
            textStyle = DesignTheme.textStyles.title2.emphasized(),
        )
        // Tapping the button passes straight through to onClosePressed and changes no state here.
        CloseButton(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(
                    top = DesignTheme.spacing.unitDouble,
                    end = DesignTheme.spacing.unitGrid
                ),
            onClose = onClosePressed,
        )
    }
}
