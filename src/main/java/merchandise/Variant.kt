/*
 * Describes one merchandise variant: price and texts may be null, while selling points,
 * specifications, media and features are non-null lists that may be empty.
 */
package merchandise

data class Variant(
    val merchandiseId: String,
    val title: String,
    val price: VariantPrice?,
    val description: String?,
    val descriptionTitle: String?,
    val shortDescription: String?,
    val sellingPointsTitle: String?,
    val sellingPoints: List<SellingPoint>,
    val specifications: List<Specification>,
    val media: List<Media>,
    val features: List<Feature>,
    val featureTitle: String?,
    val featuresDescription: String?,
)
