/*
 * Assembles the CbvSession from objects Koin already holds: the order-tracking and subscriptions
 * sessions, a subscription repository, analytics and engagement attribution, plus an ErrorHandler
 * built here rather than looked up. The scope must resolve each of these types, or get throws when
 * the session is requested.
 */
package se.evtanor.vcc.environment

import android.content.Context
import com.galrebex.cbv.subscriptions.presentation.CbvSubsriptionsSession
import com.galrebex.cbvs.cbvSubscriptionUS.CbvSubscriptionUsRepository
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ErrorTracking
import com.galrebex.presentation.ordertracking.OrderTrackingSession
import ne.Analytics
import ne.AnalyticsTracker
import nu.EngagementAttribution
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.postlogin.cbv.CbvSession

internal object CbvSessionFactory : Function2<Scope, ParametersHolder, CbvSession> {

    override fun invoke(scope: Scope, parameterValueHolder: ParametersHolder): CbvSession {
        val session = scope.get<OrderTrackingSession>()
        val cbvSubscriptionsSession = scope.get<CbvSubsriptionsSession>()
        val cbvSubscription = scope.get<CbvSubscriptionUsRepository<*>>()
        val tracker = scope.get<Analytics>()
        val engagementAttribution = scope.get<EngagementAttribution>()
        // A new error handler is made on each invocation, using an ErrorDialogHandler that shows
        // nothing, the string "none" as ErrorTracking's first argument, and the tracker and
        // Context taken from the scope.
        val errorHandler = ErrorHandler(
            ErrorDialogHandler(),
            errorTracking = ErrorTracking("none", scope.get<AnalyticsTracker>()),
            context = scope.get<Context>()
        )
        return CbvSession(
            session, cbvSubscriptionsSession, cbvSubscription, tracker,
            errorHandler, engagementAttribution)
    }
}
