package velraria.ui

import app.di7.ScopeDslWrapper
import app.di7.declareScoped
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun ScopeDslWrapper.declareViewScope() {
    // This is the same literal as currentScreen in Content. Keep the two in step.
    declareScopedString { "support guides" }
    // Both get() calls resolve by type, so a NavigationController and a ScreenCloser must be
    // resolvable in this scope.
    declareScoped { VelraRiaNavigator(get(), get()) }
    declareScoped { VelraRiaAnalytics(getAnalyticsScreenName(), get()) }
    declareViewModel {
        VelraRiaContract.Companion.createEmpty()
    }
    declareScoped {
        VelraRiaOrchestrator.createOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get()
        )
    } bind Orchestrator::class
}

fun createModule(): Module = module {
    // Definitions live in the scope of the educational content screen.
    val scopeQualifier = TypeQualifier(VelraRiaView::class)
    scope(scopeQualifier) {
        ScopeDslWrapper(this).declareViewScope()
    }
}
