/*
 * Draws a section header by passing its modifier and text to LegacyVolvoHeader with
 * HeaderType.Section; the empty default text is passed through unchanged.
 */
package headers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.navigation.headers.HeaderType

@Composable
@Deprecated("Deprecated")
fun VolvoSectionHeader(
    modifier: Modifier = Modifier,
    text: String = "",
) {
    LegacyVolvoHeader(modifier = modifier, headerType = HeaderType.Section, text = text)
}
