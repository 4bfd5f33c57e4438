package com.galrebex.uicompose.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.emphasise
import com.galrebex.torravan.utils.horizontalAlignment as alignment
import com.galrebex.torravan.utils.fillColor as color

/**
 * A component that shows a header within a pane.
 *
 * @param modifier The modifier for this composable.
 * @param headerType The type of header to show, determines text style and alignment.
 * @param text The text to display.
 * @param preferredAlignment Horizontal alignment used when the header type does not fix one.
 */
@Composable
public fun VolvoHeader(
  modifier: Modifier = Modifier,
  headerType: HeaderType,
  text: String = "",
  preferredAlignment: Alignment.Horizontal? = null,
) {
  // The same resolved alignment positions the column content and is also published in the text's
  // semantics.
  val alignment = resolveAlignment(headerType, preferredAlignment)

  // Padding comes before fillMaxWidth, so the column fills the width left inside the page margins
  // on both sides.
  val paddedModifier = modifier.padding(horizontal = VolvoTheme.spacing.pageMargin).fillMaxWidth()

  Column(paddedModifier, Arrangement.Top, alignment) {
    CoreHeaderText(
        Modifier,
        text,
        textStyle = headerTextStyle(headerType),
        VolvoTheme.colors.onBackground.primary,
        alignment
      )
  }
}

/**
 * Section always centres and ignores the given alignment; other types use it, falling back to
 * Start when it is null.
 */
internal fun resolveAlignment(
  headerType: HeaderType,
  alignment: Alignment.Horizontal?,
): Alignment.Horizontal =
  when (headerType) {
    HeaderType.Section -> Alignment.CenterHorizontally
    else -> alignment ?: Alignment.Start
  }

@Composable
private fun headerTextStyle(type: HeaderType) =
  when (type) {
    HeaderType.Section -> VolvoTheme.typography.sectionHeader.emphasise()
    else -> VolvoTheme.typography.subHeader.emphasise()
  }

@Composable
private fun CoreHeaderText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    color: Color,
    alignment: Alignment.Horizontal,
  ) {
    // Alignment and color are exposed as semantics properties of the text.
    val textModifier = Modifier.semantics(
      properties = remember<SemanticsPropertyReceiver.() -> Unit>(alignment, color) {
        {
          // Remembered per alignment and color, so this lambda is rebuilt only when one of them
          // changes.
          this.alignment = alignment
          this.color = color
        }
      }
    )
    // The caller's modifier comes first and the semantics modifier is chained after it.
    androidx.compose.material.Text(
      text = text,
      modifier = modifier.then(textModifier),
      color = color,
      style = textStyle,
    )
  }

@Preview("Header")
@Composable
internal fun VolvoHeaderPreview() {
  VolvoTheme { VolvoHeader(headerType = HeaderType.Section, text = "Header") }
}
