package com.galrebex.parch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binding.BR

/**
 * A view for a fragment or dialog fragment that uses the data binding library.
 *
 * The binding created by [createBinding] gets the orchestrator bound to the `orchestrator` and
 * `orchestratorState` variables and the view data bound to the `viewData` variable.
 *
 * ```
 * class ExampleDialog : DataBindingFragment<Orchestrator, ViewData>() {
 *   override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
 *     return ExampleBinding.inflate(inflater, container, false)
 *   }
 * }
 * ```
 *
 * To bind the view data in the layout:
 *
 * ```
 *  <TextView android:text="@{viewData.text}"/>
 * ```
 *
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
abstract class DataBindingFragment<O : Orchestrator, ViewData : Any> :
    ParchDialogFragment<O, ViewData>() {

    /**
     * Unbinds the ViewData by calling [Unbindable.unbind] if viewData implements it.
     */
    override fun onDestroyView() {
        (viewData as? Unbindable)?.unbind()
        // The view data is unbound before the superclass tears down the view.
        super.onDestroyView()
    }

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding

    final override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        orchestrator: O,
        viewData: ViewData,
    ): View {
        val binding = createBinding(inflater, container)
        // The same orchestrator is bound under two names, so layouts may use either; unused
        // variables are ignored by setVariable.
        binding.setVariable(BR.orchestrator, orchestrator)
        binding.setVariable(BR.orchestratorState, orchestrator)
        binding.setVariable(BR.viewData, viewData)
        // Observable values in the layout follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies bindings now, so the returned view already shows its values.
        binding.executePendingBindings()

        return binding.root
    }
}
