/*
 * Gives a subclass an orchestrator and view data taken from its Koin scope, resolving each on
 * first read and caching it. The orchestrator observes the lifecycle from onAttach until onDetach,
 * and onCreateView hands both values to createView.
 */
package com.galrebex.parch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrebex.koin.ScopedActivity
import app.di7.resolveObservable

public abstract class ParchDialogFragment<O : Orchestrator, ViewData : Any> : ScopedActivity() {

    public abstract fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        orchestrator: O,
        viewData: ViewData
    ): View

    /**
     * Fetches whatever the scope binds to Orchestrator and casts it to O without a check, so a
     * wrong type fails only where the value is used.
     */
    private fun createOrchestrator(activity: ParchDialogFragment<O, ViewData>): O {
        val instance = activity.scope.get<Any?>(Orchestrator::class, null, null)
        @Suppress("UNCHECKED_CAST")
        return instance as O
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewData(activity: ParchDialogFragment<O, ViewData>): ViewData =
        activity.scope.resolveObservable<ViewData>()

    // Resolved lazily from this fragment's Koin scope.
    public val orchestrator: O by lazy { createOrchestrator(this) }

    public val viewData: ViewData by lazy { createViewData(this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is the first read of orchestrator, so the scope lookup happens here, and its
        // annotated lifecycle methods then follow start, resume, pause and stop.
        lifecycle.addObserver(orchestrator)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createView(inflater, container, savedInstanceState, orchestrator, viewData)

    override fun onDetach() {
        lifecycle.removeObserver(orchestrator)
        super.onDetach()
    }
}
