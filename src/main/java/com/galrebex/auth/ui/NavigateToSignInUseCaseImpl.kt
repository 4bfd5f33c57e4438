/*
 * Opens the web sign-in page in a Custom Tab inside a tracing span. The span is stored in parent
 * form in the span holder before the URL is fetched.
 */
package com.galrebex.auth.ui

import android.content.Intent
import Uo.NavigationController
import auth.url.AuthUrlFetcher
import app.signin.tracing.TraceSpanHolder
import com.galrebex.auth.domain.usecase.NavigationUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import tracing3.SpanRunner

class NavigateToSignInUseCaseImpl(
    private val createAuthSignInUrl: AuthUrlFetcher,
    private val signInWithSpanUseCase: SpanRunner,
    private val authSpanRepository: TraceSpanHolder,
    private val supportsMFA: HasConfigurationChecker
) : NavigationUseCase {
    /**
     * runCatching turns any thrown error into a failed Result, including a failed URL fetch
     * rethrown by getOrThrow. Navigation happens only when the fetch succeeds.
     */
    override suspend fun navigate(navigation: NavigationController): Result<Unit> = runCatching {
        signInWithSpanUseCase("Navigate to web sign in.") {
            authSpanRepository.span = it.asParent()
            createAuthSignInUrl()
                .onSuccess { url ->
                    navigation.navigateTo(
                        CustomTabsDestination(
                            url = url,
                            intentFlags = if (supportsMFA()) listOf() else listOf(
                                Intent.FLAG_ACTIVITY_NO_HISTORY
                            )
                        )
                    )
                }
                .getOrThrow()
        }
    }
}
