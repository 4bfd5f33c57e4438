/*
 * Describes one intro page by its drawable and string resource IDs, optional text, and
 * accessibility IDs.
 */
package com.galrebex.fenritix.ui.intro

data class IntroScreenItem constructor(
    val headerDrawableRes: Int,
    val titleStringRes: Int,
    val descriptionStringRes: Int,
    val descriptionStringText: String = "",
    // -1 means no resource is set
    val subtitleStringRes: Int = -1,
    val subDescriptionStringRes: Int = -1,
    val buttonStringRes: Int,
    val pageAccessibilityId: String = "",
    val actionButtonAccessibilityId: String = "",
)
