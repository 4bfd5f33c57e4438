/*
 * Immutable record of a message id, an Android form id and two optional string fields.
 */
package app.inappmessage.dto

data class InAppMessageMedalliaDataRoomDto(
    val messageId: String,
    val formIdAndroid: String,
    val correlationId: String?,
    val additionalParameters: String?,
) {
    companion object
}
