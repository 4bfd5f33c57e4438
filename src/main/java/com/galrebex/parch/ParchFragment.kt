/*
 * Resolves an orchestrator and view data from the fragment's Koin scope, each once on first read,
 * and lets subclasses build the view from both through inflateContent. The orchestrator observes
 * the fragment lifecycle from onCreate to onDestroy, so it spans every view the fragment creates
 * in between.
 */
package com.galrebex.parch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrebex.koin.ScopedFragment
import app.di7.resolveObservable

public abstract class ParchFragment<O : Orchestrator, ViewData : Any> : ScopedFragment() {

    public abstract fun inflateContent(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        orchestrator: O,
        viewData: ViewData
    ): View

    private fun createOrchestrator(fragment: ParchFragment<O, ViewData>): O {
        val instance = fragment.scope.get<Any?>(Orchestrator::class, null, null)
        @Suppress("UNCHECKED_CAST")
        return instance as O
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewData(fragment: ParchFragment<O, ViewData>): ViewData =
        fragment.scope.resolveObservable<ViewData>()

    // Resolved lazily from this fragment's Koin scope.
    public val orchestrator: O by lazy { createOrchestrator(this) }

    public val viewData: ViewData by lazy { createViewData(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading orchestrator here triggers its lookup before any view exists.
        lifecycle.addObserver(orchestrator)
    }

    /**
     * Final, so subclasses supply views only through inflateContent; viewData is resolved on the
     * first call.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflateContent(inflater, container, savedInstanceState, orchestrator, viewData)

    override fun onDestroy() {
        // Ends lifecycle callbacks to the orchestrator.
        lifecycle.removeObserver(orchestrator)
        super.onDestroy()
    }

}
