/*
 * Describes every button a navigation bar can hold as one sealed hierarchy, so a when over it can
 * be exhaustive. Each subtype adds its own visual payload and forwards a shared test tag,
 * description, enabled flag and click callback to the base constructor. The companion builds
 * ready-made back, close and dismiss buttons from just a click handler.
 */
package com.galrebex.torravan.navigation.navigationbars

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.getX24
import app.illustrations.getActionBackOverlayIcon
import app.illustrations.ActionCloseOverlayIllustrationSet
import iconset.IconSet
import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

/**
 * Subtypes override these open properties and pass the same values up, so base and subtype reads
 * agree.
 */
sealed class NavigationButton(
  open val testTag: String,
  open val description: String,
  open val enabled: Boolean,
  open val onClick: () -> Unit,
) {
  /**
   * Its look is any composable lambda rather than an icon.
   */
  data class ActionButton(
    val action: @Composable () -> Unit,
    override val testTag: String,
    override val description: String,
    override val enabled: Boolean,
    override val onClick: () -> Unit,
  ) : NavigationButton(testTag, description, enabled, onClick)

  /**
   * enabled defaults to true here, but ActionButton and LegacyIconButton require it explicitly.
   */
  data class IconButton(
    val icon: ImageVector,
    override val testTag: String,
    override val description: String,
    override val enabled: Boolean = true,
    override val onClick: () -> Unit,
  ) : NavigationButton(testTag, description, enabled, onClick)

  /**
   * Takes the icon as an Int rather than an ImageVector, and is deprecated.
   */
  @Deprecated("")
  data class LegacyIconButton(
    val icon: Int,
    override val testTag: String,
    override val description: String,
    override val enabled: Boolean,
    override val onClick: () -> Unit,
  ) : NavigationButton(testTag, description, enabled, onClick)

  /**
   * Draws a ThemedAsset; enabled defaults to true.
   */
  data class NavigationAssetButton(
    val asset: ThemedAsset,
    override val testTag: String,
    override val description: String,
    override val enabled: Boolean = true,
    override val onClick: () -> Unit,
  ) : NavigationButton(testTag, description, enabled, onClick)

  /**
   * Shows a text label; description is kept separately from that text.
   */
  data class TextButton(
    val text: String,
    override val testTag: String,
    override val description: String,
    override val enabled: Boolean = true,
    override val onClick: () -> Unit,
  ) : NavigationButton(testTag, description, enabled, onClick)

  /**
   * Factories are function-typed properties, so they can be passed as values, for example
   * backIcon(onBack).
   */
  companion object {
    /**
     * Back factories share one test tag and description; the given handler runs on each click.
     */
    val backIcon: (() -> Unit) -> NavigationButton =
      { onClick: () -> Unit ->
        IconButton(
          icon = IconSet.getChevronBack24(),
          testTag = "VOLVO_NAVIGATION_BACK_BUTTON",
          description = "back",
          onClick = { onClick() },
        )
      }

    /**
     * Same tag and description as backIcon, but drawn from a themed asset.
     */
    val backAsset: (() -> Unit) -> NavigationButton =
      { onClick: () -> Unit ->
        NavigationAssetButton(
          asset = IconAssets.getActionBackOverlayIcon(),
          testTag = "VOLVO_NAVIGATION_BACK_BUTTON",
          description = "back",
          onClick = { onClick() },
        )
      }

    /**
     * Close button from a vector icon, enabled by default.
     */
    val closeIcon: (() -> Unit) -> NavigationButton =
      { onClick: () -> Unit ->
        IconButton(
          icon = IconSet.getX24(),
          testTag = "VOLVO_NAVIGATION_CLOSE_BUTTON",
          description = "close",
          onClick = { onClick() },
        )
      }

    /**
     * Shares closeIcon's test tag, but its description reads dismiss.
     */
    val dismissAsset: (() -> Unit) -> NavigationButton =
      { onClick: () -> Unit ->
        NavigationAssetButton(
          asset = ActionCloseOverlayIllustrationSet.getIllustration(IconAssets),
          testTag = "VOLVO_NAVIGATION_CLOSE_BUTTON",
          description = "dismiss",
          onClick = { onClick() },
        )
      }
  }
}
