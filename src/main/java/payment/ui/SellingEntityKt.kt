/*
 * Shows a collapsible section: an accordion title that toggles a description body below it. The
 * expanded flag is owned here. It is kept with rememberSaveable, so it survives configuration
 * changes and state restoration. The flag is passed down to the title, which reports toggles back
 * through its callback.
 */
package payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.AnnotatedString
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun SellingEntity(
  paddingValues: PaddingValues = PaddingValues(),
  header: AnnotatedString,
  description: String,
) {
  val isPreview = LocalInspectionMode.current
  // Starts open in inspection mode, so tool previews show the description, and starts closed on a
  // device.
  var expanded by rememberSaveable { mutableStateOf(isPreview) }

  Column(
    modifier = Modifier.fillMaxWidth().padding(paddingValues),
    verticalArrangement = Arrangement.Top,
  ) {
    AccordionTitleView(
      text = header,
      expanded = expanded,
      onExpandClick = {
        expanded = it
      },
    )

    // When collapsed, the spacer and text leave composition entirely rather than being hidden.
    if (expanded) {
      Spacer(modifier = Modifier.height(VolvoTheme.spacing.m))
      volvoText(
          modifier = Modifier.fillMaxWidth(),
          text = description,
          style = VolvoTheme.typography.body,
      )

    }
  }
}
