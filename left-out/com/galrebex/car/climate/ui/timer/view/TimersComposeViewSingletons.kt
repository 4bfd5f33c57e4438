/*
 * Holds ready-made composable lambdas that draw the timers screen in fixed states through
 * previewTimersComposeViewDirect: idle, loading, two error variants and several fetched lists
 * built from the sample timer factories. Every fetched case passes the same ButtonState, with the
 * timer button on and clickable, and the same value 8, so only the timer list differs between
 * them. The lambdas are created once, when the object is first used, and are then reused.
 */
package com.galrebex.car.climate.ui.timer.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import samples.createAlternatingTimers
import samples.createSampleTimers
import samples.createTestTimers
import app.ui.theme.VolvoTheme
import timers.ButtonState
import app.timers.TimersState

internal object TimersComposeViewSingletons {
  /**
   * Spacer with no size of its own, so its height comes only from the theme's default spacing
   * applied as padding.
   */
  internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(VolvoTheme.spacing.default))
  }

  val lambda2: @Composable () -> Unit = {
    previewTimersComposeViewDirect(TimersState.Idle)
  }

  /**
   * This error state and the one below differ only in the boolean flag, so the flag's effect on
   * the view can be compared.
   */
  val lambda7: @Composable () -> Unit = {
    previewTimersComposeViewDirect(TimersState.Error("Error message", true))
  }

  val lambda8: @Composable () -> Unit = {
    previewTimersComposeViewDirect(TimersState.Error("Error message", false))
  }

  val lambda3: @Composable () -> Unit = {
    previewTimersComposeViewDirect(TimersState.Loading)
  }

  val lambda4: @Composable () -> Unit = {
    previewTimersComposeViewDirect(
      TimersState.TimersFetched(
        createSampleTimers(),
        ButtonState(
          timerButtonState = true,
          isClickable =            true,
        ),
        8,
      ),
    )
  }

  val lambda5: @Composable () -> Unit = {
    previewTimersComposeViewDirect(
      TimersState.TimersFetched(
        createAlternatingTimers(),
        ButtonState(
          timerButtonState = true,
          isClickable =            true,
        ),
        8,
      ),
    )
  }

  val lambda6: @Composable () -> Unit = {
    previewTimersComposeViewDirect(
      TimersState.TimersFetched(
        createTestTimers(),
        ButtonState(
          timerButtonState = true,
          isClickable =            true,
        ),
        8,
      ),
    )
  }

  val lambda9: @Composable () -> Unit = {
    previewTimersComposeViewDirect(
      TimersState.TimersFetched(
        createSampleTimers(),
        ButtonState(
          timerButtonState = true,
          isClickable =            true,
        ),
        8,
      ),
    )
  }
}
