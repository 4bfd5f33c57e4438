/*
 * Wraps caller content in a button-role card surface whose width, corner rounding and color come
 * from the parameters. One remembered interaction source is passed to animatedPressState and also
 * read as pressed state, so the pressed color follows the presses that modifier reports. Click
 * handling is attached only when onClick is non-null and the card is not disabled.
 */
package com.galrebex.torravan.datadisplay.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.galrebex.torravan.utils.animatedPressState
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.conditional

import app.theme.ColorAlpha
import app.theme.DlsTheme

@Composable
fun VolvoCardWrapper(
    modifier: Modifier = Modifier,
    cardWidth: Int = 90,
    selected: Boolean = false,
    roundTopStart: Boolean = true,
    roundTopEnd: Boolean = true,
    roundBottomStart: Boolean = true,
    roundBottomEnd: Boolean = true,
    disabled: Boolean = false,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // remember keeps the same source across recompositions, so the click modifier and the
    // pressed-state collector share one object.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val cardModifier =
        modifier
            .conditional(cardWidth > 0) { widthIn(min = cardWidth.dp) }
            .applySemantics(role = Role.Button)
            .fillMaxWidth()
            .conditional(onClick != null && !disabled) {
                // The !! relies on the surrounding condition having checked onClick for null.
                animatedPressState(interactionSource = interactionSource, onClick = onClick!!)
            }

    // Pressed state takes precedence over selection and disabled state
    val cardColor = when {
        isPressed -> DlsTheme.colors.interaction.pressed
        selected -> DlsTheme.colors.interaction.selected
        // Only reached when neither pressed nor selected, so a selected disabled card shows the
        // selected color.
        disabled -> ColorAlpha.disabledAlpha(DlsTheme.colors.background.card)
        else -> DlsTheme.colors.background.card
    }

    // Each flag chooses 6.dp or a square corner, so all false gives a plain rectangle.
    val cardShape = RoundedCornerShape(
        topStart = if (roundTopStart) 6.dp else 0.dp,
        topEnd = if (roundTopEnd) 6.dp else 0.dp,
        bottomEnd = if (roundBottomEnd) 6.dp else 0.dp,
        bottomStart = if (roundBottomStart) 6.dp else 0.dp,
    )

    // With zero elevation there is no shadow, and the card stands out by its color and shape.
    Surface(
        modifier = cardModifier,
        elevation = 0.dp,
        shape = cardShape,
        color = cardColor,
        content = { content() },
    )
}
