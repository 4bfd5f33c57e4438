/*
 * Shows a screen for typing a car's VIN and mirrors the view model's lookup state in the input
 * field and a car image. Keystrokes and the Enter key go to the presenter, which validates the VIN
 * and resets car details when the text changes. Observers started in onViewCreated turn loading
 * status into the field's end icon, show or hide the car image, hide the keyboard once verified,
 * and copy a formatted VIN into the field. When VIN scanning is supported, a layout listener on
 * the window swaps between two next buttons as the keyboard opens and closes. The companion object
 * writes and reads the fragment's argument bundle.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.binding.InputVinBindingBase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.google.android.material.textfield.TextInputLayout
import com.galrebex.presentation.mvpvm.VocLifecycleFragment
import app.extensions.putEnum
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.android.extensions.hideKeyboard
import app.logging.debug
import se.evtanor.vcc.R
import support.AfterTextChangedListener
import ui.support.UiState
import com.bumptech.glide.request.target.Target
import app.resources.ThemedDrawableResolver

class InputVinFragment : VocLifecycleFragment<InputVinPresenter, InputVinViewModel>(InputVinViewModel::class),
    View.OnKeyListener {

    private lateinit var binding: InputVinBindingBase

    // The orchestrator and view data of this screen's scope, under the names this screen uses.
    private val presenter: InputVinPresenter get() = orchestrator
    private val viewModel: InputVinViewModel get() = viewData

    /**
     * Only Enter on key-up validates, hides the keyboard and consumes the event; key-down and
     * every other key return false, so the field still handles them.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            (
                event?.action == KeyEvent.ACTION_UP &&
                    keyCode == KeyEvent.KEYCODE_ENTER
                ) -> {
                presenter.validateAndProceed()
                hideKeyboard()
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        // Detaching while paused keeps text changes from resetting car information; onResume
        // attaches the listener again.
        binding.vinInput.vinEditText.removeTextChangedListener(afterTextChangedListener)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.setDecorFitsSystemWindows(true)
        } else {
            @Suppress("DEPRECATION")
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // createView has already set afterTextChangedListener, which is lateinit, so it must run
        // before this.
        binding.vinInput.vinEditText.addTextChangedListener(afterTextChangedListener)
        // Resize keeps the on-screen buttons above the keyboard when scanning is supported;
        // otherwise the window pans to the focused field.
        if (presenter.isScanVinSupported()) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard listener is added only in scan mode, matching the resize mode chosen in
        // onResume.
        if (presenter.isScanVinSupported()) {
            addKeyboardListener()
        }
        observeViewModel()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return InputVinBindingBase.inflate(layoutInflater, container, false).apply {
            binding = this
            vinInput.vinEditText.contentDescription = getString(R.string.your_vin_number_label)
            vinInput.vinEditText.setOnKeyListener(this@InputVinFragment)
            // AllCaps is appended to the field's existing filters rather than replacing them, so
            // any filters set in the layout still apply.
            vinInput.vinEditText.filters = vinInput.vinEditText.filters.plus(InputFilter.AllCaps())
            // Any edit clears the car information from the earlier lookup, so a changed VIN must
            // be validated again.
            afterTextChangedListener = AfterTextChangedListener {
                presenter.resetCarInformation()
            }
        }
    }

    fun addKeyboardListener() {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            activity?.window?.decorView?.let { view ->
                view.getWindowVisibleDisplayFrame(r)
                val screenHeight = view.height
                // The keyboard counts as open once it covers about 14% of the window
                if (screenHeight - r.bottom > screenHeight * 0.1399) {
                    // Keyboard is visible
                    binding.nextButton.visibility = View.GONE
                    binding.keyboardNextButton.visibility = View.VISIBLE
                } else {
                    // Keyboard is hidden
                    binding.nextButton.visibility = View.VISIBLE
                    binding.keyboardNextButton.visibility = View.GONE
                    // The regular next button takes its enabled state from nextEnabled each time
                    // it reappears; if nextEnabled has no value yet, the state is left unchanged.
                    viewModel.nextEnabled.value?.let { binding.nextButton.stateEnable = it }
                }
            }
        }
        // The listener is kept so onDestroyView can remove it from the decor view, which outlives
        // this fragment's view. Left attached, it would keep touching binding after the view is
        // gone.
        keyboardListener = listener
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onDestroyView() {
        keyboardListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardListener = null
        super.onDestroyView()
    }

    fun loadCarImage(url: String) {
        Glide.with(this)
            .load(url)
            .skipMemoryCache(true)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // Returning true marks the failure as handled, so Glide does not pass it to
                    // the target, and the image layout keeps its current state.
                    return true
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    binding.carImageLayout.showCarImage()
                    // Returning false lets Glide still put the drawable into carImage with the
                    // cross-fade.
                    return false
                }
            })
            .into(binding.carImage)
    }

    fun getLoadingDrawable(): Drawable? {
        val typedValue = TypedValue()
        // With resolveRefs set to false, data holds the theme's small progress bar style id, and
        // that style is then read for its indeterminate drawable.
        context?.theme?.resolveAttribute(
            android.R.attr.progressBarStyleSmall,
            typedValue,
            false
        )
        val resourceId = typedValue.data
        val typedArray = context?.obtainStyledAttributes(
            resourceId,
            intArrayOf(android.R.attr.indeterminateDrawable)
        )
        val drawable = typedArray?.getDrawable(0)
        // The typed array is recycled once the drawable is read; without a context both stay null
        // and null is returned.
        typedArray?.recycle()
        return drawable
    }

    /**
     * Returns null when there is no activity or no focused view, and then nothing is hidden.
     */
    fun hideKeyboard(): Unit? {
        return activity?.currentFocus?.let { v ->
            requireContext().hideKeyboard(v)
        }
    }

    /**
     * A null URL hides the image area; any other value starts a load, and the area is shown only
     * if that load succeeds.
     */
    fun setCarImage(carImageUrl: String?) {
        if (carImageUrl == null) {
            binding.carImageLayout.hideCarImage()
        } else {
            loadCarImage(carImageUrl)
        }
    }

    private fun observeViewModel() {
        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            // The spinner drawable is resolved again on each status change, even for states that
            // don't use it.
            val loadingDrawable = getLoadingDrawable()
            debug("InputVinView", "presenting vin loading status $it")

            when (it) {
                // Failed stops any running spinner and swaps it for a clear-text icon, so the user
                // can erase the VIN.
                UiState.Failed -> {
                    (binding.vinInput.vinInputLayout.endIconDrawable as? Animatable)?.stop()
                    binding.vinInput.vinInputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                }
                UiState.Loading -> {
                    binding.vinInput.vinInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                    binding.vinInput.vinInputLayout.endIconDrawable = loadingDrawable
                    (loadingDrawable as? Animatable)?.start()
                }
                // Done replaces the spinner with a check icon tinted for the current theme;
                // without a context the end icon is set to null.
                UiState.Done -> {
                    val resolvedDrawable = context?.let {
                        ThemedDrawableResolver(it).loadThemedDrawable(R.drawable.ic_check)
                    }
                    binding.vinInput.vinInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                    binding.vinInput.vinInputLayout.endIconDrawable = resolvedDrawable
                }
                // Idle (or no status yet) stops and removes a shown spinner; any other end icon
                // stays as it is.
                else -> (binding.vinInput.vinInputLayout.endIconDrawable as? Animatable)?.let { spinner ->
                    spinner.stop()
                    binding.vinInput.vinInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
                }
            }
        }

        viewModel.imageUrlLive.observe(viewLifecycleOwner) {
            setCarImage(it)
        }

        viewModel.verifiedLive.observe(viewLifecycleOwner) {
            if (it) hideKeyboard()
        }

        // Only in scan mode is a formatted VIN written into the field; a null or empty value never
        // clears what the user typed.
        if (presenter.isScanVinSupported()) {
            viewModel.formattedVin.observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) {
                    binding.vinInput.vinEditText.setText(it)
                }
            }
        }
    }

    private lateinit var afterTextChangedListener: AfterTextChangedListener

    companion object {
        /**
         * The keys written here must match those read by getVin, isFromWelcomeScreen and
         * getPresentationStyle below.
         */
        fun newInstance(vin: String? = null, isFromWelcomeScreen: Boolean = false, presentationStyle: PresentationStyle = PresentationStyle.STANDARD): InputVinFragment {
            return InputVinFragment().apply {
                arguments = Bundle().apply {
                    putString("vin_number", vin)
                    putEnum("presentation_style", presentationStyle)
                    putBoolean("is_from_welcome_screen", isFromWelcomeScreen)
                }
            }
        }

        fun getVin(arguments: Bundle): String? {
            return arguments.getString("vin_number")
        }

        fun isFromWelcomeScreen(arguments: Bundle): Boolean {
            return arguments.getBoolean("is_from_welcome_screen", false)
        }

        fun getPresentationStyle(arguments: Bundle): PresentationStyle {
            // getInt returns 0 for a missing key, which yields the first constant. A negative
            // value falls back to STANDARD.
            val value = arguments.getInt("presentation_style")
            return when {
                value >= 0 -> PresentationStyle.values()[value]
                else -> PresentationStyle.STANDARD
            }
        }
    }
}
