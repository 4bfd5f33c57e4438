/*
 * Registers a Koin module whose viewModel factory builds FeedbackViewModel from the Android
 * context and four injected dependencies; the fragment's by viewModel() delegate resolves it from
 * here.
 */
package se.evtanor.vcc.ui.fragments.postlogin.feedback

import se.evtanor.vcc.managers.ServerSettings
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import se.evtanor.vcc.config.AppConfig2
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

val ux5FeedbackModule = module {
    viewModel {
        FeedbackViewModel(androidContext(), get<ServerSettings>(), get<AppConfig2>(),
                get<GetAuthorizedUserUseCase>(), get<VehicleRepository2>())
    }
}
