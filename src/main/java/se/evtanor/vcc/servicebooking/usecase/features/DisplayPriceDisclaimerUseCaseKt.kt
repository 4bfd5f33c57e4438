/*
 * Builds a DisplayPriceDisclaimerUseCase that turns a suspending availability check into a
 * blocking Boolean answer.
 */
@file:JvmName("DisplayPriceDisclaimerUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.features

import kotlinx.coroutines.runBlocking

fun DisplayPriceDisclaimerUseCase.Builder.build(
    isDisplayPriceDisclaimerAvailable: suspend () -> Boolean,
): DisplayPriceDisclaimerUseCase =
    DisplayPriceDisclaimerUseCase {
        isDisplayPriceDisclaimerShown(
            isDisplayPriceDisclaimerAvailable = isDisplayPriceDisclaimerAvailable,
        )
    }

private fun isDisplayPriceDisclaimerShown(
    isDisplayPriceDisclaimerAvailable: suspend () -> Boolean,
): Boolean =
    runBlocking {
        // The check is evaluated anew on every invocation with no caching, and the calling thread
        // waits for it to finish.
        isDisplayPriceDisclaimerAvailable()
    }
