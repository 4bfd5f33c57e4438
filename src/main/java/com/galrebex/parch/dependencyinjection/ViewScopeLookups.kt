package com.galrebex.parch.dependencyinjection

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.di7.ScopeDslOwner
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The view that owns this scope: the fragment declared in it (see bindFragmentScope), else the
 * activity, cast to the type the caller takes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Scope.getView(): T = (getOrNull<Fragment>() ?: get<AppCompatActivity>()) as T

/**
 * A scoped definition of this scope under [qualifier], for several definitions of one type.
 */
inline fun <reified T> ScopeDslOwner.scopedNamed(
    qualifier: Qualifier,
    noinline definition: Definition<T>,
): KoinDefinition<T> = scopeDsl.scoped(qualifier, definition)

/**
 * The screen name declared in this scope, as getScreenName() reads it.
 */
val Scope.screen: String get() = getScreenName()
