package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname

import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.car.accountlinking.supportsNonConnectedC3
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.getErrorHandler
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.AndroidScreenHelper
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.PairingErrorHandler

val inputNicknameViewModule = mvp<InputNicknameView> {

    // PRESENTATION ---------------------------------------------------------------------------------------------------
    screenName { "nickname_view" }
    navigation { InputNicknameNavigation(get(), get()) }
    // getScreenName supplies the "nickname_view" name declared above, so analytics for this screen
    // carry it.
    analytics { InputNicknameAnalytics(getScreenName(), get(), get()) }
    viewData { InputNicknameViewData() }
    presenter {
        // requireArguments throws IllegalStateException if the fragment has no arguments, so this
        // screen must be opened with its arguments set. The feature flag is read when the
        // presenter is built.
        InputNicknamePresenter(
            getViewData(),
            get(),
            get(),
            // String argument handed to this screen through the fragment arguments
            InputNicknameView.getVin(get<Fragment>().requireArguments()),
            get(),
            get(),
            get(),
            get(),
            get(),
            PairingErrorHandler(getErrorHandler(), get<AndroidScreenHelper>().activity),
            supportsNonConnectedC3()
        )
    }
}
