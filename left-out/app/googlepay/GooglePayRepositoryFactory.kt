/*
 * Produces a function that makes a Google Pay repository for a given environment. The function
 * closes over the application context, logger and error reporter, so callers only supply the
 * environment.
 */
package app.googlepay

import android.content.Context
import app.apiversion.Logger
import com.stripe.android.GooglePayJsonFactory
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayRepository
import com.stripe.android.payments.core.analytics.ErrorReporter

internal class GooglePayRepositoryFactory {
    fun createRepositoryProvider(
        appContext: Context,
        logger: Logger,
        errorReporter: ErrorReporter,
    ): (GooglePayEnvironment) -> GooglePayRepository {
        // Each call of the returned lambda builds a new repository with email required, credit
        // cards allowed and default billing address parameters.
        return { environment ->
            DefaultGooglePayRepository(
                context = appContext,
                environment = environment,
                billingAddressParameters = GooglePayJsonFactory.BillingAddressParameters(),
                isEmailRequired = true,
                allowCreditCards = true,
                errorReporter = errorReporter,
                logger = logger
            )
        }
    }
}
