package com.galrebex.torravan.inputs.buttons

/**
 * One action of a [VolvoExpandableButton]: its label, the test tag that also serves as its content
 * description, and what a tap does.
 */
data class ExpandableAction(
    val text: String,
    val testTag: String,
    val onClick: () -> Unit,
)
