/*
 * Fragment base class that leaves building the binding to subclasses through createView and
 * ignores the orchestrator and view data it is given. It also gives public access to the inherited
 * orchestrator.
 */
package view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galrebex.parch.BindingParchFragment
import kotlin.reflect.KClass

abstract class BaseScreen<O : Orchestrator<VM>, VM : CoroutineScopeProvider> @JvmOverloads constructor(viewModelClass: KClass<VM>? = null) :
    BindingParchFragment<O, VM>() {

    /**
     * Create the binding for this screen by delegating to [createView]
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, orchestrator: O, viewData: VM): ViewDataBinding {
        return createView(inflater, container)
    }

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /**
     * Public accessor that returns the inherited orchestrator property unchanged.
     */
    fun getOrchestrator2(): O {
        return orchestrator
    }

}
