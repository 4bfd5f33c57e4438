/*
 * Builds a UserPreferredDealerUseCase through its companion builder. The userRepository argument
 * is resolved from the Koin scope by the parameter's declared type.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.UserPreferredDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.buildUserPreferredDealerUseCase

internal val UserPreferredDealerUseCaseFactory: Definition<UserPreferredDealerUseCase> =
    {
        UserPreferredDealerUseCase.buildUserPreferredDealerUseCase(
            userRepository = get(),
        )
    }
