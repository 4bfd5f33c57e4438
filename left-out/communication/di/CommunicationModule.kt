/*
 * Registers one Koin singleton, the user repository, built from three injected dependencies plus
 * an hour-cycle provider.
 */
package communication.di

import app.api.user.UserApi
import app.user.UserRepository
import com.galrebex.carebyvolvosubscription.ui.CbvSubsriptionsSession
import com.galrebex.communication.api.common.request.AppCommunicationRequestBuilder
import com.galrebex.communication.api.common.request.hourCycleProvider
import com.galrebex.communication.user.data.repository.createUserDataRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module providing the user repository.
 */
val commModule: Module = module {
    single {
        // Each get fails unless its type is declared in a loaded module; hourCycleProvider() is
        // called directly rather than injected.
        UserRepository.createUserDataRepository(
            get<UserApi>(),
            get<AppCommunicationRequestBuilder>(),
            get<CbvSubsriptionsSession>(),
            hourCycleProvider(),
        )
    }
}
