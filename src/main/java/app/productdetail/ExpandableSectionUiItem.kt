/*
 * Entry in a Complex section; description, icon and media are optional.
 */
package app.productdetail

data class ExpandableSectionUiItem(
    val title: String,
    val description: String?,
    val icon: String? = null,
    val media: ProductMedia? = null,
)
