package com.galrebex.cytevik.data

import android.app.Application
import app.feedback.consent2.FeedbackFormController

/**
 * Stand-in for the feedback survey SDK, which no registry serves: the form parameters and the
 * intercept function are kept here, and every call that needs the survey service answers
 * Result.failure("The feedback service is not available").
 */
internal class CyteVikRepositoryImpl(
    private val application: Application,
) : FeedbackFormController {

    private val formParams = HashMap<String, Any>()

    private var interceptFunction: (() -> Unit)? = null

    override suspend fun refreshForm(): Result<Unit> = unavailable()

    override suspend fun submitForm(): Result<Unit> = unavailable()

    override suspend fun submitFormById(formId: String): Result<Unit> = unavailable()

    override fun setInterceptFunction(interceptFunction: () -> Unit) {
        this.interceptFunction = interceptFunction
    }

    override fun putFormParam(key: String, value: Any) {
        formParams[key] = value
    }

    override fun setFormParams(params: HashMap<String, Any>) {
        formParams.putAll(params)
    }

    private fun unavailable(): Result<Unit> =
        Result.failure(IllegalStateException("The feedback service is not available"))
}
