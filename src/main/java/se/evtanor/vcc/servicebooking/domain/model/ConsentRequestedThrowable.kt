/*
 * Carries required document URIs; a null params puts "null" in the message.
 */
package se.evtanor.vcc.servicebooking.domain.model

class ConsentRequestedThrowable(
    val requiredDocumentUris: List<String>,
    params: String? = null
) : Throwable("Some expected param was missing:: $params")
