/*
 * Collects a 0–10 slider rating, a comment and optional picked images into the view model's
 * FeedbackState, then hands them to a mail chooser. Edits change the state in place and then
 * re-post the same object to its LiveData, so the observer recomputes the image flags, the
 * screenshot text and whether the send button is enabled. Picking an image and sending mail each
 * check a storage permission first; when it is granted, onRequestPermissionsResult calls pickImage
 * or sendMail again, chosen by request code. onCreateView must run before any handler, because it
 * binds the lateinit views and starts observing.
 */
package se.evtanor.vcc.ui.fragments.postlogin.feedback

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import logging.Logger as Logger2
import com.galrebex.uiviews.VOCButton
import com.galrebex.uiviews.VOCExpandableEditText
import com.galrebex.uiviews.VOCTextView
import com.galrebex.uiviews.VOCToggleableInput
import databinding.FragmentUx5FeedbackFormBinding
import compat.ColorCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.servicebooking.widgets.RatingSliderValetView
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.FragmentFactory
import se.evtanor.vcc.utils.KeyboardHelper
import helpers.FragmentUtils
import java.io.FileNotFoundException

/**
 * Ux5 Feedback fragment.
 */

class Ux5FeedbackFragment : BaseFragment(), View.OnClickListener, VOCToggleableInput.OnInputFocusListener, VOCToggleableInput.OnFinishInputListener, VOCToggleableInput.OnToggleListener, VOCToggleableInput.OnTextChangeListener, VOCExpandableEditText.OnFinishEditListener, VOCExpandableEditText.OnEditTextFocusedListener {
    lateinit var scrollView: ScrollView
    lateinit var closeButton: TextView
    lateinit var sliderView: RatingSliderValetView
    lateinit var commentEditText: VOCExpandableEditText
    var sendButton: VOCButton? = null
    var screenshotTextView: VOCTextView? = null
    lateinit var addScreenshotTextView: VOCTextView
    lateinit var constraintView: View
    lateinit var linearLayoutImageHolder: LinearLayout
    private val TAG = Ux5FeedbackFragment::class.java.simpleName
    /**
     * Target height in pixels for an enlarged input, read from a dimension resource in
     * onCreateView; it stays 0 until then.
     */
    private var maxEditTextHeight: Int = 0
    private val viewModel: FeedbackViewModel by viewModel()
    private val screenName = "Feedback"
    /**
     * Sends each posted FeedbackState to onFeedbackStateChanged; the posted value is asserted to
     * be non-null.
     */
    private val feedbackObserver = Observer<FeedbackState> { onFeedbackStateChanged(it!!) }

    /**
     * Derives the UI flags from the state: imageCount() > 0 feeds canAddImageLive, a non-empty
     * images list feeds hasImagesLive, and canSend() enables the send button; the two flags are
     * posted, so bound views update on a later main-thread pass.
     */
    private fun onFeedbackStateChanged(f: FeedbackState) {
        viewModel.canAddImageLive().postValue(f.imageCount() > 0)
        viewModel.hasImagesLive().postValue(f.images.size > 0)
        screenshotTextView?.text = viewModel.screenshotText()
        sendButton?.setStateEnable(f.canSend())
    }

    private fun scrollToView(view: View) {
        // Scrolls vertically only, to the view's top offset inside the scroll content.
        scrollView.smoothScrollTo(0, view.top)
    }

    override fun getScreenName(): String {
        return screenName
    }

    /** Handle when a entry field is getting focus.
     *  @param vocToggleableInput The clicked input.
     */
    override fun onInputFocused(vocToggleableInput: VOCToggleableInput) {
        // Only a non-expandable input that is still empty is enlarged; the comment box collapses
        // first, so at most one of these fields is enlarged at a time.
        if (!vocToggleableInput.isExpandable) {
            val text = vocToggleableInput.text
            if (text == null || text.isEmpty()) {
                commentEditText.collapse()
                vocToggleableInput.setEditTextMode(maxEditTextHeight)
                scrollIntoView(vocToggleableInput)
            }
        }
    }

    /** Pick an image.  */
    fun pickImage() {
        dismissKeyboard()
        activity?.let { activity ->
            if (ColorCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 3048 leads back to pickImage through onRequestPermissionsResult
                // once access is granted.
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 3048)
            } else {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                // Started on the activity rather than the fragment, with request code 2031, which
                // onActivityResult below handles by calling handlePickedImage.
                activity.startActivityForResult(intent, 2031)
            }
        }
    }

    /**
     * Handle the resulting picked image.
     *
     * @param intent The intent returned by the startActivityForResult
     */
    fun handlePickedImage(intent: Intent?) {
        try {
            if (intent != null && intent.data != null) {
                val uri = intent.data ?: return
                val imageStream = activity?.contentResolver?.openInputStream(uri)
                // use closes the stream after decoding; a missing stream or data that
                // BitmapFactory cannot decode gives null, and then nothing is added.
                val bitmap = imageStream?.use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) {
                    viewModel.feedbackState().value?.addImage(bitmap)
                    // Changing the state object in place does not notify LiveData, so the same
                    // instance is posted again to run the observer.
                    viewModel.feedbackState().postValue(viewModel.feedbackState().value)
                    addImageView(bitmap)
                }
            }
        } catch (e: FileNotFoundException) {
            // Only a missing file is caught here; it is logged and no image is attached.
            Logger2.error(TAG, e)
        }
    }

    /** Close the Feedback screen.  */
    fun closeScreen(){
        activity?.finish()
    }

    /** User wants to clear all of the attached images.  */
    fun clearImages() {
        dismissKeyboard()
        // Thumbnails and stored images are cleared together, so the image row keeps matching the
        // state.
        linearLayoutImageHolder.removeAllViews()
        viewModel.feedbackState().value?.clearImages()
        viewModel.feedbackState().postValue(viewModel.feedbackState().value)
    }

    /** Close the keyboard if open.  */
    fun dismissKeyboard() {
        KeyboardHelper().hideKeyboard(activity, scrollView)
        commentEditText.clearFocus()
    }

    /** Scroll to entry field to make it visible.
     *  @param inputView The field to scroll into view.
     */
    fun scrollIntoView(inputView: View) {
        // Posting delays the scroll until after the pending layout pass, so view.top reflects the
        // field's new, expanded height.
        scrollView.post { scrollToView(inputView) }
        viewModel.feedbackState().postValue(viewModel.feedbackState().value)
    }

    /** Get data and call @sendMail@ method to send the feedback.  */
    fun submitFeedback() {
        // The rating is copied from the slider only at submit time, so canSend() below sees the
        // current slider value, for example 7.
        viewModel.feedbackState().value?.setRating(sliderView.progress)
        viewModel.feedbackState().postValue(viewModel.feedbackState().value)
        if (viewModel.feedbackState().value?.canSend() == true) {
            activity?.let { activity ->
                if (ColorCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // If the permission is granted, request code 3001 calls sendMail directly,
                    // without checking canSend() again.
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 3001)
                } else {
                    sendMail()
                }
            }
        }
    }

    /** Send feedback as a mail.  */
    fun sendMail() {
        try {
            activity?.let { activity ->
                viewModel.createMailIntent("se.evtanor.vcc")?.let {
                    activity.startActivityForResult(Intent.createChooser(it, "Mail feedback"), 2028)
                }
            }
        } catch (e: Exception) {
            VOCError(VOCErrorType.MailClientNotExist).let {
                showError(it.errorTitle, it.errorMessage)
            }
        }
    }

    /** Called when the edit text view finishes edit.
     *  @param vocExpandableEditText The edit field that did finish.
     */
    override fun onFinishEdit(vocExpandableEditText: VOCExpandableEditText) {
        viewModel.feedbackState().postValue(viewModel.feedbackState().value)
    }

    /** Called when the edit text view is focused.
     *  @param vocExpandableEditText The edit field that got focus.
     */
    override fun onEditTextFocused(vocExpandableEditText: VOCExpandableEditText) {
        // Mirrors onInputFocused for the comment box: it expands only when it is collapsed and
        // empty.
        if (!vocExpandableEditText.isExpanded) {
            val text = vocExpandableEditText.getText()
            if (text == null || text.isEmpty()) {
                vocExpandableEditText.expand(maxEditTextHeight)
                scrollIntoView(vocExpandableEditText)
            }
        }
    }

    /** Show a dialog with a web view.  */
    fun showWebDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val wv = WebView(requireContext())
        // The view model is given the WebView before the dialog is shown.
        viewModel.setWebView(wv)
        wv.setWebViewClient(UrlWebViewClient())
        builder.setView(wv)
        val activity = activity
        builder.setNegativeButton(
            activity?.getString(R.string.global_dialog_close)
        ) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Add an image view to the fragment.
     * @param bitmap The image to use for the image view
     */
    fun addImageView(bitmap: Bitmap) {
        val imageView = ImageView(activity)
        imageView.setPadding(2, 2, 2, 2)
        imageView.setImageBitmap(bitmap)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.adjustViewBounds = true
        linearLayoutImageHolder.addView(imageView)
    }

    class UrlWebViewClient : WebViewClient() {
        /**
         * Loads each link inside the same WebView and returns true, so the navigation stays in the
         * dialog instead of going to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    /*---------------------*/
    /* Extend BaseFragment */
    /*---------------------*/

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            // The result code is ignored, so the confirmation fragment replaces the form whenever
            // the chooser returns, whether or not mail was sent.
            2028 -> {
                FragmentUtils.findFragmentManager(this)?.beginTransaction()
                    ?.replace(
                        R.id.content_frame,
                        FragmentFactory.create(ViewURI.FRAGMENT_FEEDBACK_CONFIRMATION)
                    )
                    ?.commit()
            }
            // A cancelled pick gives a non-OK result and is ignored.
            2031 -> if (resultCode == Activity.RESULT_OK) {
                handlePickedImage(intent)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; a denial or an empty result (for example, an
        // interrupted request) does nothing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            when (requestCode) {
                3001 -> sendMail()
                3048 -> pickImage()
            }
        }
    }

    override fun onClick(view: View?) {
        // Tapping the background layout hides the keyboard and clears focus from the comment box.
        if (view?.id == R.id.fragment_feedback_layout) {
            dismissKeyboard()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentUx5FeedbackFormBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_ux5_feedback_form, container, false)
        // Lets bound LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Exposes this fragment to the layout's bindings, so they can call its public methods such
        // as pickImage, clearImages, submitFeedback and closeScreen.
        binding.handler = this

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.feedbackState().observe(viewLifecycleOwner, feedbackObserver)

        scrollView = binding.root.findViewById(R.id.fragment_feedback_scrollview)
        closeButton = binding.root.findViewById(R.id.fragment_feedback_close_button)
        sliderView = binding.root.findViewById(R.id.ux5_feedback_widget_valet_rating_slider)
        // The slider runs from 0 to 10 and starts in the middle at 5.
        sliderView.min = 0
        sliderView.max = 10
        sliderView.progress = 5
        commentEditText = binding.root.findViewById(R.id.fragment_feedback_comment_editText)
        screenshotTextView = binding.root.findViewById(R.id.fragment_feedback_screenshot_textView)
        addScreenshotTextView = binding.root.findViewById(R.id.fragment_feedback_add_screenshot_textView)
        sendButton = binding.root.findViewById(R.id.fragment_feedback_send_button)
        linearLayoutImageHolder = binding.root.findViewById(R.id.fragment_feedback_linearlayout_image_holder)
        constraintView = binding.root.findViewById(R.id.fragment_feedback_layout)

        constraintView.setOnClickListener(this)

        // Animate layout changes inside the scroll view
        scrollView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // The cast assumes the fragment is attached; with no context, the null result fails the
        // cast.
        maxEditTextHeight = context?.resources?.getDimensionPixelSize(R.dimen.feedback_max_edit_text_height) as Int

        commentEditText.setOnEditTextFocusedListener(this)
        // Only onTextChanged does work; the other two TextWatcher methods are required by the
        // interface.
        commentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke re-posts the state, so the send button's enabled state is
                // re-evaluated as the comment is typed.
                viewModel.feedbackState().postValue(viewModel.feedbackState().value)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        return binding.root
    }

    override fun onTextEdited(vocToggleableInput: VOCToggleableInput, text: String) {
        // Re-posts the state so the observer re-evaluates canSend() after a toggleable input's
        // text changes.
        viewModel.feedbackState().postValue(viewModel.feedbackState().value)
    }

    override fun onToggled(vocToggleableInput: VOCToggleableInput, checked: Boolean) {
        // Toggling an input hides the keyboard, using that input as the window-token source.
        KeyboardHelper().hideKeyboard(activity, vocToggleableInput)
    }

    override fun onFinishInput(vocToggleableInput: VOCToggleableInput) {
        // Nothing
    }
}
