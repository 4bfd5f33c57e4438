/*
 * Models a card action as one of four sealed variants, so an exhaustive when covers icon, switch,
 * progress and empty.
 */
package com.galrebex.torravan.datadisplay.card

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

sealed interface CardAction {
  data class IconAction(
    val contentDescription: String,
    val icon: ImageVector? = null,
    val iconOnClick: (() -> Unit)? = null,
    val splitText: String,
    val splitTextColor: Color? = null,
    val splitTextOnClick: (() -> Unit)? = null,
  ): CardAction
  
  /**
   * Only isChecked is required; onChecked defaults to a no-op that takes the new Boolean.
   */
  data class SwitchAction(
    val contentDescription: String = "item_action_switch",
    val isChecked: Boolean,
    val onChecked: (validate: Boolean) -> Unit = {},
  ): CardAction
  
  data class ProgressAction(val contentDescription: String = "item_action_progress"): CardAction
  
  object EmptyAction: CardAction
}
