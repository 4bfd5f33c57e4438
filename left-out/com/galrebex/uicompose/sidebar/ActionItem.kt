/*
 * Immutable data for a sidebar action entry with optional texts.
 */
package com.galrebex.uicompose.sidebar

import icons.ActionIcon

data class ActionItem(
    val title: String = "",
    val subtitle: String = "",
    val icon: ActionIcon,
    val onClick: () -> Unit = {}
)
