/*
 * A titled list of specification items, with an analytics label defaulting to "Specifications".
 */
package app.productdetail

import com.galrebex.torravan.utils.TextData

class SpecificationSection(
    val title: TextData,
    val items: List<SpecificationItem>,
    val analyticsLabel: String = "Specifications",
)
