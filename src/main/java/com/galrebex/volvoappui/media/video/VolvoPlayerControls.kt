/*
 * Draws a control bar for a MediaState: a thin progress bar, then a row with the elapsed and total
 * time, a spacer and a play/pause button. A ControllerState is remembered for the MediaState and
 * refreshed every 200 ms by a coroutine loop, and those refreshes drive recomposition of the time
 * text, the icon and the progress. The progress is passed to the bar as a lambda, and a click
 * toggles playback and then reports the playing flag to onPlayingChange.
 */
package com.galrebex.volvoappui.media.video

import app.ui.text2.VolvoText as volvoText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.media3.common.C
import app.ui.theme.VolvoTheme
import com.galrebex.volvoappui.R
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES
import kotlinx.coroutines.delay

/**
 * Player controls showing a progress bar, the elapsed and total time and a play/pause button.
 */
@Composable
fun VolvoPlayerControls(
    modifier: Modifier = Modifier,
    mediaState: MediaState,
    onPlayingChange: (Boolean) -> Unit = ::ignoreValueChange,
) {
    val state: ControllerState = rememberControllerState(mediaState)
    // Keyed on Unit, the loop starts once and runs until the composable leaves composition, when
    // the coroutine is cancelled at delay.
    LaunchedEffect(Unit) {
        while (true) {
            delay(200)

            state.refresh()
        }
    }

    // Holds the latest position, so the progress lambda, remembered only per state, still reads
    // the current value.
    val currentPositionState = rememberUpdatedState(newValue = state.position)
    val progress: () -> Float = remember(currentPositionState, state) {
        {
            // Position over duration, for example 30000 ms of 120000 ms gives 0.25.
            currentPositionState.progressFraction(state)
        }
    }


    Column(
        modifier = modifier.background(VolvoTheme.colors.surface.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VideoProgressBar(progress = progress)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.dimensions.horizontalPadding)
                .padding(vertical = VolvoTheme.dimensions.verticalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reads like 1:05 / 3:20, and unset or zero times show 0:00.
            val text = "${state.position.formatTime()} / ${state.duration.formatTime()}"
            volvoText(
                modifier = Modifier,
                text = text,
                color = VolvoTheme.colors.content.text,
                textStyle = VolvoTheme.typography.body,
            )
            // The weighted spacer takes the free width, pushing the button to the end of the row.
            Spacer(Modifier.weight(1f))
            IconButton(
                onClick = { state.onPlayPauseClick(onPlayingChange) },
                modifier = Modifier.size(VolvoTheme.dimensions.iconButtonSize),
            ) {
                // Shows pause while playing and play otherwise, so the icon names the action a
                // click performs.
                val icon = if (state.isPlaying) {
                    R.drawable.ic_pause
                } else {
                    R.drawable.ic_play
                }
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    tint = VolvoTheme.colors.content.icon,
                )
            }
        }
    }
}


@Composable
fun VideoProgressBar(progress: () -> Float) {
    // Calls progress during composition, so the bar recomposes with each new value, and the
    // remembered lambda is rebuilt only when that value changes.
    val pProgress = progress()

    // Remembered snapshot of the current progress value.
    val progressValue = remember(pProgress) { progress() }

    val progressState = remember(progressValue) {
        { identityProgress(progress = progressValue) }
    }
    LinearProgressIndicator(
        progress = progressState,
        modifier = Modifier
            .fillMaxWidth()
            .height(2.dp),
        color = VolvoTheme.colors.content.progressTrack,
        trackColor = VolvoTheme.colors.controls.progressBackground,
        strokeCap = StrokeCap.Round,
    )
}

private fun identityProgress(progress: Float): Float {
    return progress

}

/**
 * Default callback that discards the playing flag.
 */
private fun ignoreValueChange(enable: Boolean) {
}

/**
 * Splits milliseconds into whole minutes and leftover seconds: 65000 gives 1 and 65 - 60 = 5,
 * shown as 1:05. Minutes are not capped, so 3725000 gives 62:05.
 */
private fun Long.formatTime(): String {
    return if (this == C.TIME_UNSET || this == 0L) {
        "0:00"
    } else {
        "%d:%02d".format(
            MILLISECONDS.toMinutes(this),
            MILLISECONDS.toSeconds(this) - MINUTES.toSeconds(
                MILLISECONDS.toMinutes(this)
            )
        )
    }
}

private fun State<Long>.progressFraction(state: ControllerState): Float {
    return this.value.toFloat() / state.duration
}

/**
 * isPlaying is read after togglePlayback, so the callback gets the value the toggle left.
 */
private fun ControllerState.onPlayPauseClick(onPlayingChange: (Boolean) -> Unit) {
    this.togglePlayback()
    onPlayingChange(this.isPlaying)
}
