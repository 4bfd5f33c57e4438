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
            presenter = get<HomeHeaderPresenter>(),
            headerReadModel = get<HomeHeaderContract.HomeHeaderReadModel>()
        )
    }
}
