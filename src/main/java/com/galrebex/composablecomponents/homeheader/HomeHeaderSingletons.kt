package com.galrebex.composablecomponents.homeheader

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope

internal object HomeHeaderSingletons {
    /**
     * Resolves the presenter and read model from the surrounding Koin scope, so composing the
     * header needs both registered there.
     */
    val contentLambda: @Composable Scope.() -> Unit = {
        HomeHeaderView(
            orchestrator = get<HomeHeaderPresenter>(),
            viewData = get<HomeHeaderContract.HomeHeaderReadModel>()
        )
    }
}

/**
 * The header drawn from the presenter and read model of the surrounding component scope.
 */
@Composable
internal fun Scope.HomeHeader() = HomeHeaderSingletons.contentLambda(this)
