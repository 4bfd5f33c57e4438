/*
 * Registers the not-linked state holder so that it lives inside a HolderViewModel. A qualified
 * factory builds the view model and fills its holder using a coroutine scope derived from the view
 * model. A second, unqualified factory returns the holder stored for the current destination,
 * bound under the holder's supertypes.
 */
package com.galrebex.composablecomponents.accountlinking.guide

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.binds

private class GuideViewModelDefinition(
    private val typeQualifier: TypeQualifier,
    private val definition: Scope.(CoroutineScope) -> AccountLinkingPresentable.NotLinkedStateHolder,
) : (Scope, ParametersHolder) -> HolderViewModel<AccountLinkingPresentable.NotLinkedStateHolder> {
    override fun invoke(
        scope: Scope,
        parameter: ParametersHolder,
    ): HolderViewModel<AccountLinkingPresentable.NotLinkedStateHolder> = HolderViewModel<AccountLinkingPresentable.NotLinkedStateHolder>().also {
        // Taking viewModelScope's context keeps its job and dispatcher, so coroutines the holder
        // starts are cancelled when the view model is cleared. The CoroutineName only labels them.
        val viewCoroutineScope = CoroutineScope(
            context = CoroutineName(typeQualifier.value) + it.viewModelScope.coroutineContext,
        )

        it.holder = scope.definition(viewCoroutineScope)
    }
}

internal fun ScopeDSL.scopedHolder(
    definition: Scope.(CoroutineScope) -> AccountLinkingPresentable.NotLinkedStateHolder,
) {
    // This qualifier names the view model factory, and the store lookup passes the same qualifier
    // on.
    val typeQualifier = TypeQualifier(AccountLinkingPresentable.NotLinkedStateHolder::class)
    val viewModel = GuideViewModelDefinition(
        typeQualifier = typeQualifier,
        definition = definition,
    )

    factory<HolderViewModel<AccountLinkingPresentable.NotLinkedStateHolder>>(
        qualifier = typeQualifier,
        definition = viewModel,
    )
    // The stored holder is resolved under each of the holder's supertypes.
    factory<Any?>(
        definition = GuideViewModelFromStoreDefinition(
            typeQualifier = typeQualifier,
        ),
    ) binds AccountLinkingPresentable.NotLinkedStateHolder::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()
}
