/*
 * Closed set of product media types that share a url; only Video adds an autoplay flag.
 */
package app.productdetail

sealed interface ProductMedia {
    val url: String

    data class Image(
        override val url: String,
    ) : ProductMedia

    data class Video(
        override val url: String,
        val playAutomatically: Boolean,
    ) : ProductMedia
}
