/*
 * Reduces a suspending config lookup to the dealer-selection Boolean, blocking the caller on each
 * invocation.
 */
@file:JvmName("ShowDealerSelectionOptionUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.features

import com.galrebex.featureflags.features.servicebooking.DisplayInfoFromUserProfileConfigModel
import kotlinx.coroutines.runBlocking
import logging.Logger

public fun ShowDealerSelectionOptionUseCase.Builder.build(
    getDisplayInfoFromUserProfileConfiguration: suspend () -> Result<DisplayInfoFromUserProfileConfigModel?>
): ShowDealerSelectionOptionUseCase = ShowDealerSelectionOptionUseCase {
    runBlocking {
        // The result is true only when the config's preferredDealerInSupport equals "enable"; a
        // null config or field yields null, which == true maps to false, and failures are logged
        // and give false.
        getDisplayInfoFromUserProfileConfiguration().fold(
            onSuccess = { displayInfoFromUserProfileConfig -> (displayInfoFromUserProfileConfig?.preferredDealerInSupport contentEquals "enable") == true },
            onFailure = {
                Logger.d("ShowDealerSelectionOptionUseCase", it.message)
                false
            },
        )
    }
}
