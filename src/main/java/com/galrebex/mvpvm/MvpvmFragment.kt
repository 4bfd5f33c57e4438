package com.galrebex.mvpvm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galrebex.presentation.mvpvm.VocPresenter
import kotlin.reflect.KClass
import view.BaseScreen
import view.CoroutineScopeProvider

/**
 * A data-bound screen whose presenter and view data come from the fragment's scope; the screen
 * only supplies its binding through [createBinding].
 */
abstract class MvpvmFragment<P : VocPresenter<VD>, VD : CoroutineScopeProvider>(
    viewDataClass: KClass<VD>
) : BaseScreen<P, VD>(viewDataClass) {

    // The orchestrator of this screen's scope, under the name the screens use.
    val presenter: P get() = orchestrator

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)
}
