/*
 * Registers a Koin factory that builds a fresh ClearInAppMessagesDatabaseUseCase from the injected
 * in-app messages repository on each lookup.
 */
package app.di.messages

import com.galrebex.communication.messages.domain.usecases.ClearInAppMessagesDatabaseUseCase
import com.galrebex.communication.messages.domain.usecases.clearInAppMessagesDatabaseUseCase
import org.koin.dsl.module

val MessagesModule = module {

    factory<ClearInAppMessagesDatabaseUseCase> {
        ClearInAppMessagesDatabaseUseCase.clearInAppMessagesDatabaseUseCase(inAppMessagesRepository = get())
    }
}
