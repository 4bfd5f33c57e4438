/*
 * Hosts a modal screen where the user types a vehicle identification number (VIN) and sees
 * loading, error and car-image feedback for it. Launch arguments are written into a Bundle by the
 * companion's create and read back by its static getters, so their keys must match. Keystrokes
 * reach the presenter through a text watcher that is attached only while the fragment is resumed,
 * and through an Enter key listener. State flows the other way through viewData's observables,
 * which switch the field's end icon and show or hide the car image.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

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
import android.view.WindowManager

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.google.android.material.textfield.TextInputLayout
import com.galrebex.presentation.mvpvm.VocModalFragment

import imagetarget.ImageTarget

import logging.Logger

import app.android.extensions.hideKeyboard

import bundles.putEnumValue

import typedarray.readDrawable

import se.evtanor.vcc.R
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.ui.fragments.postlogin.addcar.LoadingStatus
import se.evtanor.vcc.ui.fragments.postlogin.addcar.TextChangedWatcher

import databinding.InputVinBinding

import imagetransition.ImageTransitions

/**
 * Acts as its own key listener for the VIN field, so Enter presses arrive in onKey below.
 */
internal class InputVinView : VocModalFragment<InputVinPresenter, InputVinViewData>(InputVinViewData::class),
    View.OnKeyListener {

    companion object {
        fun create(
            vin: String? = null,
            isFromWelcomeScreen: Boolean = false,
            presentationStyle: PresentationStyle = PresentationStyle.STANDARD
        ) =
            InputVinView().apply {
                // The keys written here must match the ones read by getVin, isFromWelcomeScreen
                // and getPresentationStyle.
                arguments = Bundle().apply {
                    putString("vin_number", vin)
                    putEnumValue("presentation_style", presentationStyle)
                    putBoolean("is_from_welcome_screen", isFromWelcomeScreen)
                }
            }

        fun getVin(arguments: Bundle) =
            arguments.getString("vin_number")

        fun isFromWelcomeScreen(arguments: Bundle) =
            arguments.getBoolean("is_from_welcome_screen", false)

        /**
         * Uses the stored int as an index into PresentationStyle.values(), and a negative value
         * falls back to STANDARD. A missing key reads as 0 and so picks the first constant.
         */
        fun getPresentationStyle(arguments: Bundle): PresentationStyle =
            with(arguments.getInt("presentation_style")) {
                if (this >= 0) PresentationStyle.values()[this] else PresentationStyle.STANDARD
            }
    }

    private lateinit var binding: InputVinBinding
    /**
     * Built once in inflateDataBinding and then added and removed in step with onResume and
     * onPause, so the presenter hears of edits only while the screen is resumed.
     */
    private lateinit var afterTextChangedListener: TextChangedWatcher

    /**
     * Returns Unit when a focused view existed and the keyboard was hidden from it. Returns null
     * when there is no activity or focused view, and every caller here ignores the result.
     */
    private fun hideKeyboardFrom(): Unit? {
        this.activity?.let { activity ->
            activity.currentFocus?.let { currentFocus ->
                hideKeyboard(this.requireContext(), currentFocus)
                return Unit
            }
        }
        return null
    }

    /**
     * Resolves progressBarStyleSmall to a style reference (resolveRefs is false), then reads that
     * style's indeterminateDrawable. It yields null when there is no context, and the typed array
     * is recycled once read.
     */
    private fun loadIndeterminateDrawable(): Drawable? {
        val outValue = TypedValue()
        context?.theme?.resolveAttribute(android.R.attr.progressBarStyleSmall, outValue, false)
        val attr =
            intArrayOf(android.R.attr.indeterminateDrawable)
        val typeArray = context?.obtainStyledAttributes(outValue.data, attr)
        val indeterminateDrawable = typeArray?.readDrawable(0)
        typeArray?.recycle()
        return indeterminateDrawable
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Any filters the field already has are kept, and AllCaps is appended after them.
        binding = InputVinBinding.inflate(layoutInflater, container, false).apply {
            inputVinLayout.vinEditText.contentDescription = getString(se.evtanor.vcc.R.string.input_vin_view_vin_input_content_description)
            inputVinLayout.vinEditText.setOnKeyListener(this@InputVinView)
            // Force upper-case VIN input
            inputVinLayout.vinEditText.filters = inputVinLayout.vinEditText.filters
                .plus(InputFilter.AllCaps())
            afterTextChangedListener = TextChangedWatcher {
                presenter?.onVinChanged()
            }
        }

        return binding
    }

    /**
     * Only ACTION_UP of Enter submits, so one key press submits once rather than on both down and
     * up. Returning true consumes it, while every other key returns false and keeps its normal
     * handling.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP) {
            presenter.onVinSubmitted()
            hideKeyboardFrom()
            return true
        }
        return false
    }

    /**
     * Reverses onResume's window setup before the superclass runs: on Android R and newer the
     * decor fits system windows again, and on older versions the soft input mode goes back to
     * ADJUST_RESIZE.
     */
    override fun onPause() {
        binding.inputVinLayout.vinEditText.removeTextChangedListener(afterTextChangedListener)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.let { activity ->
                activity.window?.setDecorFitsSystemWindows(true)
            }
        } else {
            activity?.let { activity ->
                activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
        super.onPause()
    }

    /**
     * Registers the watcher and pans the window for the keyboard. It relies on binding having been
     * inflated first.
     */
    override fun onResume() {
        super.onResume()
        binding.inputVinLayout.vinEditText.addTextChangedListener(afterTextChangedListener)
        activity?.let { activity ->
            activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservables()
    }

    /**
     * The listener only reveals the car image layout once a drawable is ready. Returning false
     * there leaves the normal delivery of the drawable to carImage untouched, while returning true
     * on failure marks the failure as handled without revealing anything.
     */
    private fun loadCarImage(url: String) {
        val requestBuilder: RequestBuilder<Drawable> =
            Glide.with(this).load(url).g0(true).I0(ImageTransitions.transitionOptions())
                .m0(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: ImageTarget<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.carImageLayout.revealCarImage()
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: ImageTarget<Drawable>?,
                        isFirstResource: Boolean
                    ) = true
                })

        requestBuilder.into(binding.carImage)
    }

    /**
     * A non-null value is passed to loadCarImage as its url, and null hides the car image layout.
     */
    private fun setVin(vin: String?) {
        vin?.let {
            loadCarImage(vin)
        } ?: binding.carImageLayout.hideCarImage()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it must run after the view exists, which is
     * why onViewCreated calls it.
     */
    private fun setupObservables() {
        with(viewData) {
            // A fresh spinner drawable is built on every status change, even when it is not used.
            loadingStatus.observe(viewLifecycleOwner) { status ->
                val indeterminateDrawable = loadIndeterminateDrawable()
                Logger.log("InputVinView", "presenting vin loading status $status")
                when (status) {
                    LoadingStatus.Loading -> {
                        binding.inputVinLayout.vinTextInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                        binding.inputVinLayout.vinTextInputLayout.endIconDrawable = indeterminateDrawable
                        (indeterminateDrawable as? Animatable)?.start()
                    }
                    LoadingStatus.Error -> {
                        val errorDrawable =
                            context?.let { context -> ThemedDrawableResolver(context).loadThemedDrawable(R.drawable.icon_exclamationmark_24) }
                        binding.inputVinLayout.vinTextInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                        binding.inputVinLayout.vinTextInputLayout.endIconDrawable = errorDrawable
                    }
                    // Stops the spinner left by Loading before the end icon is swapped back to
                    // clear-text mode.
                    LoadingStatus.EmptyStatus -> {
                        (binding.inputVinLayout.vinTextInputLayout.endIconDrawable as? Animatable)?.stop()
                        binding.inputVinLayout.vinTextInputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                    }
                    else -> {}
                }
            }
            vinNumber.observe(viewLifecycleOwner) { setVin(it) }
            // True hides the keyboard, and false does nothing.
            willRequestFocusForVinTextField.observe(viewLifecycleOwner) { if (it) hideKeyboardFrom() }
        }
    }
}
