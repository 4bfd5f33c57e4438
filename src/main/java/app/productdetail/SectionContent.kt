/*
 * Titled list section in two shapes: Simple holds plain strings and Complex holds
 * ExpandableSectionUiItem entries.
 */
package app.productdetail

import com.galrebex.torravan.utils.TextData

interface SectionContent {
    val title: TextData?
    val items: List<*>
    val description: String?
    val analyticsLabel: String

    data class Simple(
        override val title: TextData?,
        override val items: List<String>,
        override val description: String? = null,
        override val analyticsLabel: String,
    ) : SectionContent

    data class Complex(
        override val title: TextData?,
        override val items: List<ExpandableSectionUiItem>,
        override val description: String? = null,
        override val analyticsLabel: String,
    ) : SectionContent
}
