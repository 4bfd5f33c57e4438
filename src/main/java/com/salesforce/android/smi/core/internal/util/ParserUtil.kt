package com.salesforce.android.smi.core.internal.util

object ParserUtil {
    private const val BYTES_IN_KB = 1024
    private const val DEFAULT_FILE_SIZE_LIMIT = 5
    private const val FILE_SIZE_LIMIT_DELIMITER_START = "<"
    private const val FILE_SIZE_LIMIT_DELIMITER_END = ">"

    /**
     * The parsing logic fetch the limit from the payload and converts it
     * from B to MB.
     */
    fun parseFileSizeLimit(message: String?): Int {
        // A missing or out-of-order "<" or ">" makes substring throw, and the catch returns the
        // default of 5.
        return try {
            val startIndex = message?.indexOf(FILE_SIZE_LIMIT_DELIMITER_START) ?: 0
            val endIndex = message?.indexOf(FILE_SIZE_LIMIT_DELIMITER_END) ?: 0
            // Bytes become whole megabytes by flooring, e.g. "<10485760>" gives 10; anything under
            // 1048576 gives 0.
            message?.substring(startIndex + 1, endIndex)?.toIntOrNull()
                ?.let { it.floorDiv(BYTES_IN_KB * BYTES_IN_KB) } ?: DEFAULT_FILE_SIZE_LIMIT
        } catch (e: Exception) {
            DEFAULT_FILE_SIZE_LIMIT
        }
    }
}
