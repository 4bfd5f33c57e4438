/*
 * Reports whether a tag scan has finished, with a nullable token, error code and message.
 */
package app.privorio

import com.galrebex.privorio.domain.model.IdTokenErrorCode

data class AccessTagScanResult(
    val isFinished: Boolean,
    val idToken: String?,
    val errorCode: IdTokenErrorCode?,
    val errorMessage: String?
)
