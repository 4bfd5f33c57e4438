/*
 * Draws the primary Volvo button by calling VolvoButton with ButtonType.Primary fixed. The preview
 * shows one sample button inside DlsTheme.
 */
package com.galrebex.uicompose.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

@Composable
fun VolvoPrimaryButton(
  modifier: Modifier = Modifier,
  style: ButtonStyle = ButtonStyle.Default,
  text: String,
  enabled: Boolean = true,
  onClick: () -> Unit,
) {
  // The caller's modifier gets theme padding on all four sides and then fillMaxWidth, so the
  // button spans the width left inside that padding.
  VolvoButton(
    modifier
      .padding(
        horizontal = VolvoTheme.dimensions.buttonPadding,
        vertical = VolvoTheme.dimensions.buttonPadding
      )
      .fillMaxWidth(),
    ButtonType.Primary,
    style,
    text,
    enabled,
    onClick
  )
}

@Composable
fun PreviewVolvoPrimaryButton() {
  DlsTheme {
    VolvoPrimaryButton(text = "Button", onClick = {})
  }
}
