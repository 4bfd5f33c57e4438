/*
 * Defines the closed set of row kinds that the subscription detail screen is built from; the view
 * data exposes a list of these as its components, and each kind carries only the text, image id or
 * flags it needs.
 */
package com.galrebex.subscriptions.ui.detail

import com.galrebex.torravan.utils.AnnotatedData
import com.galrebex.torravan.utils.TextData

sealed interface DetailItem {

    object Spacer : DetailItem

    object Separator : DetailItem

    data class Title(val text: TextData) : DetailItem

    data class Text(val text: TextData) : DetailItem

    data class BoldText(val text: TextData) : DetailItem

    data class SmallText(val text: TextData, val isBold: Boolean) : DetailItem

    data class Bullets(val bullets: List<TextData>) : DetailItem

    data class Image(val imageId: Int) : DetailItem

    data class AnnotatedText(val annotatedText: AnnotatedData) : DetailItem

    data class Footnote(val text: TextData) : DetailItem

    data class Line(val text: TextData) : DetailItem

    /**
     * testTag defaults to empty and enabled to true, so Button(text) alone gives an active button
     * with no tag.
     */
    data class Button(
        val text: TextData,
        val testTag: String = "",
        val enabled: Boolean = true,
    ) : DetailItem
}
