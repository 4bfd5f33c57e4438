package app.core.common.ui.screens.shared.loading

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import se.evtanor.vcc.ui.fragments.postlogin.manageCars.LoadingDialogFragmentType

/**
 * A progress indicator shown while a long operation (sign-in) runs. The listener hears when the
 * dialog is shown and when it is completed through dismissSafely; a plain dismiss only closes it.
 * Callers pass no timeout, so none is run here.
 */
class LoadingDialogFragment : DialogFragment() {

    private var listener: LoadingDialogListener? = null

    fun setListener(listener: LoadingDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return FrameLayout(context).apply {
            addView(
                ProgressBar(context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.onDialogCreated()
    }

    /**
     * Closes the dialog even after the state was saved, then tells the listener the work is done.
     */
    fun dismissSafely() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
        listener?.onDialogCompleted()
    }

    companion object {
        private const val ARG_TYPE = "loading_dialog_type"

        fun newInstance(type: LoadingDialogFragmentType): LoadingDialogFragment =
            LoadingDialogFragment().apply {
                // The caller's callbacks alone end the dialog, so Back does not cancel it.
                isCancelable = false
                arguments = Bundle().apply { putSerializable(ARG_TYPE, type) }
            }
    }
}
