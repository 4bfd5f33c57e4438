package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Suppressed because the backtick names like `lambda-1` and the Kt-suffixed object name break
 * naming lint rules.
 */
@Suppress("FunctionName", "ClassName")
object ComposableSingletonsVolvoPrimaryButtonKt {
  /**
   * One primary button with default style, size, selection and enabled state. Its onClick does
   * nothing, so it only shows appearance.
   */
  val `lambda-1`: @Composable () -> Unit =
      @Composable {
        volvoPrimaryButton(
            text = "Action",
            onClick = {},
        )
      }

  val `lambda-2`: @Composable () -> Unit =
      @Composable {
        // Drawn on the theme's primary surface colour, so each button is seen against its usual
        // background.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.background(VolvoTheme.colors.surface.primary),
        ) {
          
          // Destructive variants: regular size plain, selected and disabled, then the same three
          // at Small size.
          volvoPrimaryButton(
              buttonStyle = ButtonStyle.Destructive,
              text = "Action",
              onClick = {},
          )
          
          volvoPrimaryButton(
              buttonStyle = ButtonStyle.Destructive,
              text = "Action",
              onClick = {},
              selected = true,
          )
          
          volvoPrimaryButton(
              buttonStyle = ButtonStyle.Destructive,
              text = "Action",
              onClick = {},
              enabled = false,
          )
          
          volvoPrimaryButton(
              buttonStyle = ButtonStyle.Destructive,
              text = "Action",
              onClick = {},
              size = ButtonSize.Small,
          )
          
          volvoPrimaryButton(
              buttonStyle = ButtonStyle.Destructive,
              text = "Action",
              onClick = {},
              size = ButtonSize.Small,
              selected = true,
          )
          
          volvoPrimaryButton(
              buttonStyle = ButtonStyle.Destructive,
              text = "Action",
              onClick = {},
              size = ButtonSize.Small,
              enabled = false,
          )
        }
      }
}
