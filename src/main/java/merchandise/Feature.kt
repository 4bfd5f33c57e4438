/*
 * Describes a feature with a required title, an optional description and optional media, compared
 * by value across all three.
 */
package merchandise

class Feature(val title: String, val description: String?, val media: Media?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Feature) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (media != other.media) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null description or null media adds 0 to the hash. Equals still compares these fields,
        // so a shared hash never makes unequal features equal.
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (media?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Feature(title=$title, description=$description, media=$media)"
    }
}
