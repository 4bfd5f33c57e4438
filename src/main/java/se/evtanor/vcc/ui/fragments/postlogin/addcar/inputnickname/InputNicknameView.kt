package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galrebex.presentation.mvpvm.VocModalFragment
import app.android.extensions.hideKeyboard
import com.galrebex.presentation.support.helper.extesions.showKeyboard
import databinding.FragmentInputNicknameBinding
import se.evtanor.vcc.ui.fragments.postlogin.addcar.loadCarImage

class InputNicknameView : VocModalFragment<InputNicknamePresenter, AppointmentSummaryNavigation>(AppointmentSummaryNavigation::class) {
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
        // The keyboard opens as soon as the binding exists, so the nickname field is ready for
        // typing.
        binding.inputNickname.textInputEdittext.showKeyboard()
        return inflate
    }

    fun setupObservables() {
        viewData.carImageUrl.observe(viewLifecycleOwner) {
            binding.fragmentNicknameCarHeaderImage.loadCarImage(it)
        }
        viewData.nicknameSaved.observe(viewLifecycleOwner) {
            modalNavigator.close()
            binding.inputNickname.textInputEdittext.hideKeyboard()
        }
    }

    override fun onPause() {
        // The window belongs to the activity, so the soft input setting changed in onResume is
        // reset here before leaving; API 30 and later use decor fitting instead.
        if (Build.VERSION.SDK_INT >= 30) {
            activity?.window?.setDecorFitsSystemWindows(true)
        } else {
            activity?.window?.setSoftInputMode(16)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(32)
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
