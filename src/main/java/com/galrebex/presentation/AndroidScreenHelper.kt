package com.galrebex.presentation

import android.content.Context
import android.content.Intent
import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.galrebex.presentation.volvo.BaseBottomSheetFragment

  /**
   * **@Deprecated**
   *
   * Central helper interface for managing screen interaction from navigators.
   *
   * Provides centralized access to fragment management, dialogs and activities.
   */

  @Deprecated("Use accessor extensions for interacting with the screen host's elements.")
  interface AndroidScreenHelper {

    /**
     * The fragment manager for the current screen/activity.
     */
    val fragmentManager: FragmentManager

    /**
     * The activity hosting the current screen/fragment.
     */
    val activity: AppCompatActivity

    /**
     * The containerId for fragments
     */
    val containerId: Int

    /**
     * Executes the given [block] only when the activity has entered the STARTED lifecycle state.
     *
     * This helper schedules the block to run when the activity transitions to at least
     * [Lifecycle.State.STARTED], making it safe to perform UI operations like starting
     * activities or committing fragment transactions.
     *
     * @param block The code to execute when the activity reaches the STARTED state.
     */
    private fun runWhenStarted(block: () -> Unit) {
      // Every block waits until the activity is at least STARTED, so transactions and activity
      // starts never run below that state. Blocks still pending when the activity is destroyed are
      // cancelled with lifecycleScope and never run.
      activity.lifecycleScope.launchWhenStarted { block() }
    }

    /**
     * Once the activity reaches the STARTED state, iterates over all current fragments owned
     * by the [fragmentManager] and, for any that are [DialogFragment]s, calls
     * [DialogFragment.dismissAllowingStateLoss] and [DialogFragment.dismiss].
     */
    fun reattachFragments() {
      runWhenStarted {
        // Only DialogFragments are touched; other fragments in the manager are left alone.
        fragmentManager.fragments.forEach {
          if (it is DialogFragment) {
            it.dismissAllowingStateLoss()
            it.dismiss()
          }
        }
      }
    }

    /**
     * **@Deprecated**
     *
     * Shows a Bottom Sheet Fragment once the screen reaches `STARTED` lifecycle state
     * and adds it to the back stack using the provided [tag].
     *
     * This function requires a fragment of type [BaseBottomSheetFragment]
     *
     * @param fragment The dialog fragment type [BaseBottomSheetFragment] to be shown.
     * @param tag An optional tag to identify the fragment transaction on the back stack.
     *
     * @throws IllegalArgumentException if [fragment] is not a [BaseBottomSheetFragment].
     */
    @Deprecated("Use AndroidScreenHelper#addBottomSheetFragment")
    fun showBottomSheetFragment(fragment: DialogFragment, tag: String? = null) {
      runWhenStarted {
        // The type check runs inside the deferred block, so a wrong fragment type throws once the
        // activity starts, not at the call site.
        if (fragment !is BaseBottomSheetFragment<*, *>) throw IllegalArgumentException("The fragment must be type of BaseComposeBottomSheetFragment")

        fragmentManager.beginTransaction().apply {
          // The entry is added before show commits the transaction, so back or popBackStack(tag)
          // dismisses the sheet.
          addToBackStack(tag)

          fragment.show(this, tag)
        }
      }
    }

    /**
     * **@Deprecated**
     *
     * Starts an Activity using a lazy intent creator once the screen reaches `STARTED` lifecycle state
     *
     * @param intent A lambda that returns an intent
     */
    @Deprecated("Use AndroidScreenHelper#startActivity")
    fun startActivityLazy(intent: (Context) -> Intent) {
      runWhenStarted {
        // The intent is built only when the block runs, with the activity as Context. It goes
        // through startActivity below, so the default fade animations apply.
        startActivity(intent(activity))
      }
    }

    /**
     * Returns the fragment currently attached to the container, or null if none.
     */
    fun getCurrentFragment(): Fragment? {
      // Takes the first entry of fragmentManager.fragments; null when the manager holds none.
      return fragmentManager.fragments.firstOrNull()
    }

    /**
     * **@Deprecated**
     *
     * Schedules a fragment load into the container with optional transitions and back stack.
     *
     * Throws if a [BaseBottomSheetFragment] is passed instead of a regular fragment.
     *
     * @param fragment The fragment to be loaded.
     * @param tag Optional tag for the fragment transaction.
     * @param addToBackStack Whether to add the fragment transaction to the back stack.
     * @param enter Animation resource for fragment entering.
     * @param exit Animation resource for fragment exiting.
     * @param popEnter Animation resource for fragment popping enter.
     * @param popExit Animation resource for fragment popping exit.
     * @param orderingAllowed Allows transaction to be optimized for reordering.
     * @param allowStateLoss Commits the transaction allowing state loss if true.
     * @param launchSingleTop Loads nothing when the container already shows a fragment with [tag].
     * @param shouldRecreateLazy Returns to the back stack entry named [tag], if there is one,
     *   instead of loading the new fragment; the fragment manager recreates the saved screen.
     */
    @Deprecated("This should not be used directly.")
    fun loadContentFragment(
      fragment: Fragment,
      tag: String? = null,
      addToBackStack: Boolean = true,
      @AnimRes enter: Int = 0,
      @AnimRes exit: Int = 0,
      @AnimRes popEnter: Int = 0,
      @AnimRes popExit: Int = 0,
      orderingAllowed: Boolean = false,
      allowStateLoss: Boolean = false,
      launchSingleTop: Boolean = false,
      shouldRecreateLazy: Boolean = false,
    ) {
      runWhenStarted {
        if (launchSingleTop && tag != null && fragmentManager.findFragmentById(containerId)?.tag == tag) return@runWhenStarted
        if (shouldRecreateLazy && tag != null &&
          (0 until fragmentManager.backStackEntryCount).any { fragmentManager.getBackStackEntryAt(it).name == tag }
        ) {
          fragmentManager.popBackStack(tag, 0)
          return@runWhenStarted
        }
        // Bottom sheets must go through showBottomSheetFragment. Like the transaction, this check
        // is deferred, so it throws only once STARTED.
        if (fragment is BaseBottomSheetFragment<*, *>) throw IllegalArgumentException("Please use addBottomSheetFragment to open a Bottom Sheet fragment")

        fragmentManager.beginTransaction().apply {
          setReorderingAllowed(orderingAllowed)
          // Animations must be set before replace to apply to it; 0 means no animation for that
          // slot.
          setCustomAnimations(enter, exit, popEnter, popExit)
          replace(containerId, fragment, tag)

          // A null tag adds an unnamed entry, which popBackStack(tag) cannot target by name.
          if (addToBackStack) addToBackStack(tag)
          // Allowing state loss lets the commit go ahead after state is saved, but the change is
          // then not restored.
          if (allowStateLoss) commitAllowingStateLoss() else commit()
        }
      }
    }

    /**
     * **@Deprecated**
     *
     * Shows a dialog fragment once the screen reaches `STARTED` lifecycle state
     * and adds it to the back stack.
     *
     * @param dialogFragment The dialog fragment to be displayed.
     * @param tag Optional tag to identify the fragment transaction.
     */
    @Deprecated(
      message = "This should not be used directly. Use ext(ScreenHostProvider).addDialog instead",
      replaceWith = ReplaceWith("addDialog(dialogFragment, tag)"),
    )
    fun showDialogFragment(dialogFragment: DialogFragment, tag: String?) {
      runWhenStarted {
        fragmentManager.beginTransaction().apply {
          // Added to the back stack before show commits, so back dismisses the dialog.
          addToBackStack(tag)
          dialogFragment.show(this, tag)
        }
      }
    }

    /**
     * The screen navigator's one-argument dialog call (app.fragments.HelperNavigator): every caller hands it a new
     * dialog to open (the booking's add-ons and repair dialogs, the cancel-appointment and message-to-dealer dialogs),
     * so it shows [dialogFragment] as [showDialogFragment] does, without a tag.
     */
    fun dismissFragment(dialogFragment: DialogFragment) {
      showDialogFragment(dialogFragment, null)
    }

    /**
     * Schedules popping from back stack by [tag] once the screen reaches `STARTED` lifecycle state.
     *
     * @param tag The tag of the fragment transaction to pop (or null to pop last).
     * @param inclusive Whether to also remove the specified transaction.
     */
    fun popBackStack(tag: String? = null, inclusive: Boolean = true) {
      runWhenStarted {
        // With a tag, pops to that named entry, and also removes it when inclusive. Without a tag
        // only the top entry is popped and inclusive is ignored.
        if (tag != null) fragmentManager.popBackStack(tag, if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
        else fragmentManager.popBackStack()
      }
    }

    /**
     * **@Deprecated**
     *
     * Starts an Activity once the screen reaches `STARTED` lifecycle state
     *
     * @param intent The intent to launch the target activity.
     * @param enterAnim Animation resource ID for entering the new activity.
     * @param exitAnim Animation resource ID for exiting the current activity.
     */
    @Deprecated(
      message = "This should not be used directly. Use AndroidScreenHelper.startActivity instead",
      replaceWith = ReplaceWith("startActivity"),
    )
    fun startActivity(intent: Intent, @AnimRes enterAnim: Int = android.R.anim.fade_in, @AnimRes exitAnim: Int = android.R.anim.fade_out) {
      runWhenStarted {
        activity.startActivity(intent)
        // Must follow startActivity to apply to that transition.
        activity.overridePendingTransition(enterAnim, exitAnim)
      }
    }

    /**
     * Factory to create AndroidScreenHelper instances easily.
     */
    companion object AndroidScreenHelperFactory {
      /**
       * fragmentManager defaults to the activity's support manager; pass another manager to run
       * transactions there instead.
       */
      fun create(
        activity: AppCompatActivity,
        fragmentManager: FragmentManager = activity.supportFragmentManager,
        @IdRes containerId: Int,
      ): AndroidScreenHelper {
        return AndroidScreenHelperImpl(activity, fragmentManager, containerId)
      }
    }
  }
