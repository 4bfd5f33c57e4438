/*
 * A data-bound fragment whose only work is inflating ErrorStatusBinding. It uses the plain
 * VocPresenter and BaseViewData.
 */
package com.galrebex.presentation.ordertracking.errorstatus

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.presentation.mvpvm.VocMvpFragment
import com.galrebex.presentation.mvpvm.VocPresenter
import ordertrackingbinding.ErrorStatusBinding

/**
 * Shown for an order whose status is an error.
 */
class ErrorStatusView : VocMvpFragment<VocPresenter<BaseViewData>, BaseViewData>() {

    /**
     * attachToParent is false because the fragment system adds the returned view to the container.
     */
    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ErrorStatusBinding.inflate(inflater, container, false)
}
