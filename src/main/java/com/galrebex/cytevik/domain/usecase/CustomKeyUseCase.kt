/*
 * Builds a CustomKeySetter that passes each key and value, unchanged, to the controller's
 * putFormParam. The factory's lambda and setCustomKey share this one path, so both have the same
 * effect.
 */
package com.galrebex.cytevik.domain.usecase

import app.feedback.consent2.FeedbackFormController

internal fun CustomKeySetter.Companion.createCustomKeySetter(cyteVikRepository: FeedbackFormController): CustomKeySetter {
    return CustomKeySetter { key, value ->
        setCustomKey(cyteVikRepository, key, value)
    }
}

fun setCustomKey(cyteVikRepository: FeedbackFormController, key: String, value: Any) {
    cyteVikRepository.putFormParam(key, value)
}
