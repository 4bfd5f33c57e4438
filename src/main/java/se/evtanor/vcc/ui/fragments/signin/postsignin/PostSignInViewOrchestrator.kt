/*
 * Factory on the lifecycle view's companion that builds the orchestrator, passing every dependency
 * by name.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.observability.crashes.domain.CrashReporter
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.domain.auth.SignInUseCase

/**
 * The application scope is handed over as the retry scope, while viewCoroutineScope goes to the
 * base orchestrator, so retries run in a different scope from the first attempt.
 */
fun PostSignInLifecycleView.Companion.createPostSignInViewOrchestrator(
    navigation: PostSignInActions,
    analytics: PostSignInAnalytics,
    postSignInUseCase: SignInUseCase,
    isAutoSignIn: Boolean,
    crashReporter: CrashReporter,
    supportsComposeNavigation: HasConfigurationChecker,
    viewCoroutineScope: CoroutineScope,
    applicationCoroutineScope: CoroutineScope
): PostSignInLifecycleView = PostSignInViewOrchestratorImpl(
    navigation = navigation,
    analytics = analytics,
    postSignInUseCase = postSignInUseCase,
    isAutoSignIn = isAutoSignIn,
    crashReporter = crashReporter,
    supportsComposeNavigation = supportsComposeNavigation,
    viewCoroutineScope = viewCoroutineScope,
    retryCoroutineScope = applicationCoroutineScope
)
