/*
 * A Koin definition that builds a HolderViewModel and fills its holder by running the given block
 * within the Koin scope.
 */
package com.evtanor.composablecomponents.articlewebview

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ScopedViewModelFactory(
    private val typeQualifier: TypeQualifier,
    private val block: Scope.(CoroutineScope) -> ArticleWebViewContract.ArticleViewModel,
) : (Scope, ParametersHolder) -> HolderViewModel<ArticleWebViewContract.ArticleViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): HolderViewModel<ArticleWebViewContract.ArticleViewModel> {
        return HolderViewModel<ArticleWebViewContract.ArticleViewModel>().apply {
            // The block receives a coroutine scope that uses the holder's viewModelScope context
            // and is named after the qualifier, so its work is cancelled when that view model is
            // cleared.
            holder = block(
                scope, CoroutineScope(
                    CoroutineName(typeQualifier.value) + viewModelScope.coroutineContext
                )
            )
        }
    }
}
