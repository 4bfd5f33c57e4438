/*
 * Renders CarSoftwareDetailsContent three ways, with the same first text and no-op callbacks,
 * varying only the two flags and the second text.
 */
@file:Suppress("RedundantVisibilityModifier", "PrivatePropertyName", "ObjectPropertyName")

package com.galrebex.car.software.ui.softwaredetails

import androidx.compose.runtime.Composable
import com.galrebex.torravan.utils.UiText

// Shared composable lambdas for the software details previews; they capture nothing,
// so a single instance of each is reused.
internal object ComposableSingletons {
  /**
   * Only this lambda passes false as the first flag; the second text must still be given.
   */
  public val previewNoUpdate: @Composable () -> Unit = {
    CarSoftwareDetailsContent(
      UiText.of("Version 2.11"),
      false,
      true,
      UiText.of("NOT SHOWN"),
      {},
      {},
    )
  }

  /**
   * Both flags true, with a newer version as the second text.
   */
  public val previewUpdateAvailable: @Composable () -> Unit = {
    CarSoftwareDetailsContent(
      UiText.of("Version 2.11"),
      true,
      true,
      UiText.of("Version 2.12"),
      {},
      {},
    )
  }

  /**
   * Only this one passes false as the second flag, with a schedule message as the second text.
   */
  public val previewUpdateScheduled: @Composable () -> Unit = {
    CarSoftwareDetailsContent(
      UiText.of("Version 2.11"),
      true,
      false,
      UiText.of("Scheduled to install at 22:00"),
      {},
      {},
    )
  }
}
