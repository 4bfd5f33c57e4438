/*
 * Lets View-based layouts host VolvoStackButton through an AbstractComposeView whose public
 * properties are backed by Compose mutable state. Setting any property from View code recomposes
 * Content with the new value. Content rebuilds both VolvoButtonParameters from these properties on
 * every composition and wraps them in DlsTheme. The two buttons share the view's isEnabled flag
 * instead of having separate enabled properties.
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
 * View-system wrapper around [VolvoStackButton].
 */
class VolvoStackButtonCompat
  /**
   * JvmOverloads generates the constructor overloads that XML inflation and Java callers need.
   */
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : AbstractComposeView(context = context, attrs = attrs, defStyleAttr = defStyleAttr) {

  var firstButtonText: String by mutableStateOf("")

  var secondButtonText: String by mutableStateOf("")

  // Click handlers are held in state, so an assigned lambda is used on the next recomposition; the
  // default does nothing.
  var onFirstButtonClick: () -> Unit by mutableStateOf({})

  var onSecondButtonClick: () -> Unit by mutableStateOf({})

  var firstButtonStyle: ButtonStyle by mutableStateOf(ButtonStyle.Default)

  var secondButtonStyle: ButtonStyle by mutableStateOf(ButtonStyle.Default)

  var firstButtonType: ButtonType by mutableStateOf(ButtonType.Primary)

  // The defaults give a primary button above a secondary one.
  var secondButtonType: ButtonType by mutableStateOf(ButtonType.Secondary)

  // null follows the system setting
  var darkTheme: Boolean? by mutableStateOf(null)

  @Composable
  override fun Content() {
    // Null darkTheme falls back to the system setting; false forces light even when the system is
    // dark.
    DlsTheme(
        darkTheme = darkTheme ?: isSystemInDarkTheme(),
    ) {
      // enabled comes from the View's isEnabled, so one flag enables or disables both buttons.
      VolvoStackButton(
          firstButtonParameters = VolvoButtonParameters(
              text = firstButtonText,
              style = firstButtonStyle,
              type = firstButtonType,
              onClick = onFirstButtonClick,
              enabled = isEnabled
          ),
          secondButtonParameters = VolvoButtonParameters(
              text = secondButtonText,
              style = secondButtonStyle,
              type = secondButtonType,
              onClick = onSecondButtonClick,
              enabled = isEnabled
          ),
      )
    }
  }
}
