package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

/**
 * Enum class that contains the supported file types and their MIME types (for example CSV - text/csv)
 * @property value the MIME types values for each file type
 */
internal enum class SupportedFileType(val value: List<String>) {
    /**
     * Each type lists every accepted MIME string. fromValue needs an exact, case-sensitive match,
     * so any unlisted spelling returns null.
     */
    CSV(listOf("text/csv", "application/csv", "application/x-csv", "text/comma-separated-values", "text/x-comma-separated-values")),
    TEXT(listOf("text/plain")),
    EXCEL(listOf("application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")),
    WORD(listOf("application/msword", "application/doc", "application/ms-doc", "application/vnd.openxmlformats-officedocument.wordprocessingml.document")),
    XML(listOf("application/xml", "text/xml")),
    PDF(listOf("application/pdf", "application/x-pdf")),

    ;

    /**
     * flatMapValues is built once, in declaration order, when the companion is initialised.
     */
    companion object {

        /**
         * Flattened array of the MIME type values of all file types.
         */
        val flatMapValues = values().flatMap { it.value }.toTypedArray()

        /**
         * Helper function that returns the [SupportedFileType] associated with a provided [value]
         *
         * @param value the MIME Type of the file, for example "text/csv" or "text/plain"
         *
         * @return a [SupportedFileType] matching a MIME type value or null if not a supported file type
         */
        fun fromValue(value: String): SupportedFileType? = SupportedFileType.values().find { supportedFileType ->
            supportedFileType.value.contains(value)
        }
    }
}
