package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import com.bumptech.glide.Glide
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.mvpvm.VocModalFragment
import app.android.extensions.hideKeyboard
import databinding.FragmentInputNicknameBinding

class InputNicknameView : VocModalFragment<InputNicknamePresenter, InputNicknameViewModel>(InputNicknameViewModel::class) {
    private lateinit var binding: FragmentInputNicknameBinding

    /**
     * Creates the binding used to populate the newly created view
     * @param inflater The inflater used to inflate the view.
     * @param container The container where the new view will be added to.
     * @return The binding created to be used to populate the view.
     */
    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val inflate = FragmentInputNicknameBinding.inflate(layoutInflater, container, false)
        binding = inflate
        // The keyboard opens once the field is attached to the window, so the nickname field is
        // ready for typing.
        binding.inputNickname.textInputEdittext.apply {
            post {
                requestFocus()
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
            // The presenter saves the nickname the view data holds.
            doAfterTextChanged { viewData.nickname.value = it?.toString().orEmpty() }
        }
        binding.doneButton.setOnClickListener { presenter.onDoneButtonClick() }
        binding.skipButton.setOnClickListener { presenter.onSkipButtonClick() }
        return inflate
    }

    fun setupObservables() {
        viewData.carImageUrl.observe(viewLifecycleOwner) {
            Glide.with(this).load(it).into(binding.fragmentNicknameCarHeaderImage)
        }
        viewData.nicknameSaved.observe(viewLifecycleOwner) {
            scope.get<ScreenCloser>().close()
            requireContext().hideKeyboard(binding.inputNickname.textInputEdittext)
        }
    }

    override fun onPause() {
        // The window belongs to the activity, so the soft input setting changed in onResume is
        // reset here before leaving; API 30 and later use decor fitting instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.setDecorFitsSystemWindows(true)
        } else {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservables()
    }

    companion object {
        fun newInstance(vin: String): InputNicknameView {
            val inputNicknameView = InputNicknameView()
            val bundle = Bundle()
            // newInstance and getVin must use the same key.
            bundle.putString("vin_key", vin)
            inputNicknameView.arguments = bundle
            return inputNicknameView
        }

        fun getVin(arguments: Bundle): String {
            // A bundle without vin_key yields the text "null" rather than throwing.
            return arguments.getString("vin_key").toString()
        }
    }
}
