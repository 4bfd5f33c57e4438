/*
 * Exchanges the auth code passed in at construction once the view starts, then either navigates on
 * success or shows the error from the failed Result.
 */
package com.galrebex.auth.ui.authcodeexchange

import com.galrebex.auth.domain.usecase.ExchangeAuthCodeUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class AuthCodeExchangeViewOrchestrator(
    private val presentable: AppointmentNavigation.AuthCodeExchangePresentable,
    private val navigation: AuthCodeExchangeNavigation,
    private val analytics: AuthCodeAnalytics,
    private val authCode: String,
    private val exchangeAuthCodeUseCase: ExchangeAuthCodeUseCase,
    coroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, coroutineScope) {

    override fun onStart() {
        launch {
            // On success, exceptionOrNull yields null, so only navigateOnSuccess runs; on failure,
            // only the error branch runs.
            exchangeAuthCodeUseCase(authCode).also {
                if (it.isSuccess) {
                    navigation.navigateOnSuccess()
                }
            }.exceptionOrNull()?.also {
                it.printStackTrace()
                navigation.showError(it)
            }
        }
    }

}
