/*
 * Carries a message's title and body, either as literal text or as localization keys with their
 * argument lists. Builder gathers the fields through chained setters, and build passes them to the
 * DisplayData constructor; any setter never called leaves that field null, so every field of the
 * result may be null.
 */
package app.notification2

data class DisplayData(
    val title: String?,
    val body: String?,
    val titleLocalizationKey: String?,
    val bodyLocalizationKey: String?,
    val titleLocalizationArguments: List<String>?,
    val bodyLocalizationArguments: List<String>?
) {
    /**
     * Each setter takes a non-null value and returns the same Builder for chaining; calling one
     * twice keeps only the last value.
     */
    class Builder {
        private var title: String? = null
        private var body: String? = null
        private var titleLocalizationKey: String? = null
        private var bodyLocalizationKey: String? = null
        private var titleLocalizationArguments: List<String>? = null
        private var bodyLocalizationArguments: List<String>? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setBody(body: String): Builder {
            this.body = body
            return this
        }

        fun setTitleLocalizationKey(titleLocalizationKey: String): Builder {
            this.titleLocalizationKey = titleLocalizationKey
            return this
        }

        fun setBodyLocalizationKey(bodyLocalizationKey: String): Builder {
            this.bodyLocalizationKey = bodyLocalizationKey
            return this
        }

        fun setTitleLocalizationArguments(titleLocalizationArguments: List<String>): Builder {
            this.titleLocalizationArguments = titleLocalizationArguments
            return this
        }

        fun setBodyLocalizationArguments(bodyLocalizationArguments: List<String>): Builder {
            this.bodyLocalizationArguments = bodyLocalizationArguments
            return this
        }

        fun build(): DisplayData {
            // Each call creates a new DisplayData from the current values, so one Builder can
            // produce several results.
            return DisplayData(
                title = this.title,
                body = this.body,
                titleLocalizationKey = this.titleLocalizationKey,
                bodyLocalizationKey = this.bodyLocalizationKey,
                titleLocalizationArguments = this.titleLocalizationArguments,
                bodyLocalizationArguments = this.bodyLocalizationArguments
            )
        }
    }
}
