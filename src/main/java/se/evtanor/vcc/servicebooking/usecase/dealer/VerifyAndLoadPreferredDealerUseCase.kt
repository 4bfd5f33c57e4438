/*
 * Adapts a suspend verification to a callback API. The builder returns a use case whose invoke
 * launches a coroutine in the supplied scope, runs VerifyPreferredDealerUseCase there, then
 * switches to Dispatchers.Main to deliver the Boolean result.
 */
package se.evtanor.vcc.servicebooking.usecase.dealer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Verifies the preferred dealer in the background and hands the answer to the callback on the main
 * thread.
 */
fun interface VerifyAndLoadPreferredDealerUseCase {
    operator fun invoke(onDealerVerified: (Boolean) -> Unit)

    /**
     * Empty object that serves as the receiver for the builder extension below.
     */
    object PreferredDealerVerificationBuilder
}

fun VerifyAndLoadPreferredDealerUseCase.PreferredDealerVerificationBuilder.buildVerifyAndLoadPreferredDealer(
    coroutineScope: CoroutineScope,
    verifyPreferredDealerUseCase: VerifyPreferredDealerUseCase
): VerifyAndLoadPreferredDealerUseCase = VerifyAndLoadPreferredDealerUseCase { onDealerVerified ->
    verifyAndLoadPreferredDealer(
        coroutineScope, verifyPreferredDealerUseCase, onDealerVerified
    )
}

private fun verifyAndLoadPreferredDealer(
    coroutineScope: CoroutineScope,
    verifyPreferredDealerUseCase: VerifyPreferredDealerUseCase,
    onDealerVerified: (Boolean) -> Unit
) {
    // Each invoke starts a new coroutine, and if the scope is cancelled first, the callback never
    // runs.
    coroutineScope.launch {
        val result = verifyPreferredDealerUseCase()
        // The callback runs on the main dispatcher whatever dispatcher the scope itself uses.
        withContext(Dispatchers.Main) {
            onDealerVerified(result)
        }
    }
}
