package merchandise

/**
 * Represents a media item.
 */
sealed interface Media {

    /**
     * Represents an image media.
     * @param url the url of the image.
     */
    data class Image(val url: String) : Media

    /**
     * Represents a video media.
     * @param url the url of the video.
     * @param playAutomatically if the video should be played automatically.
     */
    data class Video(val url: String, val playAutomatically: Boolean = true) : Media
}
