/*
 * Registers in a Koin module how the sign-in and sign-out use cases are built, each as a factory,
 * so every resolution creates a new instance. Arguments come from two places: get() calls, which
 * Koin resolves by the type the parameter expects at that position, and top-level helpers imported
 * from feature modules. The sign-in factory also fixes the IO dispatcher and the app coroutine
 * scope. The sign-out factory hands over the use cases that close car data channels, clear status
 * and unregister tokens.
 */
package se.evtanor.vcc.domain.auth

import com.galrebex.analytics.parameters.clearAnalyticsGlobalParametersUseCase
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.car.dalralix.data.di.closeDalraLixChannelsAndClearStatusUseCase
import com.galrebex.car.availability.domain.usecase.closeCarAvailabilityChannelsAndClearStatusUseCase
import com.galrebex.car.datasharing.domain.usecase.closeAllDataSharingChannelsAndClearStatusUseCase
import com.galrebex.car.feedback.domain.usecase.unregisterRemoteControlFeedbackUseCase
import com.galrebex.car.fuel.domain.usecase.closeFuelStatusChannelsAndClearStatusUseCase
import com.galrebex.car.garage.domain.experimental.inputvin.clearNorviVioUseCase
import com.galrebex.car.garage.domain.garage.fetchLastSelectedManageableCarsUseCase
import com.galrebex.car.garage.domain.invitation.acceptInvitationUseCase
import com.galrebex.car.locator.domain.usecase.closeGetCarCoordinatesChannelsAndClearStatusUseCase
import com.galrebex.car.maintenance.domain.usecase.closeAllServiceAndWarningsChannelsUseCase
import com.galrebex.communication.token.domain.usecases.unregisterDeviceTokenUseCase
import com.galrebex.communication.user.domain.usecases.updateAppCommunicationUserDataUseCase
import com.galrebex.exterior.domain.usecase.closeCarExteriorChannelsAndClearStatusUseCase
import com.galrebex.featureflags.domain.forgetAllCarsAndUserRemoteConfigurations
import com.galrebex.featureflags.domain.loadUserRemoteConfigurations
import com.galrebex.featureflags.features.forceupdate.supportsAppForceUpdate
import com.galrebex.featureflags.features.forceupdate.supportsAppRecommendedUpdate
import com.galrebex.solvelor.domain.usecase.climategrpc.closeWidgetClimateChannelsAndClearStatusUseCase
import com.galrebex.presentation.support.usecases.newchat.revokeCoreClientTokenUseCase
import app.di7.getAppCoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module
import featureflags.rootdetection.supportsRootedDeviceDetection
import se.evtanor.vcc.utils.push.unRegisterPushUseCase
import featureflags.support2.supportsPrivacyConsentsOnboarding

val authModule =
    module {
        factory<SignInUseCase> {
            // Arguments are positional, so each one must line up with the parameter order of
            // createPostSignInUseCase. A get() resolves whatever type its slot declares, so adding
            // or removing a dependency means editing this list at the matching position.
            SignInUseCase.createPostSignInUseCase(
                get(),
                get(),
                get(),
                get(),
                get(),
                loadUserRemoteConfigurations(),
                supportsAppForceUpdate(),
                supportsAppRecommendedUpdate(),
                updateAppCommunicationUserDataUseCase(),
                acceptInvitationUseCase(),
                Dispatchers.IO,
                fetchLastSelectedManageableCarsUseCase(),
                get(),
                supportsPrivacyConsentsOnboarding(),
                get(),
                getAppCoroutineScope(),
                get(),
                supportsRootedDeviceDetection(),
            )
        }
        // Sign-out pulls in most of the car feature cleanup use cases, so a new feature with
        // per-user channels or cached status would be wired in here.
        factory<RestartSignOutUseCase> {
            // The same positional rule applies as for sign-in.
            // clearAnalyticsGlobalParametersUseCase and
            // closeWidgetClimateChannelsAndClearStatusUseCase are passed as values without being
            // called. The other imported helpers are invoked each time this factory runs.
            RestartSignOutUseCase.createSignOutUseCase(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                forgetAllCarsAndUserRemoteConfigurations(),
                clearAnalyticsGlobalParametersUseCase,
                get(),
                unRegisterPushUseCase(),
                unregisterRemoteControlFeedbackUseCase(),
                closeCarExteriorChannelsAndClearStatusUseCase(),
                closeWidgetClimateChannelsAndClearStatusUseCase,
                closeFuelStatusChannelsAndClearStatusUseCase(),
                closeCarAvailabilityChannelsAndClearStatusUseCase(),
                get(),
                closeAllDataSharingChannelsAndClearStatusUseCase(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                closeAllServiceAndWarningsChannelsUseCase(),
                get(),
                get(),
                unregisterDeviceTokenUseCase(),
                closeGetCarCoordinatesChannelsAndClearStatusUseCase(),
                get(),
                get(),
                revokeCoreClientTokenUseCase(),
                closeDalraLixChannelsAndClearStatusUseCase(),
                get(),
                get(),
                clearNorviVioUseCase(),
            )
        }
    }
