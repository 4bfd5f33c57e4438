package com.galrebex.presentation.ordertracking.noorderfound

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrebex.presentation.mvpvm.VocMvpFragment
import ordertrackingbinding.NoOrderFoundBinding

/**
 * Shown when the user has no order to track: offers to call support.
 */
internal class NoOrderFoundView : VocMvpFragment<NoOrderFoundPresenter, NoOrderFoundViewData>() {

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        NoOrderFoundBinding.inflate(inflater, container, false)
}
