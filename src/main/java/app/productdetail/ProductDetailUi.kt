/*
 * Display-ready product page content; only title is non-null, optional sections default to null
 * and media defaults to an empty list.
 */
package app.productdetail

data class ProductDetailUi(
    val title: String,
    val price: String?,
    val shortDescription: String?,
    val descriptionUi: ExpandableSection? = null,
    val sellingPoints: SectionContent? = null,
    val specifications: SpecificationSection? = null,
    val features: SectionContent? = null,
    val buttonUi: ProductButtonAction? = null,
    val media: List<ProductMedia> = emptyList(),
)
