/*
 * Draws a full-width clickable row with annotated title text and a chevron that shows whether the
 * section is open. The row holds no state of its own. It reports the requested new value through
 * the callback, and the chevron changes only when the caller passes that value back in as
 * expanded.
 */
package payment.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.icons.ChevronDown24
import app.icons.ChevronUp24
import iconset.IconSet
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import app.ui.theme.VolvoTheme

@Composable
internal fun AccordionTitleView(
  paddingValues: PaddingValues = PaddingValues(),
  text: AnnotatedString,
  expanded: Boolean,
  onExpandClick: (Boolean) -> Unit,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(paddingValues)
      .clickable {
        // Sends the toggled value, for example false when the section is currently open; applying
        // it is left to the caller.
        onExpandClick(!expanded)
      },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The weights 11 and 1 split the row width, so the text takes eleven twelfths and the icon one
    // twelfth.
    volvoTextAnnotated(
        modifier = Modifier.weight(11f),
        text = text,
        color = VolvoTheme.colors.content.primary,
        style = VolvoTheme.typography.body,
    )
    Icon(
        imageVector = if (expanded) {
            IconSet.ChevronUp24
        } else {
            IconSet.ChevronDown24
        },
        contentDescription = "",
        modifier = Modifier.weight(1f),
        tint = VolvoTheme.colors.content.secondary,
    )

  }
}
