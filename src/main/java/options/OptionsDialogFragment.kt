/*
 * Builds the options list as a plain vertical column of tappable text rows, one per item, shown as
 * an ordinary fragment with no dialog window. The items travel in the arguments bundle that
 * newInstance writes, so they are read again when the fragment is recreated. The listener is
 * looked up on the parent fragment each time it is needed. A tap and O6 both remove this fragment
 * first and then call the listener.
 */
package options

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.dialog.list.ListDialogItem

/**
 * The "more options" list a screen shows in one of its own containers. A tap on an option closes
 * the list and hands the option to the parent fragment, which implements [OptionsDialogListener].
 */
class OptionsDialogFragment : Fragment() {

    /**
     * Read from the arguments on each access. A missing list gives no rows, but missing arguments
     * make requireArguments throw, so create the fragment through newInstance.
     */
    private val items: List<ListDialogItem>
        get() = requireArguments().getParcelableArrayList<ListDialogItem>(ARG_ITEMS).orEmpty()

    /**
     * Null when there is no parent or the parent does not implement the listener; taps then only
     * close the list.
     */
    private val listener: OptionsDialogListener?
        get() = parentFragment as? OptionsDialogListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Example: 16 dp at a display density of 2 gives 32 pixels, truncated to an int and used
        // on all four sides.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_PADDING_DP, context.resources.displayMetrics).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            items.forEach { item ->
                addView(TextView(context).apply {
                    setText(item.textRes())
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, ITEM_TEXT_SIZE_SP)
                    setPadding(padding, padding, padding, padding)
                    isClickable = true
                    setOnClickListener {
                        // Commit only queues the removal, so the fragment may still be attached
                        // when the parent is told.
                        close()
                        listener?.onListDialogItemSelected(item)
                    }
                })
            }
        }
    }

    /**
     * Closes the list and tells the parent that it was dismissed.
     */
    fun O6() {
        close()
        listener?.onListDialogDismissed()
    }

    private fun close() {
        // Skips the removal when the fragment is not added, where parentFragmentManager would
        // throw.
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    private fun ListDialogItem.textRes(): Int = when (this) {
        ListDialogItem.UNLOCK -> R.string.doors_unlock
        ListDialogItem.LOCK -> R.string.doors_lock
        ListDialogItem.LOCK_WITH_REDUCED_GUARD -> R.string.doors_lock_reduced_guard
        ListDialogItem.DISCRETE_UNLOCK -> R.string.doors_unlock_discretely
        ListDialogItem.UNLOCK_TRUNK -> R.string.doors_command_unlock_trunk
        ListDialogItem.UNLOCK_GLOVEBOX -> R.string.doors_unlock_glovebox
        ListDialogItem.START -> R.string.climate_start
        ListDialogItem.STOP -> R.string.climate_stop
    }

    companion object {
        private const val ARG_ITEMS = "items"
        private const val ITEM_PADDING_DP = 16f
        private const val ITEM_TEXT_SIZE_SP = 16f

        fun newInstance(items: List<ListDialogItem>): OptionsDialogFragment =
            OptionsDialogFragment().apply {
                // Copied into an ArrayList so the bundle stores it as a parcelable list, which
                // items reads back under the same key.
                arguments = bundleOf(ARG_ITEMS to ArrayList(items))
            }
    }
}
