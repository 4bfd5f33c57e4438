/*
 * Lets View-based layouts host VolvoTextButton. Its text, click handler and dark-theme override
 * are Compose state, so assigning them from View code recomposes Content. Content wraps the button
 * in DlsTheme and uses the system dark setting whenever darkTheme is null.
 */
package com.galrebex.uicompose.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.uicompose.theme.DlsTheme

/**
 * View-system wrapper around [VolvoTextButton].
 */
class VolvoTextButtonCompat
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : AbstractComposeView(context = context, attrs = attrs, defStyleAttr = defStyleAttr) {
  var text: String by mutableStateOf("")

  // The handler defaults to a no-op, and a replacement lambda applies from the next recomposition.
  var onClick: () -> Unit by mutableStateOf({})

  // null follows the system setting
  var darkTheme: Boolean? by mutableStateOf(null)

  @Composable
  override fun Content() {
    // True or false in darkTheme overrides the system setting.
    DlsTheme(
        darkTheme = darkTheme ?: isSystemInDarkTheme(),
    ) {
      VolvoTextButton(
          text = text,
          onClick = onClick,
      )
    }
  }
}
