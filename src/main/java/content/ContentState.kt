/*
 * Models a content view as a closed set of four states: loading, an HTML message, a URL, or an
 * error. A `when` over `ContentState` can therefore be exhaustive without an `else` branch.
 */
package content

sealed class ContentState {
    object LoadingState : ContentState() {
        /**
         * An object has a single instance, so a fixed hash stays consistent with its equality.
         */
        override fun hashCode(): Int {
            return 1725217231
        }

        /**
         * Returns a short label without the "State" suffix that the class name carries.
         */
        override fun toString(): String {
            return "Loading"
        }
    }

    /**
     * Being a data class, equality and hashing still come from `htmlContent` alone, so two
     * instances with null content are equal. Only `toString` is replaced, again dropping "State".
     */
    data class HtmlMessageState(val htmlContent: String?) : ContentState() {
        override fun toString(): String {
            return "HtmlMessage(htmlContent=$htmlContent)"
        }
    }

    data class UrlState(val url: String?) : ContentState() {
        override fun toString(): String {
            return "Url(url=$url)"
        }
    }

    /**
     * As with `LoadingState`, there is only one instance, so the constant hash below cannot
     * conflict with equality.
     */
    object ErrorState : ContentState() {
        override fun hashCode(): Int {
            return -1162103973
        }

        override fun toString(): String {
            return "Error"
        }
    }
}
