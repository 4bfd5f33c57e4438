package com.galrebex.parch

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import binding.BindingKeys

import app.di7.resolveObservable
import com.galrebex.koin.KoinActivity

/**
 * Provide a baseline class and functionality for an activity to load its view. This requires
 * a [O] orchestrator and [ViewData] to be bound from the koin on the activities' scopes.
 *
 * The latter is obtained through [resolveObservable].
 *
 */
@Suppress("UNCHECKED_CAST")
abstract class ParchActivity<O : Orchestrator, ViewData> : KoinActivity() {
    /**
     * Injected [orchestrator].
     */
    val orchestrator: O by lazy { scope.get<Orchestrator>() as O }

    /**
     * Injected [viewData].
     */
    val viewData: ViewData by lazy { scope.resolveObservable<ViewData>() }

    /**
     * The lazy orchestrator and viewData are first resolved here, so their Koin scope must exist
     * by now.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before inflation so the orchestrator follows the activity lifecycle before
        // the layout can call it.
        lifecycle.addObserver(orchestrator)
        setContentView(inflateView())
    }

    override fun onDestroy() {
        super.onDestroy()

        lifecycle.removeObserver(orchestrator)
        (viewData as? Unbindable)?.unbind()
    }

    /**
     * Inflate the [ViewDataBinding] and set the variables administered
     * by the [O] orchestrator and [ViewData] on their respective bindings.
     */
    fun inflateView(): View = inflateDataBinding().apply {
        setVariable(BindingKeys.orchestrator, orchestrator)
        setVariable(BindingKeys.viewData, viewData)
        // The activity as owner lets LiveData in the layout update only while it is active.
        lifecycleOwner = this@ParchActivity
        // Flushes the bindings so the view is populated before it is passed to setContentView.
        executePendingBindings()
    }.root

    /**
     * Inflation of the data binding is provided to the user of the activity with the [orchestrator] and
     * [viewData] readily available for usage.
     *
     * @return the data-bound layout for the activity.
     */
    abstract fun inflateDataBinding(): ViewDataBinding
}
