/*
 * Registers the nickname-input screen of the add-car flow with dependency injection, declaring its
 * screen name, router, analytics, view model and presenter. The presenter receives the view model,
 * the string read from the fragment arguments, a pairing error handler and a feature flag.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import app.android.extensions.isNetworkAvailable
import com.galrebex.presentation.ActivityNavigation
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorDialogAnalytics
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import featuresupport.supportsNonConnectedC3
import org.koin.android.ext.koin.androidContext
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.AndroidScreenHelper
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.PairingErrorHandler

val inputNicknameViewModule = mvp<InputNicknameView> {

    // PRESENTATION ---------------------------------------------------------------------------------------------------
    screenName { "nickname_view" }
    // The router receives the hosting activity from AndroidScreenHelper, which the error dialog
    // below also uses.
    navigation { InputNicknameRouter(get(), get<AndroidScreenHelper>().activity, get()) }
    // Analytics events are tagged with the name from getScreenName(), which the error dialog and
    // screen analytics below also use.
    analytics { InputNicknameAnalytics(getScreenName(), get()) }
    viewData { InputNicknameViewModel() }
    presenter {
        // The arguments are positional, so their order must match the constructor.
        // requireArguments() throws IllegalStateException when the fragment has no arguments. The
        // connectivity check is a lambda, so it runs on each call. supportsNonConnectedC3() is
        // read once, when the presenter is built.
        InputNicknamePresenter(
            getViewData<InputNicknameViewModel>(),
            get(),
            get(),
            // String argument handed to this screen through the fragment arguments
            InputNicknameView.getVin(get<Fragment>().requireArguments()),
            get(),
            get(),
            get(),
            get(),
            get(),
            PairingErrorHandler(
                ErrorHandler(
                    DialogErrorPresentation(
                        get<AndroidScreenHelper>().activity,
                        get<ActivityNavigation>(),
                        ErrorDialogAnalytics(getScreenName(), get())
                    ),
                    analytics = ScreenAnalytics(getScreenName(), get()),
                    hasNetworkConnectivity = { androidContext().isNetworkAvailable() }
                ),
                get<AndroidScreenHelper>().activity
            ),
            supportsNonConnectedC3()
        )
    }
}
