/*
 * Holds a remote message's optional display content, notification type, deep link URI, analytics
 * and correlation ids, and a string map of domain data. Builder gathers these through chained
 * setters and build assembles the result, logging a warning when no type was set.
 */
package app.notification2

import app.logging.warn

data class RemoteMessageData(
    val displayData: DisplayData?,
    val notificationType: String,
    val deepLinkUri: String?,
    val analyticsId: String?,
    val correlationId: String?,
    val domainData: Map<String, String>?
) {
    /**
     * All fields start null and only notificationType gets a fallback in build.
     */
    class Builder {
        private var displayData: DisplayData? = null
        private var notificationType: String? = null
        private var deepLinkUri: String? = null
        private var analyticsId: String? = null
        private var correlationId: String? = null
        private var domainData: Map<String, String>? = null

        fun setDisplayData(displayData: DisplayData): Builder {
            this.displayData = displayData
            return this
        }

        /**
         * Unlike the other setters this accepts null, which clears any earlier type and makes
         * build warn.
         */
        fun setNotificationType(notificationType: String?): Builder {
            this.notificationType = notificationType
            return this
        }

        fun setDeepLinkUri(deepLinkUri: String): Builder {
            this.deepLinkUri = deepLinkUri
            return this
        }

        fun setAnalyticsId(analyticsId: String): Builder {
            this.analyticsId = analyticsId
            return this
        }

        fun setCorrelationId(correlationId: String): Builder {
            this.correlationId = correlationId
            return this
        }

        fun setDomainData(domainData: Map<String, String>): Builder {
            this.domainData = domainData
            return this
        }

        fun build(): RemoteMessageData {
            // A missing type is replaced by an empty string, so notificationType is never null; an
            // explicitly set empty string passes without a warning.
            if (notificationType == null) warn("RemoteMessageData", "Notification type is not assigned to remote message data")
            return RemoteMessageData(
                displayData = this.displayData, notificationType = this.notificationType
                    ?: "", deepLinkUri = this.deepLinkUri, analyticsId = this.analyticsId, correlationId = this.correlationId, domainData = this.domainData
            )
        }
    }
}
