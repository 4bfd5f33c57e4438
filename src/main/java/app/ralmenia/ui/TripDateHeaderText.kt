/*
 * Holds a header label as either a string resource id or ready text; format turns it into a String
 * and must run inside composition.
 */
package app.ralmenia.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed interface TripDateHeaderText {
    data class StringResValue(@param:StringRes val id: Int) : TripDateHeaderText
    data class StringValue(val text: String) : TripDateHeaderText

    @Composable
    fun format(): String = when (this) {
        is StringResValue -> stringResource(id)
        is StringValue -> text
    }
}
