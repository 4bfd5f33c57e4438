/*
 * Hosts the support chat screen: it inflates the page binding, sets up a bottom-anchored message
 * list and observes the view model's messages, view state and typing flag to update the UI.
 * Attachments come back through onActivityResult, where camera photos, picked PDFs and gallery
 * images become byte arrays handed to orchestrator.uploadAttachment with a MIME type. The camera
 * flow needs onCameraImagePathSet to store the photo path before its result arrives. Link taps
 * from the adapter and pausing the screen are also forwarded to orchestrator.
 */
package com.galrebex.presentation.support.ui.dalrilia.conversationpage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.appendToLiveList
import app.media.copyUriToCache
import app.media.rotateBitmapByExif
import app.support.binding.DalriLiaConversationPageBinding
import app.support.resources.StringRes
import chat.attachments.CameraImagePathListener
import com.galrebex.legacy.ui.views.VOCEditText
import com.galrebex.legacy.ui.views.VOCTextView
import com.galrebex.presentation.mvpvm.VocLoadingFragment
import com.galrebex.presentation.support.domain.ChatMessage
import com.galrebex.presentation.support.ui.utils.ViewState
import java.io.ByteArrayOutputStream

class DalriLiaConversationFragment :
    VocLoadingFragment<DalriLiaConversationPagePresenter, ConversationViewModel>(),
    AttachmentClickListener, CameraImagePathListener {
    /**
     * Assigned in setupChat only when a context is available; updateMessages writes to it on every
     * messages emission.
     */
    private lateinit var adapter: ChatAdapter
    /**
     * Set through onCameraImagePathSet and read when request code 1 returns, so the camera flow
     * must report its path first.
     */
    lateinit var currentPhotoPath: String

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DalriLiaConversationPageBinding {
        val binding = DalriLiaConversationPageBinding.inflate(layoutInflater, container, false)

        binding.apply {
            setupChat(chatRecyclerView, messageInput, userTypingIndicator)
        }

        return binding
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loadingState.setTitleDisplayed(true)
        loadingState.setTitle(getString(StringRes.contactScreen_chatButton))
        activity?.apply {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so the message bar stays
            // above it.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when (requestCode) {
            // Photo taken with the camera
            1 -> if (resultCode == Activity.RESULT_OK) {
                try {
                    // An exception anywhere in decoding, rotating, compressing or uploading, such
                    // as reading currentPhotoPath before it was set, skips the upload and shows a
                    // toast instead.
                    val originalBitmap = BitmapFactory.decodeFile(currentPhotoPath)
                    val rotatedBitmap = rotateBitmapByExif(originalBitmap, currentPhotoPath)
                    // Quality 25 is lower than the 40 used for gallery images, so camera photos
                    // are uploaded at smaller sizes.
                    val outputStream =
                        ByteArrayOutputStream().also { stream ->
                            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 25, stream)
                        }
                    orchestrator.uploadAttachment(contentType = "image/jpeg", bytes = outputStream.toByteArray())
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        getString(StringRes.dalriLia_error_uploading_images),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            // PDF picked from storage
            2 -> {
                // Runs only when the result Intent carries a URI, since resultCode is not checked
                // here; the PDF is copied into the cache and its whole content read into memory
                // before uploading.
                data?.data?.let { uri ->
                    val file = context.copyUriToCache(uri)
                    orchestrator.uploadAttachment("application/pdf", file.readBytes())
                }
            }
            // Image picked from the gallery
            3 -> {
                // Same URI guard as the PDF branch; the image is then re-encoded by
                // uploadImageFromUri.
                data?.data?.let { uri ->
                    uploadImageFromUri(uri)
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    fun uploadImageFromUri(uri: Uri) {
        // Decodes the full image through the content resolver, then re-encodes it as JPEG at
        // quality 40 whatever its source format, so a PNG is also uploaded as image/jpeg.
        val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, uri)
        val outputStream =
            ByteArrayOutputStream().also { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 40, stream)
            }
        orchestrator.uploadAttachment("image/jpeg", outputStream.toByteArray())
    }

    override fun onPause() {
        super.onPause()
        // The STOMP connection is dropped every time the fragment pauses, including when a camera
        // or picker activity is opened on top of it.
        orchestrator.disconnectStomp()
    }

    fun setupChat(
        chatRecyclerView: RecyclerView,
        messageInput: VOCEditText,
        titleView: VOCTextView,
    ) {
        context?.apply {
            // stackFromEnd anchors items to the bottom so a short conversation sits next to the
            // input bar.
            chatRecyclerView.layoutManager =
                LinearLayoutManager(this).apply { stackFromEnd = true }
            adapter = ChatAdapter(this@apply, this@DalriLiaConversationFragment)
            // Keeps up to 20 off-screen item views bound, so scrolling back to them needs no
            // rebinding.
            chatRecyclerView.setItemViewCacheSize(20)

            // onChanged fires only for whole-data change notifications, not range inserts; on each
            // one the list jumps to the newest message, e.g. with 5 items it scrolls to position
            // 4.
            adapter.registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        if (adapter.itemCount > 0) chatRecyclerView.scrollToPosition(adapter.itemCount - 1)
                    }
                },
            )
            chatRecyclerView.adapter = adapter
        }

        // Each emission replaces the adapter's list wholesale through updateMessages.
        viewData.messages.observe(viewLifecycleOwner) { updateMessages(it) }
        viewData.viewState.observe(viewLifecycleOwner) { state ->
            handleViewState(messageInput, chatRecyclerView, state)
        }
        viewData.typingIndicator.observe(viewLifecycleOwner) { isTyping ->
            setTypingIndicatorVisible(titleView, isTyping)
        }
    }

    private fun updateMessages(messages: List<ChatMessage>) {
        adapter.messages = messages
    }

    private fun handleViewState(
        messageInput: VOCEditText,
        chatRecyclerView: RecyclerView,
        state: ViewState?,
    ) {
        when (state) {
            ViewState.NEW_CONVERSATION ->
                if (chatRecyclerView.adapter?.itemCount == 0) {
                    viewData.messages.appendToLiveList(
                        orchestrator.createSystemMessage(
                            this@DalriLiaConversationFragment.getString(
                                StringRes.dalriLia_start_typing,
                            ),
                        ),
                    )
                }
            // Making the input unfocusable stops further typing but leaves any text already
            // entered.
            ViewState.CONVERSATION_CLOSED -> messageInput.isFocusable = false
            // Any state not listed here falls to the else branch and leaves the UI unchanged.
            ViewState.MESSAGE_SEND -> messageInput.text?.clear()
            ViewState.ERROR ->
                Toast.makeText(
                    context,
                    getString(StringRes.dalriLia_request_error),
                    Toast.LENGTH_SHORT,
                ).show()
            else -> Unit
        }
    }

    private fun setTypingIndicatorVisible(
        titleView: VOCTextView,
        isVisible: Boolean,
    ) {
        titleView.apply {
            if (isVisible) {
                // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not
                // shift when typing starts or stops.
                visibility = View.VISIBLE
            } else {
                visibility = View.INVISIBLE
            }
        }
    }

    override fun onCameraImagePathSet(path: String) {
        currentPhotoPath = path
    }

    override fun onAttachmentClick(url: String) {
        orchestrator.onLinkClicked(url)
    }

    companion object {
        /**
         * With a null country code the key is omitted, so getCountryCode returns null; a Bundle is
         * always set, which requireArguments in the module relies on.
         */
        fun newInstance(countryCode: String?) =
            DalriLiaConversationFragment().apply {
                arguments =
                    Bundle().apply {
                        countryCode?.let { putString("country_code", countryCode) }
                    }
            }

        fun getCountryCode(arguments: Bundle): String? = arguments.getString("country_code")
    }
}
