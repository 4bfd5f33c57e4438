package com.galrebex.parch.dependencyinjection

import app.di7.ScopeDslOwner
import app.di7.resolveObservable
import app.di7.resolvePresentable
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The mvp block of a screen: the view scope of the fragment [T], with its presenter and view data.
 */
inline fun <reified T> Module.mvp(noinline scopeSet: ViewScopeBuilder.() -> Unit) {
    viewScope<T>(scopeSet)
}

/**
 * A new module holding only the mvp block of [T].
 */
inline fun <reified T> mvp(noinline scopeSet: ViewScopeBuilder.() -> Unit): Module =
    module { mvp<T>(scopeSet) }

/**
 * The presenter of an mvp block: its orchestrator, which the fragment resolves and follows.
 */
inline fun <reified T> ScopeDslOwner.presenter(noinline definition: Definition<T>): KoinDefinition<T> =
    orchestrator(definition)

/**
 * The view data of an mvp block, held like a view data mapper so it outlives the view.
 */
fun <VM : Any> ViewScopeBuilder.viewData(definition: Scope.() -> VM) =
    viewDataMapper { definition() }

/**
 * Declares the view data mapper of a view scope, as [viewDataMapper] does.
 */
fun <Mapper : Any> ViewScopeBuilder.declareViewDataMapper(definition: Scope.(CoroutineScope) -> Mapper) =
    viewDataMapper(definition)

/**
 * The view data that the view data mapper (or view data) of this view scope declares.
 */
fun <T> Scope.viewData(): T = resolveObservable()

fun <T> Scope.getViewData(): T = resolveObservable()

/**
 * The presentable side of the view data mapper of this view scope.
 */
fun <T> Scope.presentable(): T = resolvePresentable()

fun <T> Scope.getPresentable(): T = resolvePresentable()

fun <T> Scope.getViewDataMapper(): T = resolvePresentable()

/**
 * The coroutine scope of the view that owns this scope; its work ends with the view's lifecycle.
 */
fun Scope.viewCoroutineScope(): CoroutineScope = get()

fun Scope.getViewCoroutineScope(): CoroutineScope = get()

fun Scope.getCoroutineScope(): CoroutineScope = get()

fun Scope.coroutineScope(): CoroutineScope = get()

/**
 * The screen name declared in this view scope.
 */
fun Scope.viewScreenName(): String = getScreenName()

/**
 * The Firebase screen name declared in this scope or a scope it is linked to.
 */
fun Scope.firebaseScreenName(): String = getFirebaseScreenName()
