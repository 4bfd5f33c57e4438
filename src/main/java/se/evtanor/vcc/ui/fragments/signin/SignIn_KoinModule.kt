/*
 * Registers the sign-in screen's parts with Koin in one mvp block: screen name, navigation,
 * analytics, view data and presenter. The analytics block turns sign-in failures into short text
 * keys, using a local mapper and the errorKey extension, and passes them to
 * ConfigureUserMarketUseCase together with a ScreenTracker.
 */
package se.evtanor.vcc.ui.fragments.signin

import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.volvo.ScreenAnalytics as ScreenTracker
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.errorhandling.defaultErrorMessage
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.vocmosdk.api.common.VocmoError
import kotlinx.coroutines.Dispatchers
import navigator.ScreenNavigator
import org.koin.dsl.module
import se.evtanor.vcc.cepmob.supportsCnepmobUrlDiscovery
import se.evtanor.vcc.domain.termsandconditions.GetConsentDocumentsUseCase
import se.evtanor.vcc.managers.model.cepmobServerEnvironmentProperty
import se.evtanor.vcc.vehicle.VocmoSyncException
import se.evtanor.vcc.vehicle.tsp.TspSyncException

val signinViewKoinModule = module {
    mvp<SignInView> {
        screenName { "login_view" }
        navigation {
            // The same AndroidScreenHelper is passed twice, once wrapped by ScreenNavigator.from
            // and once directly; the untyped get calls are resolved by the constructor's parameter
            // types.
            GetVehicleUseCase(
                ScreenNavigator.from(get<AndroidScreenHelper>()),
                get(),
                get(),
                get<AndroidScreenHelper>(),
                get(),
                get()
            )
        }
        analytics {
            // Maps sign-in failures to the error keys reported to analytics
            val failureMapper = { failure: Throwable ->

                when  (
                    failure
                ) {
                    is GetConsentDocumentsUseCase.NoVolvoIdNoticeException, is GetConsentDocumentsUseCase.NoVocNoticeException  -> {
                        "consent;${failure::class.java.simpleName}"
                    }
                    is TspSyncException -> "tsp;${failure.cause::class.java.simpleName}"
                    is VocmoSyncException -> failure.vocmoError.errorKey()
                    else -> defaultErrorMessage(failure)
                }

            }
            val screenTracker = ScreenTracker(getScreenName(), get())
            // The mapper takes the first branch that matches. For example, a NoVocNoticeException
            // becomes "consent;NoVocNoticeException", and a TspSyncException with an IOException
            // cause becomes "tsp;IOException".
            ConfigureUserMarketUseCase(getScreenName(), get(), failureMapper, screenTracker)
        }
        viewData {
            // FeedbackAnalytics is used only as the argument to SignInViewData.
            val feedbackAnalytics = FeedbackAnalytics(get())
            SignInViewData(
                feedbackAnalytics
            )

        }
        presenter {
            // The four use cases wrapped in lambdas are looked up in Koin each time the presenter
            // calls the lambda, while the other get calls run once when this block runs.
            SignInPresenter(
                viewData = getViewData(),
                getVehicleUseCase = get(),
                configureUserMarketUseCase = get(),
                checkAndFormatCountryCodeUseCase = get(),
                countryAndRegionCodeRepository = get(),
                supportsCnepmob = supportsCnepmobUrlDiscovery(this),
                cepmobServerEnvironment = cepmobServerEnvironmentProperty(this),
                cnepmobDependenciesUseCase = get(),
                environmentProviderFactory = get(),
                environmentUseCase = get(),
                signInUseCase = { get() },
                openVolvoIdUseCase = { get() },
                createSignOutUseCase = { get() },
                syncCarUseCase = { get() },
                getIsAuthenticatedUseCase = get(),
                getNewbieMemberUseCase = get(),
                policyDialogUseCase = get(),
                backgroundDispatcher = Dispatchers.IO,
                getSelectedRegionUseCase = get()
            )
        }
    }
}

// Analytics key for a VOCMO error, "vocmo;UNKNOWN" when there is none
private fun VocmoError?.errorKey(): String = buildString {
    // this@errorKey refers to the VocmoError, because inside buildString the plain receiver is the
    // StringBuilder.
    if (this@errorKey != null) {

        append("vocmo;")
        // For an error of class Timeout with message "late", the result is
        // "vocmo;Timeout|message:late"; a null message is written as the text null.
        append("${this@errorKey::class.java.simpleName}|")
        append("message:" + this@errorKey.message)
    } else {
        append("vocmo;UNKNOWN")
    }
}
