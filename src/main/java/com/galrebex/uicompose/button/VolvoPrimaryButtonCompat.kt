/*
 * Wraps VolvoPrimaryButton in an Android View so View-based layouts and Java code can host it. The
 * text, click handler, style and theme choice each live in a Compose MutableState exposed as a
 * public field. A Kotlin property reads and writes each state, so setting either the property or
 * the field's value recomposes Content. Content applies DlsTheme and passes the current values to
 * the button.
 */
package com.galrebex.uicompose.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.uicompose.theme.DlsTheme

class VolvoPrimaryButtonCompat @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
  @Composable
  override fun Content() {
    // A null darkTheme follows the system dark-mode setting, while true or false forces that
    // theme.
    DlsTheme(darkTheme ?: isSystemInDarkTheme()) {
      // The enabled flag comes from the View's own isEnabled rather than from one of the state
      // fields below.
      VolvoPrimaryButton(style = style, text = text, onClick = onClick, enabled = isEnabled)
    }
  }

  // Compose state backing each property, so changes recompose the content
  @JvmField
  var textState: MutableState<String> = mutableStateOf("")

  var text: String
    get() = textState.value
    set(value) {
      textState.value = value
    }

  @JvmField
  var onClickState: MutableState<Function0<Unit>> = mutableStateOf({})

  var onClick: Function0<Unit>
    get() = onClickState.value
    set(value) {
      onClickState.value = value
    }

  @JvmField
  var styleState: MutableState<ButtonStyle> = mutableStateOf(ButtonStyle.Default)

  var style: ButtonStyle
    get() = styleState.value
    set(value) {
      styleState.value = value
    }

  @JvmField
  var darkThemeState: MutableState<Boolean?> = mutableStateOf(null)

  var darkTheme: Boolean?
    get() = darkThemeState.value
    set(value) {
      darkThemeState.value = value
    }
}
