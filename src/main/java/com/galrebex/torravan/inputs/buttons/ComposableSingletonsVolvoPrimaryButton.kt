/*
 * Supplies composable preview lambdas for the primary button, with one object showing the default
 * style and another showing the destructive style, each laid out as a column. Both column lambdas
 * walk the same six cases in the same order: normal size and then Small, each as enabled, with
 * feedback, and with enabled set to false, so the two styles can be compared row by row. Every
 * onClick is an empty lambda.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Internal, so only this module can read primaryButtonLambda1, while the object with the
 * destructive cases below is public.
 */
internal object ComposableSingletonsVolvoPrimaryButton {
    /**
     * memoized lambda for providing design system button demo composable.
     */
    val primaryButtonLambda1 =
        @Composable {
            /* Arrangement and modifier */
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.background(VolvoTheme.colors.background.primary),
            ) {
                /*Primary normal enabled */
                VolvoPrimaryButton(text = "Action", onClick = { })

                /*Primary normal selected */
                VolvoPrimaryButton(text = "Action", feedback = true, onClick = { })

                /*Primary normal disabled */
                VolvoPrimaryButton(text = "Action", enabled = false, onClick = { })

                /*Primary small enabled */
                VolvoPrimaryButton(
                    text = "Action",
                    onClick = { },
                    size = ButtonSize.Small,
                )

                /*Primary small selected */
                VolvoPrimaryButton(
                    text = "Action",
                    feedback = true,
                    onClick = { },
                    size = ButtonSize.Small,
                )

                /*Primary small disabled */
                VolvoPrimaryButton(
                    text = "Action",
                    enabled = false,
                    onClick = { },
                    size = ButtonSize.Small,
                )
            }
        }
}

/**
 * The suppressions stop lint from flagging the backtick property names and the Kt-suffixed object
 * name.
 */
@Suppress("FunctionName", "ClassName")
object ComposableSingletonsVolvoPrimaryButtonKt {
  /**
   * One button that passes only text and onClick, so style, size, enabled and feedback all keep
   * their defaults.
   */
  val `lambda-1`: @Composable () -> Unit =
      @Composable {
        VolvoPrimaryButton(
            text = "Action",
            onClick = {},
        )
      }

  val `lambda-2`: @Composable () -> Unit =
      @Composable {
        // Uses the surface primary color rather than the background primary used by
        // primaryButtonLambda1, and leaves horizontalAlignment at Column's default.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.background(VolvoTheme.colors.surface.primary),
        ) {
          
          // Each button in this column sets style to ButtonStyle.Destructive itself; dropping it
          // would give the default style shown in lambda-1.
          VolvoPrimaryButton(
              style = ButtonStyle.Destructive,
              text = "Action",
              onClick = {},
          )
          
          VolvoPrimaryButton(
              style = ButtonStyle.Destructive,
              text = "Action",
              onClick = {},
              feedback = true,
          )
          
          VolvoPrimaryButton(
              style = ButtonStyle.Destructive,
              text = "Action",
              onClick = {},
              enabled = false,
          )
          
          VolvoPrimaryButton(
              style = ButtonStyle.Destructive,
              text = "Action",
              onClick = {},
              size = ButtonSize.Small,
          )
          
          // Small with feedback set, matching the small selected case of primaryButtonLambda1.
          VolvoPrimaryButton(
              style = ButtonStyle.Destructive,
              text = "Action",
              onClick = {},
              size = ButtonSize.Small,
              feedback = true,
          )
          
          VolvoPrimaryButton(
              style = ButtonStyle.Destructive,
              text = "Action",
              onClick = {},
              size = ButtonSize.Small,
              enabled = false,
          )
        }
      }
}
