package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

/** [style] marked as a link: the same text, underlined, for text that reacts to a tap. */
fun clickableTextStyle(style: TextStyle): TextStyle =
    style.copy(textDecoration = TextDecoration.Underline)
