/*
 * Holds one composable lambda that lays out a title-and-body block above a two-item video list, in
 * a column aligned to the top and centred horizontally.
 */
package com.galrebex.communication.messages.ui.templates.videotext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import videos.VideoItem

/**
 * This file lets Jetpack Compose store functions required in the application
 * code that are convenient to store statically to avoid recreating.
 */
object ComposableSingletons {
  /**
   * The object sets this value once and returns that same lambda instance on every read.
   */
  public val sampleContent: @Composable () -> Unit =
      {
        Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          TitleAndBody(
            title = "How your infotainment works",
            body = "The new core computer of the Acme A1 makes the infotainment system quicker and more convenient to use than ever. With its intuitive and adaptive interface your ...more",
          )
          // The list has exactly two items and review mode is on, and taps go to an empty lambda,
          // so selecting a video here does nothing.
          VideoList(items = listOf(VideoItem(
      	thumbnail = "https://media.example/guides/OverviewGuide.png",
      	title = "How to use your sound system",
      	videoUrl = "how-to-use-sound-system",
      	isLast = false,
      ), VideoItem(
      	thumbnail = "https://media.example/guides/ChargingGuide.png",
      	title = "How driver monitoring works",
      	videoUrl = "how-driver-monitoring-works",
      	isLast = false,
      )), isInReviewMode = true, onVideoClick = {
              })
        }
      }
}
