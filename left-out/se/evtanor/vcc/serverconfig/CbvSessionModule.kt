/*
 * Registers four singletons in a Koin module: a paired-car source, the order tracking session, the
 * subscriptions session and the CbvSession. The paired-car and CbvSession definitions are separate
 * objects that invoke calls with the definition's scope and parameters. CbvSession gets its
 * collaborators from the same scope, plus an ErrorHandler whose retry, login and prompt actions do
 * nothing, so this session never shows error dialogs itself.
 */
package se.evtanor.vcc.serverconfig

import app.android.extensions.isNetworkAvailable
import analyticstracking.AnalyticsTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.cbv.subscriptions.presentation.CbvSubsriptionsSession
import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingFlag
import com.galrebex.kotlin.unit
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.ErrorActions
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ordertracking.OrderTracking
import com.galrebex.presentation.ordertracking.OrderTrackingSession
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.postlogin.cbv.CbvSession
import vehiclescope.currentVehicle

internal class CbvSessionModule : (Module) -> Unit {

    /**
     * Provides the VIN of the current vehicle, read anew on each access.
     */
    object PairedCarDefinition : (Scope, ParametersHolder) -> OrderTracking.PairedCar {
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrderTracking.PairedCar =
            object : OrderTracking.PairedCar {
                // The singleton object is kept, but vin is not cached, so a change of current
                // vehicle is seen without rebuilding it; if there is no current vehicle or any
                // step in the chain returns null, vin is null.
                override val vin: String?
                    get() = scope.currentVehicle()?.vehicleInfo()?.vehicle()?.vin()
            }
    }

    object CbvSessionDefinition : (Scope, ParametersHolder) -> CbvSession {
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CbvSession {
            // The first three arguments are resolved by type from CbvSession's constructor
            // parameters; Analytics is named explicitly.
            return CbvSession(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get<Analytics>(),
                errorHandler = ErrorHandler(
                    actions = object : ErrorActions {
                        // Each of the three actions returns unit without calling onCancel, onRetry
                        // or onLogin, so callbacks handed over by the handler are never run from
                        // here.
                        override fun showRetryError(
                            action: String,
                            errorCode: String?,
                            onCancel: () -> Unit,
                            onRetry: () -> Unit
                        ) = unit

                        override fun showLoginError(
                            action: String,
                            errorCode: String?,
                            onCancel: () -> Unit,
                            onLogin: () -> Unit
                        ) = unit

                        override fun showRetryPrompt(
                            action: String,
                            errorCode: String?,
                            onCancel: () -> Unit,
                            onRetry: () -> Unit
                        ) = unit
                    },
                    errorMapper = ContactVolvoErrorMapper(
                        apiPrefix = "none",
                        analyticsTracker = scope.get<AnalyticsTracker>()
                    ),
                    remoteServicesAvailable = {
                        scope.androidContext().isNetworkAvailable()
                    }
                ),
                scope.supportsOrderTrackingFlag
            )
        }
    }

    /**
     * Each single is built on first request and then reused; the get() calls for
     * OrderTrackingSession and CbvSubsriptionsSession resolve their arguments from the module's
     * graph at that moment.
     */
    override fun invoke(module: Module) {
        module.single<OrderTracking.PairedCar> { PairedCarDefinition.invoke(this, it) }
        module.single<OrderTrackingSession> { OrderTrackingSession(get(), get()) }
        module.single<CbvSubsriptionsSession> { CbvSubsriptionsSession(get()) }
        module.single<CbvSession> { CbvSessionDefinition.invoke(this, it) }
    }
}
