/*
 * Builds the Koin definitions for the feedback privacy notice screen. createFeedbackViewModule
 * opens a scope keyed by FeedbackPrivacyNoticeView and hands it to registerFeedbackViewScope. That
 * function registers four things there: a screen name string, a FeedbackNavigator, a view model
 * from createViewDataMapper, and a PrivacyNoticeOrchestrator. Each creator resolves its
 * dependencies from the same scope with get(). Scoped definitions live as long as that scope
 * instance.
 */
package app.feedback2

import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import com.galrebex.parch.Orchestrator
import di.FeedbackDomainScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

public fun FeedbackDomainScope.createFeedbackViewModule(): Module {
  return module {
    scope<FeedbackPrivacyNoticeView> {
    // The wrapper exposes the raw scope DSL as scopeDsl, which lets the shared declare helpers and
    // plain scoped definitions be mixed.
    registerFeedbackViewScope(ScopeDslWrapper(this))
    }
  }
}

public fun registerFeedbackViewScope(viewScope: ScopeDslWrapper) {
    viewScope.declareScopedString {
        provideScreenName()
    }

    viewScope.scopeDsl.scoped {
        createNavigator()
    }

    viewScope.declareViewModel {
        createViewDataMapper()
    }

    viewScope.scopeDsl.scoped {
        // bind means lookups for Orchestrator return this same scoped PrivacyNoticeOrchestrator as
        // well as lookups by its own type.
        createOrchestrator()
    } bind Orchestrator::class
}

private fun Scope.provideScreenName(): String {
    return ""
}

private fun Scope.createNavigator(): FeedbackNavigator {
    // Both arguments are resolved by type. A ScreenCloser and a NavigationController must each be
    // available in this scope, or creation fails.
    return FeedbackNavigator(
        backNavigation = get(),
        navigation = get(),
    )
}

private fun Scope.createViewDataMapper(): PrivacyNoticeModel.PrivacyNoticeItem {
    return PrivacyNoticeModel.createNotice()
}

private fun Scope.createOrchestrator(): PrivacyNoticeOrchestrator {
    return PrivacyNoticeOrchestrator.createOrchestrator(
        navigation = get(),
        viewCoroutineScope = get()
    )
}
