/*
 * Refreshes and submits a feedback form through suspending Result calls, with setters for form
 * params and an intercept callback.
 */
package app.feedback.consent2

interface FeedbackFormController {

    suspend fun refreshForm(): Result<Unit>

    suspend fun submitForm(): Result<Unit>

    suspend fun submitFormById(formId: String): Result<Unit>

    fun setInterceptFunction(interceptFunction: () -> Unit)

    fun putFormParam(key: String, value: Any)

    fun setFormParams(params: HashMap<String, Any>)

    companion object
}
