package banners

/**
 * The kind of message a [VolvoBanner] shows; it sets the colour of the banner's icon.
 */
enum class BannerType {
    Error,
}
