/*
 * Shows a PIN entry field and mirrors the view model's state in the field's end icon. Inflation
 * keeps the text input layout and reports each PIN edit to the presenter. Once the view exists, a
 * state observer switches the end icon between a spinning progress drawable, no icon and a
 * clear-text button. The companion stores vin and market in the fragment arguments and reads them
 * back.
 */
package se.evtanor.vcc.ui.fragments.postlogin.inputpin

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.getDrawableOrThrow
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputLayout
import com.galrebex.presentation.mvpvm.VocModalFragment
import databinding.InputPinBinding
import se.evtanor.vcc.ui.fragments.postlogin.addcar.TextChangedWatcher

class InputPinView :
    VocModalFragment<InputPinPresenter, InputPinViewModel>(InputPinViewModel::class) {

    /**
     * Set in inflateDataBinding and read by the state observer, so it relies on onViewCreated
     * running after inflation.
     */
    private lateinit var textInputLayout: TextInputLayout

    // Loads the indeterminate drawable of the theme's small progress bar style
    private fun loadIndeterminateDrawable(): Drawable? {
        val typedValue = TypedValue()
        // With resolveRefs false the style reference is kept, so typedValue.data holds the style
        // resource id read by obtainStyledAttributes below.
        this.context?.theme?.resolveAttribute(
            android.R.attr.progressBarStyleSmall,
            typedValue,
            false
        )

        val attributes = intArrayOf(
            android.R.attr.indeterminateDrawable
        )
        val typedArray = this.context?.obtainStyledAttributes(typedValue.data, attributes)
        // getDrawableOrThrow throws if the style has no indeterminate drawable; otherwise the
        // array is recycled once the drawable is taken.
        return typedArray?.getDrawableOrThrow(0)?.also { typedArray.recycle() }
    }

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val binding = InputPinBinding.inflate(
            layoutInflater,
            container,
            false
        )

        textInputLayout = binding.inputLayout.textInputTextinputlayout
        binding.inputLayout.pinEditText.addTextChangedListener(TextChangedWatcher {
            presenter.onPinTextChanged()
        })
        return binding
    }

    private fun setupObservables() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed; a
        // new progress drawable is loaded on every emission, even when it is not shown.
        viewData.state.observe(viewLifecycleOwner) { state ->
            val indeterminateDrawable = loadIndeterminateDrawable()

            // States other than Loading, Idle and Error leave the field unchanged.
            when {
                // Mode -1 is TextInputLayout.END_ICON_CUSTOM, the value Idle checks before
                // removing the icon.
                state == InputPinState.Loading -> {
                    // Custom end icon showing the spinner while loading
                    textInputLayout.setEndIconMode(-1)
                    textInputLayout.setEndIconDrawable(indeterminateDrawable)
                    (indeterminateDrawable as? Animatable)?.start()
                }
                // Idle stops the installed spinner and removes it; any other end icon mode stays
                // as it is.
                state == InputPinState.Idle -> {
                    (textInputLayout.endIconDrawable as? Animatable)?.stop()
                    if (textInputLayout.endIconMode == TextInputLayout.END_ICON_CUSTOM) {
                        textInputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE)
                    }
                }
                // Stops any running spinner and shows the clear-text button so the entered PIN can
                // be wiped.
                state == InputPinState.Error -> {
                    (textInputLayout.endIconDrawable as? Animatable)?.stop()
                    textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservables()
    }

    companion object {

        /**
         * A null bundle and a missing key both throw IllegalArgumentException; as companion
         * extensions, callers bring these readers into scope with with(InputPinView).
         */
        val Bundle?.market: String
            get() = this?.getString("market")
                ?: throw IllegalArgumentException("InputPinView without market")

        val Bundle?.vin: String
            get() = this?.getString("vin")
                ?: throw IllegalArgumentException("InputPinView without vin")

        const val PIN_LENGTH = 8

        /**
         * The keys must match those read by the vin and market readers, or building the presenter
         * throws.
         */
        fun newInstance(vin: String, market: String): InputPinView = InputPinView().apply {
            arguments = Bundle().apply {
                putString(
                    "vin",
                    vin
                )
                putString(
                    "market",
                    market
                )
            }
        }
    }
}
