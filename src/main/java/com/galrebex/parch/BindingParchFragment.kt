/*
 * Fills a subclass's data-binding layout with the orchestrator, used again as the handler, and
 * with the view data when the view is created. When the view is destroyed, view data that
 * implements Unbindable is told to release itself.
 */
package com.galrebex.parch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binding.BR

public abstract class BindingParchFragment<O : Orchestrator, ViewData : Any> : ParchFragment<O, ViewData>() {

    public abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        orchestrator: O,
        viewData: ViewData
    ): ViewDataBinding

    // Exposes the orchestrator and view data to the layout before handing out its root view.
    final override fun inflateContent(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        orchestrator: O,
        viewData: ViewData
    ): View =
        createBinding(inflater, container, orchestrator, viewData).apply {
            setVariable(BR.orchestrator, orchestrator)
            setVariable(BR.handler, orchestrator)
            setVariable(BR.viewData, viewData)
            setLifecycleOwner(viewLifecycleOwner)
            // Applies the variables now, so the returned root already shows the bound values.
            executePendingBindings()
        }.root

    /**
     * Only view data that implements Unbindable is told; view data of any other type is left
     * alone.
     */
    override fun onDestroyView() {
        (viewData as? Unbindable)?.unbind()
        super.onDestroyView()
    }
}
