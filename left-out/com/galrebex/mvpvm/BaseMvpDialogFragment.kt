package com.galrebex.mvpvm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.galrebex.ui.BaseDialogFragment
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Generic DialogFragment providing MVPVM functionality
 *
 * The Presenter will be constructed using Koin and Dependency Injection.
 * The ViewModel will be constructed by Koin, if no ViewModel class is given, or,
 * if a ViewModel class is given, obtained as a Koin ViewModel of this fragment.
 *
 * Creates the DataBinding instance and takes care of linking the Presenter and
 * ViewModel instances to the created DataBinding
 */
abstract class BaseMvpDialogFragment<P : BasePresenter<VM>, VM : ViewModel> : BaseDialogFragment {

    /**
     * Resolved from Koin as DefaultPresenter and cast unchecked to P. It is created on first
     * access, which happens in onAttach.
     */
    private val presenterLazy: Lazy<P> = lazy { getKoin().get(DefaultPresenter::class) as P }
    private val viewModelLazy: Lazy<VM>

    constructor(viewModelClass: KClass<VM>? = null) : super() {
        viewModelLazy = viewModelOrViewData(viewModelClass)
    }

    /**
     * With a class given, the fragment-scoped Koin ViewModel is used; otherwise a DefaultViewModel
     * from Koin, cast unchecked to VM.
     */
    fun viewModelOrViewData(viewModelClass: KClass<VM>?): Lazy<VM> {
        return if (viewModelClass != null)
            this.viewModel(viewModelClass)
        else
            lazy { (getKoin().get(DefaultViewModel::class)) as VM }
    }

    val presenter: P by presenterLazy
    val viewData: VM by viewModelLazy

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // First access of presenter, so Koin resolution happens here. The presenter then receives
        // this fragment's lifecycle events.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = inflateDataBinding(inflater, container)

        // Both variables are set before executePendingBindings so the first layout pass already
        // sees presenter and viewData.
        binding.setVariable(BR.presenter, presenter)
        binding.setVariable(BR.viewModel, viewData)
        // viewLifecycleOwner ties LiveData bindings to the view, so they stop when the view is
        // destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onDestroyView() {
        // Call release on DefaultViewModel
        (viewData as? DefaultViewModel)?.release()
        super.onDestroyView()
    }

    override fun onDetach() {
        lifecycle.removeObserver(presenter)
        super.onDetach()
    }

    /**
     * @param inflater the LayoutInflater to use when inflating the layout.
     * @param container the ViewGroup to which the created View will be added
     *
     * @return a ViewDataBinding instance of a Layout Resource and which represents the Views
     */
    abstract fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding
}
