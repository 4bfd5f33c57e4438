/*
 * Data for one collapsible text block; its analytics label defaults to "Description".
 */
package app.productdetail

import com.galrebex.torravan.utils.TextData

class ExpandableSection(
    val header: TextData,
    val title: String,
    val description: String,
    val analyticsLabel: String = "Description",
)
