/*
 * Holds one item of "more content": thumbnail, title, id, seen flag and video flag. It is a plain
 * class whose hand-written `equals`, `hashCode` and `toString` behave like a data class's, but it
 * has no `copy` or component functions.
 */
package content

class TemplateMoreContentModel(
    val thumbnailUrl: String,
    val contentTitle: String,
    val contentId: String,
    val seen: Boolean,
    val isVideo: Boolean,
) {
    /**
     * Compares all five properties in declaration order and returns false at the first mismatch,
     * so instances are equal only when every field matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateMoreContentModel) return false

        if (thumbnailUrl != other.thumbnailUrl) return false
        if (contentTitle != other.contentTitle) return false
        if (contentId != other.contentId) return false
        if (seen != other.seen) return false
        if (isVideo != other.isVideo) return false
        return true
    }

    /**
     * Folds the fields in the same order `equals` checks them, multiplying by 31 at each step, so
     * equal instances always get equal hashes. The Booleans add 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = thumbnailUrl.hashCode()
        result = 31 * result + contentTitle.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + seen.hashCode()
        result = 31 * result + isVideo.hashCode()
        return result
    }

    override fun toString(): String {
        return "TemplateMoreContentModel(thumbnailUrl=$thumbnailUrl, contentTitle=$contentTitle, contentId=$contentId, seen=$seen, isVideo=$isVideo)"
    }
}
