/*
 * Shows a centred error block with a default title, a description and a button that calls onClick.
 * All three texts come from string resources, so they follow the device locale. The caller's
 * modifier is added after the full-width fill.
 */
package com.galrebex.subscriptions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import resources.StringResources

/**
 * Full-width error message with a back button.
 */
@Composable
public fun ErrorView(modifier: Modifier, onClick: () -> Unit) {
  // The caller's modifier comes after fillMaxWidth, so it can add padding or height but still
  // starts from full width; vertical centring only shows when the caller gives extra height.
  Column(
      modifier = Modifier.fillMaxWidth().then(modifier),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Top spacing separates the header from whatever sits above the column.
    VolvoSubHeader(
        modifier = Modifier.padding(top = VolvoTheme.spacing.vertical),
        text = stringResource(StringResources.fenriTix_error_default_title),
        preferredAlignment = HeaderAlignment.Center
    )
    // Horizontal padding keeps long descriptions off the screen edges, and TextAlign.Center
    // centres each wrapped line.
    VolvoText(
        modifier = Modifier.padding(
            top = VolvoTheme.spacing.vertical,
            start = VolvoTheme.spacing.horizontal,
            end = VolvoTheme.spacing.horizontal
        ),
        text = stringResource(StringResources.fenriTix_error_default_desc),
        textAlign = TextAlign.Center,
        style = VolvoTheme.typography.body
    )
    volvoPrimaryButton(
        modifier = Modifier.semantics {
          // UI tests locate the button by this tag.
          testTag = "back_btn"
        }, text = stringResource(StringResources.fenriTix_back_btn), onClick = onClick
    )
  }
}
