/*
 * Converts an API Problem into a ProblemModel, copying every field unchanged except type, which
 * gets a fallback.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import java.net.HttpURLConnection

class ProblemMapper : ModelMapper<Problem, ProblemModel> {
    override fun map(from: Problem): ProblemModel {
        return ProblemModel(
            type = from.type ?: when (from.status) {
                HttpURLConnection.HTTP_BAD_REQUEST -> "TYPE_BAD_REQUEST"
                else -> "TYPE_UNKNOWN"
            },
            title = from.title,
            status = from.status,
            detail = from.detail,
            instance = from.instance,
            requiredDocumentUris = from.requiredDocumentUris
        )
    }
}
