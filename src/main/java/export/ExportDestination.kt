/*
 * Holds the file to export together with a destination mail address and path.
 */
package export

import java.io.File

data class ExportDestination(
    val file: File,
    val destinationMailAddress: String,
    val filePath: String
)
