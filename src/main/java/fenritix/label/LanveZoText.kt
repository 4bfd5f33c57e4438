package fenritix.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Represents a textual asset displayed on the public charging card.
 *
 * Allows callers to provide either raw strings or resource ids that are resolved later.
 */
sealed class LanveZoText {
    data class StringValue(val text: String) : LanveZoText()
    data class StringResourceId(val resourceId: Int) : LanveZoText()

    /**
     * Resolves the text asset to its string representation within the composition.
     */
    @Composable
    fun asString(): String {
        /**
         * Resource ids are looked up only here, inside composition, so they follow the current
         * configuration; raw strings return as given.
         */
        return when (this) {
            is StringValue -> text
            is StringResourceId -> stringResource(id = resourceId)
        }
    }
}
