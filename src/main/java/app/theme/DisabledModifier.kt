package app.theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

fun Modifier.applyEnabledAlpha(enabled: Boolean): Modifier {
    // Disabled content is drawn with reduced alpha.
    return if (enabled) {
        this@applyEnabledAlpha
    } else {
        // Uses the same 0.32 factor as ColorAlpha's disabled alpha, but on the whole layer.
        this@applyEnabledAlpha.alpha(0.32f)
    }
}
