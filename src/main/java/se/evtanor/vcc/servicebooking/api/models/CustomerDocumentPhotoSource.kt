/*
 * Ties a photo id to a customer document id; url and timestamps are optional.
 */
package se.evtanor.vcc.servicebooking.api.models

data class CustomerDocumentPhotoSource (

  val id: Long,

  val customerDocumentId: Long,

  val url: String? = null,
  val createdAt: String? = null,
  val updatedAt: String? = null

)
