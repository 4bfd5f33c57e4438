package com.galrebex.servicebooking.data.usecases.dealer

import dealer.DealerVerificationCheck
import dealer.DealerVerifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * DealerVerifier implementation that reports whether the preferred dealer exists for the
 * current market.
 *
 * The check runs in the given scope and the result is delivered on the main dispatcher.
 */
fun DealerVerifier.Companion.declare(
    coroutineScope: CoroutineScope,
    verifyPreferredDealerUseCase: DealerVerificationCheck
) = DealerVerifier { onDealerVerified ->
    coroutineScope.launch {
        // Runs on the dispatcher of the given scope. If the scope is cancelled first, the callback
        // is never called.
        val result: Boolean = verifyPreferredDealerUseCase.invoke()
        // The callback is switched to the main dispatcher so it may update UI directly.
        withContext(Dispatchers.Main) {
            onDealerVerified(result)
        }
    }
}
