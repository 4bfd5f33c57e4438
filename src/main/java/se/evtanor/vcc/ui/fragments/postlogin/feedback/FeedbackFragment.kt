/*
 * Collects a rating, a free comment, feature and bug texts and gallery images, then sends them as
 * mail. Every edit changes the view model's feedbackState in place and then assigns the same
 * object back to it, because LiveData notifies observers on each assignment. The observer then
 * refreshes the derived flags, the attachments label and the submit button. Sending re-checks
 * validity, may first show a privacy notice and wait for its fragment result, and then launches a
 * mail intent. When the mail client returns, the confirmation screen replaces this one.
 */
package se.evtanor.vcc.ui.fragments.postlogin.feedback

import android.animation.LayoutTransition
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.core.widget.doAfterTextChanged

import com.galrebex.legacy.ui.views.VOCButton
import com.galrebex.legacy.ui.views.VOCExpandableEditText
import com.galrebex.legacy.ui.views.VOCRatingView
import com.galrebex.legacy.ui.views.VOCTextView
import com.galrebex.legacy.ui.views.VOCToggleableInput

import se.evtanor.vcc.ui.util.SelectContentActivityRegistry

import databinding.FeedbackBinding

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.evtanor.vcc.plugins.voccomponentframework.utils.FragmentManagerProvider

import app.android.extensions.hideKeyboard

import logging.Logger as Logger2

import app.feedback2.FeedbackPrivacyNoticeView

import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.FragmentFactory

/**
 * Feedback pane implementation
 *
 * Uses VOC specific style view components
 */
class FeedbackFragment(private val hideTopBar: Boolean = false) : BaseFragment(), View.OnClickListener,
  VOCRatingView.OnRatingChangeListener, VOCToggleableInput.OnInputFocusListener, VOCToggleableInput.OnFinishInputListener,
  VOCToggleableInput.OnToggleListener, VOCToggleableInput.OnTextChangeListener, VOCExpandableEditText.OnFinishEditListener,
  VOCExpandableEditText.OnEditTextFocusedListener {

  private val screenName: String = "Feedback"

  /**
   * Resolved lazily through Koin and shared with the data binding layout, so both read the same
   * feedbackState.
   */
  private val viewModel: FeedbackViewModel by viewModel()

  private val TAG = FeedbackFragment::class.java.simpleName

  private lateinit var scrollView: ScrollView
  private lateinit var titleView: TextView
  private lateinit var ratingView: VOCRatingView
  private lateinit var commentEditText: VOCExpandableEditText
  private lateinit var featureInput: VOCToggleableInput
  private lateinit var bugInput: VOCToggleableInput
  /**
   * Nullable and always accessed with safe calls.
   */
  private var submitButton: VOCButton? = null
  private var descriptionText: VOCTextView? = null
  private lateinit var privacyText: VOCTextView
  private lateinit var bottomEmptyView: View
  private lateinit var constraintView: View

  /**
   * Holds one thumbnail per saved attachment; only resetFeedback empties it.
   */
  private lateinit var linearLayoutImageHolder: LinearLayout

  /**
   * Pixel height given to an empty input when it first gains focus; zero until onCreateView reads
   * the dimension.
   */
  private var inputSpacing = 0

  /**
   * Runs after every reassignment of feedbackState and recomputes everything shown from it, so
   * handlers only need to update the data and re-emit it.
   */
  private val feedbackDataObserver = Observer<FeedbackData> { feedbackData ->
    viewModel.loading.value = feedbackData.rating > 0

    viewModel.submitted.value = feedbackData.attachments.size > 0

    descriptionText?.text = viewModel.getAttachmentsLabel()

    // The button state follows isValid, but sendFeedback checks isValid again rather than relying
    // on the button.
    submitButton?.stateEnable = feedbackData.isValid
  }

  private lateinit var selectContentActivityRegistry: SelectContentActivityRegistry

  /**
   * onCreate method where we need to register the ActivityResultRegistry for the selectContentActivityRegistry to work correctly
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Built on the activity's result registry and added as a lifecycle observer, so it follows
    // this fragment's lifecycle; this must run before pickImage is used.
    selectContentActivityRegistry = SelectContentActivityRegistry(requireActivity().activityResultRegistry)
    lifecycle.addObserver(selectContentActivityRegistry)
  }

  /**
   * Setup views and event listeners for UI
   * return the fragment UI
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The layout receives this fragment, the view model and a lifecycle owner so its binding
    // expressions can call handlers and observe LiveData.
    val binding = DataBindingUtil.inflate<FeedbackBinding>(inflater, R.layout.feedback, container, false).apply {
      listener = this@FeedbackFragment
      viewModel = this@FeedbackFragment.viewModel
      lifecycleOwner = this@FeedbackFragment
    }

    // Bound to the view lifecycle, so a recreated view does not leave a second observer attached.
    viewModel.feedbackState.observe(viewLifecycleOwner, feedbackDataObserver)

    scrollView = binding.root.findViewById(R.id.scroll_feedback)
    titleView = binding.root.findViewById(R.id.title_view)
    ratingView = binding.root.findViewById(R.id.rating_view)
    commentEditText = binding.root.findViewById(R.id.edit_text_comment)
    featureInput = binding.root.findViewById(R.id.feature_input)
    bugInput = binding.root.findViewById(R.id.bug_input)
    descriptionText = binding.root.findViewById(R.id.text_screenshot_description)
    privacyText = binding.root.findViewById(R.id.text_privacy)
    bottomEmptyView = binding.root.findViewById(R.id.bottom_empty_view)
    submitButton = binding.root.findViewById(R.id.submit_button)
    linearLayoutImageHolder = binding.root.findViewById(R.id.linear_layout_image_holder)

    // Both toggleable inputs share the same handlers, which tell them apart by comparing against
    // featureInput and bugInput.
    ratingView.ratingChangeListener = this
    commentEditText.onEditTextFocusedListener = this
    featureInput.onInputFocusListener = this
    bugInput.onInputFocusListener = this
    featureInput.onFinishInputListener = this
    bugInput.onFinishInputListener = this
    featureInput.onToggleListener = this
    bugInput.onToggleListener = this
    featureInput.onTextChangeListener = this
    bugInput.onTextChangeListener = this
    // The comment typed into the top field is the feedback's comment.
    commentEditText.doAfterTextChanged {
      viewModel.feedbackState.value?.comment = it?.toString().orEmpty()
      viewModel.feedbackState.value = viewModel.feedbackState.value
    }
    submitButton?.setOnClickListener { sendFeedback() }

    constraintView = binding.root.findViewById(R.id.feedback_content)
    // A tap on the empty background reaches onClick, which collapses and clears every input.
    constraintView.setOnClickListener(this)

    // Animates the height changes made when inputs expand or collapse.
    scrollView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

    inputSpacing = context?.resources?.getDimensionPixelSize(R.dimen.feedback_screen_expanded_height) as Int

    viewModel.privacyNoticeShown.value = hideTopBar

    return binding.root
  }

  /**
   * Stores the new rating and re-emits the state so the submit button reflects it.
   */
  override fun onRatingChanged(ratingView: VOCRatingView, rating: Int) {
    viewModel.feedbackState.value?.rating = rating
    viewModel.feedbackState.value = viewModel.feedbackState.value
  }

  /**
   * Expands only on the first focus of an empty, not yet editable input; later focus events leave
   * the layout alone.
   */
  override fun onInputFocus(toggleableInput: VOCToggleableInput) {
    if (!toggleableInput.isEditable()) {
      val text = toggleableInput.text
      if (text == null || text.isEmpty()) {
        // Collapse top input field
        commentEditText.collapse()
        // Resets only the other input, so the one being focused keeps its state.
        if (toggleableInput != featureInput) {
          featureInput.resetEditText()
        }
        if (toggleableInput != bugInput) {
          bugInput.resetEditText()
        }
        toggleableInput.setEditTextHeight(inputSpacing)
        scrollToInput(toggleableInput)
      }
    }
  }

  /**
   * Hides the spacer that scrollToInput showed.
   */
  override fun onFinishInput(toggleableInput: VOCToggleableInput) {
    bottomEmptyView.visibility = View.GONE
  }

  /**
   * Hides the keyboard on both expanding and collapsing.
   */
  override fun onToggle(vocToggleableInput: VOCToggleableInput, expanded: Boolean) {
    context?.let {
      it.hideKeyboard(vocToggleableInput)
    }
  }

  /**
   * Any input other than featureInput is treated as the bug input, which holds because only those
   * two are wired here.
   */
  override fun onTextChanged(toggleableInput: VOCToggleableInput, text: String) {
    val feedbackData = viewModel.feedbackState.value
    if (toggleableInput == featureInput) {
      feedbackData?.featureText = text
    } else {
      feedbackData?.bugText = text
    }
    viewModel.feedbackState.value = viewModel.feedbackState.value
  }

  /**
   * Mirrors onInputFocus for the comment field but leaves the toggleable inputs as they are.
   */
  override fun onEditTextFocused(expandableEditText: VOCExpandableEditText) {
    if (!expandableEditText.isExpanded()) {
      val text = expandableEditText.text
      if (text == null || text.isEmpty()) {
        expandableEditText.expandToHeight(inputSpacing)
        scrollToInput(expandableEditText)
      }
    }
  }

  override fun onFinishEdit(expandableEditText: VOCExpandableEditText) {
    bottomEmptyView.visibility = View.GONE
  }

  /**
   * Called on background taps, before picking an image and on reset; it returns all inputs to
   * their collapsed, unfocused state.
   */
  private fun clearInputs() {
    bottomEmptyView.visibility = View.GONE

    commentEditText.collapse()
    featureInput.resetEditText()
    bugInput.resetEditText()

    context?.let { it.hideKeyboard(scrollView) }

    commentEditText.clearFocus()
    featureInput.clearFocus()
    bugInput.clearFocus()
  }

  /**
   * The spacer adds room below so an input near the bottom can still scroll to the top. The post
   * delays the scroll until after layout, so inputView.top reflects the expanded height.
   */
  private fun scrollToInput(inputView: View) {
    bottomEmptyView.visibility = View.VISIBLE
    scrollView.post { scrollView.smoothScrollTo(0, inputView.top) }
    // Re-emits the state so the observer runs again after the layout change.
    viewModel.feedbackState.value = viewModel.feedbackState.value
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.feedback_content -> clearInputs()
    }
  }

  /**
   * Inputs are cleared first so the keyboard and expanded fields are gone when the picker returns;
   * only image MIME types are offered.
   */
  fun pickImage() {
    clearInputs()
    // pick an image from the gallery
    selectContentActivityRegistry.selectContent("image/*") { uri ->
      attachImage(uri)
    }
  }

  /**
   * Decodes the full image, skips it when decoding yields null, and records it only when saving
   * succeeds. The thumbnail and the attachment list therefore stay in step.
   */
  private fun attachImage(imageUri: Uri) {
    try {
      val bitmap = requireActivity().contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
      if (bitmap != null) {
        saveBitmapToFile(bitmap, File(requireActivity().cacheDir, "se.evtanor.vcc"))?.let {
          viewModel.feedbackState.value?.addAttachment(it)
          viewModel.feedbackState.value = viewModel.feedbackState.value
          addImageView(bitmap)
        }
      }
    } catch (e: FileNotFoundException) {
      // Only a missing or unreadable URI is caught here; other exceptions propagate.
      Logger2.error(TAG, e)
    }
  }

  private fun addImageView(image: Bitmap) {
    // Display chosen image in an image view
    val imageView = ImageView(activity)
    // Two pixels of padding on every side; adjustViewBounds keeps the image's aspect ratio at
    // FIT_CENTER.
    imageView.setPadding(2, 2, 2, 2)
    imageView.setImageBitmap(image)
    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    imageView.adjustViewBounds = true
    linearLayoutImageHolder.addView(imageView)
  }

  /**
   * Sends the feedback, showing the privacy notice first when it is required
   */
  fun sendFeedback() = lifecycleScope.launch {
    val feedbackData = viewModel.feedbackState.value
    if (feedbackData == null || !feedbackData.isValid) {
      return@launch
    }

    if (viewModel.isFeedbackPrivacyNoticeRequired()) {
      // We need to show the privacy notice event first
      listenPrivacyNotice { _, bundle ->
        // The notice's navigator (FeedbackNavigator.sendPrivacyNoticeResult) puts its answer under this key.
        val privacyAccepted = bundle.getBoolean("FEEDBACK_PRIVACY_NOTICE_RESULT_KEY")
        // If the notice is declined nothing happens, and the feedback stays as entered.
        if (privacyAccepted) {
          // We have registered the user has accepted, so no need to show it again
          viewModel.onFeedbackPrivacyNoticeShown()

          // Continue building the mail
          lifecycleScope.launch {
            // A new coroutine is needed because the result callback is not a suspending context.
            sendMail()
          }
        }
      }
    } else {
      // We can build the mail straight away
      sendMail()
    }
  }

  /**
   * Launches the mail client and shows the confirmation screen once it returns
   */
  private val mailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    // The result code is ignored, so the confirmation screen replaces this fragment whether or not
    // a mail was actually sent.
    FragmentManagerProvider.findFragmentManager(this)
      ?.beginTransaction()
      ?.replace(R.id.fragment_container, FragmentFactory.createFragment(ViewURI.FRAGMENT_FEEDBACK_CONFIRMATION))
      ?.commit()
  }

  private fun listenPrivacyNotice(listener: (String, Bundle) -> Unit) {
    val fragmentManager = FragmentManagerProvider.findFragmentManager(this)
    // The listener is registered before the notice is shown so the result is not missed. It is
    // tied to the view lifecycle and replaces any earlier listener for the same key.
    // The notice answers through NavigationController.navigateUp(bundle), which the app's navigator hands on as
    // the fragment result "NAVIGATION_BACK_RESULT".
    fragmentManager?.setFragmentResultListener("NAVIGATION_BACK_RESULT", viewLifecycleOwner) { key, bundle ->
      listener(key, bundle)
    }
    // Shown only after the listener is in place.
    showPrivacyNotice()
  }

  /**
   * Added on top rather than replacing this fragment and put on the back stack, so going back
   * removes it and returns here with the inputs intact.
   */
  private fun showPrivacyNotice() {
    FragmentManagerProvider.findFragmentManager(this)
      ?.beginTransaction()
      ?.add(R.id.fragment_container, FeedbackPrivacyNoticeView())
      ?.addToBackStack(null)
      ?.commit()
  }

  /**
   * Any exception while building or launching the intent, such as no activity able to handle it,
   * shows the missing mail client error.
   */
  private suspend fun sendMail() {
    try {
      val intent = viewModel.getEmailIntent(requireContext(), "se.evtanor.vcc")
      mailLauncher.launch(intent)
    } catch (e: Exception) {
      val error = VOCError(VOCErrorType.MailClientNotExist)
      showErrorDialog(error.errorTitle, error.errorMessage)
    }
  }

  /**
   * Save the bitmap as a JPEG file in the given folder to be attached later
   */
  private fun saveBitmapToFile(bitmap: Bitmap, destinationFolder: File): File? {
    // The folder under the cache directory is created on first use.
    destinationFolder.mkdirs()
    // A random UUID name lets several attachments coexist without overwriting each other.
    val destinationFile = File(destinationFolder, "${UUID.randomUUID()}.jpeg")
    try {
      val fileOutputStream = SentryFileOutputStream.Factory.create(FileOutputStream(destinationFile), destinationFile)
      // JPEG quality is 13 on the 0 to 100 scale, trading image detail for a small attachment.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 13, fileOutputStream)
      fileOutputStream.close()
      return destinationFile
    } catch (e: FileNotFoundException) {
      Logger2.warning(TAG, "File not found")
      Logger2.error(TAG, e)
    } catch (e: IOException) {
      Logger2.warning(TAG, "IO Exception")
      Logger2.error(TAG, e)
    }
    // Null tells attachImage that nothing was saved, so no attachment or thumbnail is added.
    return null
  }

  /**
   * Clears inputs, thumbnails and the stored feedback, then re-emits the state so the label and
   * the button update.
   */
  fun resetFeedback() {
    clearInputs()
    linearLayoutImageHolder.removeAllViews()
    viewModel.feedbackState.value?.clear()
    viewModel.feedbackState.value = viewModel.feedbackState.value
  }

  /**
   * Finishes the whole host activity, not only this fragment.
   */
  fun closeActivity() {
    activity?.finish()
  }
}
