/*
 * Shows the accounts linked to a vehicle during pairing, lets the user pick some to remove, and
 * then either removes them or skips ahead. State is shared through an activity-scoped
 * PairingViewModel, which holds the selection, the stored PIN, a loading flag and the observable
 * account list. The adapter reports each row tap back as onUsernameSelected. The remove button
 * opens a PIN dialog or a confirm dialog, and a confirmed removal calls the model with a callback.
 * Every path ends in navigateAfterRemoval's logic: push an error screen, or restart
 * BottomTabsActivity in a new task.
 */
package se.evtanor.vcc.ui.pairing

import icons.IconLoader
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.legacy.ui.views.VOCButton
import se.evtanor.vcc.plugins.voccomponentframework.utils.FragmentManagerProvider
import resources.StringResources as StringResolver
import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import dialogs.ConfirmListener

/**
 * Acts as the adapter's selection listener and as the click handler for both the remove and skip
 * buttons.
 */
class NewPairingStep6Fragment : BaseFragment(), AccountSelectionListener, View.OnClickListener {
    private lateinit var rootView: View
    /**
     * When this factory is null, the default ViewModelProvider construction is used instead.
     */
    private var viewModelFactory: ViewModelProvider.Factory? = BaseApplication.Companion.viewModelFactory()
    private lateinit var model: PairingViewModel
    private lateinit var adapter: AccountsAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var removeButton: VOCButton
    private lateinit var skipButton: View
    private lateinit var subtitleTextView: TextView

    private val trackingScreenName = "other_accounts_view"

    private var removeButtonLaidOut: Boolean = false
    private var skipButtonLaidOut: Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the title and turns off the up button, but still sets the close icon when a
        // context is available.
        activity?.title = ""
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(false)
        context?.let {
            (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(IconLoader(it).loadDrawable(R.drawable.ic_34px_close))
        }

        // rootView is assigned in onCreateView, so every findViewById here relies on that call
        // having run first.
        subtitleTextView = rootView.findViewById(R.id.subtitle_text_view)

        // The model is scoped to the activity, not the fragment, so other pairing steps hosted by
        // the same activity get this same instance and its selection and PIN.
        model = if (viewModelFactory != null) {
            ViewModelProvider(requireActivity(), viewModelFactory as ViewModelProvider.Factory)[PairingViewModel::class.java]
        } else {
            ViewModelProvider(requireActivity())[PairingViewModel::class.java]
        }
        // Results are delivered through selectableAccounts, not returned here.
        model.loadVehicleAccounts()

        recyclerView = rootView.findViewById(R.id.tape_recycler_view)

        context?.let {
            adapter = AccountsAdapter(it, this)

            // use a linear layout manager
            recyclerView.setHasFixedSize(true)
            recyclerView.itemAnimator = DefaultItemAnimator()
            // Vertical scrolling is turned off; instead the list's height is set to fit every row
            // in the observer below.
            val layoutManager = object : LinearLayoutManager(it) {
                override fun canScrollVertically(): Boolean = false
            }
            recyclerView.layoutManager = layoutManager
            val dividerItemDecoration = DividerItemDecoration(it, layoutManager.orientation)
            recyclerView.addItemDecoration(dividerItemDecoration)

            recyclerView.adapter = adapter
        }

        context?.let {
            // The observer is bound to the view lifecycle, and a null list is ignored.
            model.selectableAccounts.observe(viewLifecycleOwner) {
                it?.let {
                    adapter.setAccounts(it)
                    val params = recyclerView.layoutParams
                    // Each row is treated as 60 dp tall. For example, at densityDpi 320, dpToPx
                    // gives 60 × 320/160 = 120 px, so three accounts make the list 360 px tall.
                    params.height = (adapter.itemCount * dpToPx(60)).toInt()
                    recyclerView.requestLayout()
                    // The formatted plural subtitle, which includes the count, is used only for
                    // more than one account; zero or one account gets the fixed string.
                    if (adapter.itemCount > 1) {
                        subtitleTextView.text = StringResolver.getFormattedString(R.string.e_learning_you_currentlycodriving_youalso,
                            adapter.itemCount)
                    } else {
                        subtitleTextView.setText(R.string.vccapp_newuser_pairing_accnotincluded)
                    }
                }
            }
        }

        removeButton = rootView.findViewById(R.id.remove_button)
        // The button is enabled only while at least one account is selected; onUsernameSelected
        // recomputes this after every toggle.
        removeButton.stateEnable = model.selectedCount > 0
        removeButton.setOnClickListener(this)

        skipButton = rootView.findViewById(R.id.skip_button)
        skipButton.setOnClickListener(this)

        // Remember once that each button has been laid out
        removeButton.viewTreeObserver.addOnGlobalLayoutListener {
            if (!removeButtonLaidOut) {
                removeButtonLaidOut = true
            }
        }

        skipButton.viewTreeObserver.addOnGlobalLayoutListener {
            if (!skipButtonLaidOut) {
                skipButtonLaidOut = true
            }
        }
    }

    private fun getDisplayMetrics(): DisplayMetrics {
        val metrics = DisplayMetrics()
        // The fragment must be attached: with a null context the cast to WindowManager throws.
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics
    }

    /**
     * Scales by densityDpi relative to the 160 dpi baseline. A reported density of 0 returns the
     * dp value unchanged instead of multiplying by zero.
     */
    private fun dpToPx(dp: Int): Float {
        val scaleFactor = getDisplayMetrics().densityDpi
        val px = dp.toFloat()
        return if (scaleFactor != 0)
            px * (scaleFactor / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        else px
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View { // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_vehicle_accounts, container, false)
        return rootView
    }

    /**
     * Each tap flips that username in the model's selection, then re-evaluates whether removal is
     * possible.
     */
    override fun onUsernameSelected(username: String) {
        model.toggleSelection(username)
        removeButton.stateEnable = model.selectedCount > 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for the PIN request moves on. Other request codes, and a cancelled PIN
        // dialog, leave the user on this screen.
        if (requestCode == REQUEST_CODE_PIN && resultCode == Activity.RESULT_OK) {
            navigateAfterRemoval()
        }
    }

    private fun navigateAfterRemoval() {
        // If the model is still loading, a NewCar error screen is pushed. Otherwise
        // BottomTabsActivity starts with NEW_TASK, CLEAR_TOP and CLEAR_TASK, so the pairing
        // screens are not left on the back stack, and the current activity is finished.
        if (model.isLoading) {
            pushFragment(NewPairingErrorFragment.newInstance(NewPairingErrorFragment.ErrorView.NewCar))
        } else {
            val intent = Intent(activity, BottomTabsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            activity?.finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.remove_button -> {
                val title: String
                val content: String
                // More than one selected account uses the plural title and content; one selected
                // account uses the singular pair. Both are filled in with selectedAccountsText.
                if (model.selectedCount > 1) {
                    title = StringResolver.getString(R.string.vccapp_newuser_pairing_remove_title2)
                    content =
                        StringResolver.getFormattedString(R.string.vccapp_newuser_pairing_remove_content2,
                            model.selectedAccountsText)
                } else {
                    title = StringResolver.getString(R.string.vccapp_newuser_pairing_remove_title1)
                    content =
                        StringResolver.getFormattedString(R.string.vccapp_newuser_pairing_remove_content1,
                            model.selectedAccountsText)
                }

                val pin = model.pin
                // A stored PIN that is not exactly four characters leads to the PIN dialog first.
                // Its result returns through the target fragment to onActivityResult under
                // REQUEST_CODE_PIN.
                if (pin.length != 4) {
                    PinInputDialogFragment.newInstance().apply {
                        setTargetFragment(this@NewPairingStep6Fragment, REQUEST_CODE_PIN)
                        // The dialog is shown only if a fragment manager can be found for this
                        // fragment.
                        FragmentManagerProvider.findFragmentManager(this@NewPairingStep6Fragment)?.let { fragmentManager ->
                            show(fragmentManager, "dialog")
                        }
                    }
                } else {
                    // Display dialog
                    val data = ConfirmCancelIntentData(title,
                        content,
                        StringResolver.getString(R.string.vccapp_newuser_pairing_remove_confirm),
                        StringResolver.getString(R.string.newuser_pairing_removeaccounts_remove_cancel))

                    val dialog = ConfirmCancelDialogFragment.newInstance(data)
                    activity?.let {
                        dialog.show(it.supportFragmentManager, "Dialog")
                    }
                    // The listener is attached after show. On confirm, the request starts, the
                    // remove button shows busy, and skip is hidden until the callback in
                    // removeAccounts restores both.
                    dialog.setConfirmListener(object : ConfirmListener {
                        override fun onConfirm() {
                            removeAccounts()
                            removeButton.setBusy(true)
                            skipButton.visibility = View.INVISIBLE
                        }
                    })
                }
            }
            R.id.skip_button -> {
                // This follows the same branching as navigateAfterRemoval: an error screen while
                // loading, otherwise a fresh task on the main tabs.
                if (model.isLoading) {
                    pushFragment(NewPairingErrorFragment.newInstance(NewPairingErrorFragment.ErrorView.NewCar))
                } else {
                    val intent = Intent(activity, BottomTabsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    activity?.finish()
                }
            }
        }
    }

    private fun removeAccounts() {
        model.removeSelectedAccounts(object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                // The button states are restored before branching, so they are reset on both
                // success and failure.
                removeButton.setBusy(false)
                skipButton.visibility = View.VISIBLE

                if (error == null) {
                    navigateAfterRemoval()
                } else {
                    // On failure, the error screen is pushed and the accounts are requested again
                    // so the list reflects what was actually removed.
                    pushFragment(NewPairingErrorFragment.newInstance(NewPairingErrorFragment.ErrorView.FailToRemoveAccounts))
                    model.loadVehicleAccounts()
                    // This uses the adapter's current count. The selectableAccounts observer sets
                    // the subtitle again whenever a new list is delivered.
                    if (adapter.itemCount > 1) {
                        subtitleTextView.text = StringResolver.getFormattedString(R.string.e_learning_you_currentlycodriving_youalso,
                            adapter.itemCount)
                    } else {
                        subtitleTextView.setText(R.string.vccapp_newuser_pairing_accnotincluded)
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Builds a fragment with no arguments; all of its data comes from the shared model.
         */
        fun create(): NewPairingStep6Fragment {
            return NewPairingStep6Fragment()
        }

        /**
         * Identifies the PIN dialog's result in onActivityResult.
         */
        private const val REQUEST_CODE_PIN = 3022
    }
}
