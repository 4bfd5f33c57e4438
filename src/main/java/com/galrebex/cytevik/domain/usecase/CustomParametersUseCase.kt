/*
 * Builds a CustomParametersSetter that hands the entire map to the controller's setFormParams in
 * one call, rather than one key at a time.
 */
package com.galrebex.cytevik.domain.usecase

import app.feedback.consent2.FeedbackFormController
import java.util.HashMap

internal fun CustomParametersSetter.Companion.createCustomParametersSetter(cyteVikRepository: FeedbackFormController): CustomParametersSetter {
    return CustomParametersSetter { customParameters: HashMap<String, Any> ->
        setCustomParameters(
            cyteVikRepository,
            customParameters,
        )
    }
}

/**
 * The lambda above delegates here, and the map reference is passed straight through to the
 * controller.
 */
internal fun setCustomParameters(cyteVikRepository: FeedbackFormController, customParameters: HashMap<String, Any>) {
    cyteVikRepository.setFormParams(customParameters)
}
