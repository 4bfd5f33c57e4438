/*
 * Renders a list of chat messages in a RecyclerView, using one of three row layouts per message.
 * getItemViewType maps each message's type to a view type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder hands the message to that holder's bind.
 * Outgoing and incoming holders show an image thumbnail for five image MIME types and a link to
 * the attachment otherwise, and any message text replaces either of these. The messages list is
 * shared state: replacing it redraws every row, and each bind scans it to decide whether to show
 * the timestamp.
 */
package com.galrebex.presentation.support.ui.dalrilia.conversationpage

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.media.px as dpToPx
import app.media.formatClockTime
import app.support.resources.DrawableRes
import app.support.resources.IdRes
import app.support.resources.LayoutRes
import app.support.resources.StringRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.galrebex.presentation.support.domain.ChatMessage
import com.galrebex.presentation.support.domain.ChatMessageType

/**
 * context is used for inflation, Glide requests and string lookups; the listener receives the URL
 * when an image thumbnail is tapped.
 */
class ChatAdapter(val context: Context, val onAttachmentClickListener: AttachmentClickListener)
    : RecyclerView.Adapter<MessageViewHolder>() {

    var messages: List<ChatMessage> = ArrayList()
        set(value) {
            field = value
            // Only assignment triggers this refresh, and every row is redrawn with no diffing;
            // changing the contents of the same list object does not notify the RecyclerView.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(messages[position])
    }

    /**
     * Builds a holder for the view type returned by getItemViewType; view type 3 and any
     * unexpected value both get the system-message layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder = when (viewType) {
        TYPE_SYSTEM -> {
            val view = LayoutInflater.from(context).inflate(
                LayoutRes.chat_item_message_system, parent, false
            )
            SystemViewHolder(view)
        }
        TYPE_MY -> {
            val view = LayoutInflater.from(context).inflate(
                LayoutRes.chat_item_message_outcoming, parent, false
            )
            OutgoingViewHolder(view)
        }
        TYPE_OTHER -> {
            val view = LayoutInflater.from(context).inflate(
                LayoutRes.chat_item_message_incoming, parent, false
            )
            IncomingViewHolder(view)
        }
        else -> {
            val view = LayoutInflater.from(context).inflate(
                LayoutRes.chat_item_message_system, parent, false
            )
            SystemViewHolder(view)
        }
    }

    override fun getItemCount(): Int = messages.size

    /**
     * Outgoing maps to 1, incoming maps to 2, and every other message type maps to 3, so
     * onCreateViewHolder only receives these three values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (messages[position].type) {
            ChatMessageType.OUTGOING_MESSAGE -> TYPE_MY
            ChatMessageType.INCOMING_MESSAGE -> TYPE_OTHER
            else -> TYPE_SYSTEM
        }
    }

    /**
     * Plain row for messages that are neither incoming nor outgoing; it shows only the text, with
     * no time and no attachment.
     */
    inner class SystemViewHolder(view: View) : MessageViewHolder(view) {
        val messageText: TextView = itemView.findViewById(IdRes.txtSystemMessage)

        override fun bind(message: ChatMessage) {
            // A null text leaves the row empty.
            messageText.text = message.text
        }
    }

    /**
     * Row for the user's own messages; each bind sets the visibility of both the image and the
     * text, so a recycled row does not keep the previous message's layout.
     */
    inner class OutgoingViewHolder(view: View) : MessageViewHolder(view) {
        val messageText: TextView = itemView.findViewById(IdRes.txtMyMessage)
        val imageView: AppCompatImageView = itemView.findViewById(IdRes.imageViewOutComing)
        val timeText: TextView = itemView.findViewById(IdRes.txtMyMessageTime)

        override fun bind(message: ChatMessage) {
            val attachmentUrl = message.attachmentUrl
            // Only these five exact MIME strings get a thumbnail; any other value, including a
            // missing type, falls through to the link branch.
            when (message.attachmentType) {
                "image/png", "image/jpg","image/jpeg", "image/gif", "image/bmp" -> {
                    // Loads the thumbnail at a fixed 240 dp square with a cross-fade, shows the
                    // broken-image drawable if loading fails, and caches both the source and the
                    // resized image on disk.
                    Glide.with(context).load(message.attachmentUrl)
                            .override(240.dpToPx(),240.dpToPx())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .apply(RequestOptions().error(DrawableRes.ic_broken_image))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    // Tapping the thumbnail passes the URL to the listener; if the URL is null,
                    // the tap does nothing.
                    imageView.setOnClickListener { message.attachmentUrl?.let { onAttachmentClickListener.onAttachmentClick(it) } }
                    imageView.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the text view's layout space while the
                    // image is shown.
                    messageText.visibility = View.INVISIBLE
                }
                else -> {
                    // A non-image attachment appears as a single link whose label is a fixed
                    // string and whose target is the attachment URL; LinkMovementMethod makes the
                    // link respond to taps.
                    imageView.visibility = View.GONE
                    messageText.visibility = View.VISIBLE
                    messageText.movementMethod = LinkMovementMethod.getInstance()
                    messageText.text = Html.fromHtml(
                            "<a href=\"$attachmentUrl\">${context.getString(StringRes.dalriLia_file_attachment)}</a>",
                            Html.FROM_HTML_MODE_LEGACY
                    )
                }
            }
            // Text takes priority over any attachment: for example, an image message that also has
            // text shows only the text and hides the image, even though the Glide request above
            // has already started.
            if (message.text != null) {
                imageView.visibility = View.GONE
                messageText.visibility = View.VISIBLE
                messageText.text = message.text
            }
            timeText.text = message.time.formatClockTime()
            // The time appears only on the last outgoing message in the whole list: for [outgoing
            // A, incoming B, outgoing C], C shows its time and A does not. isLastOfType scans the
            // list on every bind.
            timeText.visibility = if (isLastOfType(adapterPosition, ChatMessageType.OUTGOING_MESSAGE)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Row for agent messages; it binds the same way as the outgoing row and also fills in an agent
     * label.
     */
    inner class IncomingViewHolder(view: View) : MessageViewHolder(view) {
        val userName: TextView = itemView.findViewById(IdRes.txtOtherUser)
        val messageText: TextView = itemView.findViewById(IdRes.txtOtherMessage)
        val imageView: AppCompatImageView = itemView.findViewById(IdRes.imageViewIncoming)
        val timeText: TextView = itemView.findViewById(IdRes.txtOtherMessageTime)

        override fun bind(message: ChatMessage) {
            val attachmentUrl = message.attachmentUrl
            when (message.attachmentType) {
                "image/png", "image/jpg","image/jpeg","image/gif", "image/bmp" -> {
                    Glide.with(context).load(message.attachmentUrl)
                            .override(240.dpToPx(),240.dpToPx())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .apply(RequestOptions().error(DrawableRes.ic_broken_image))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    imageView.setOnClickListener { message.attachmentUrl?.let { onAttachmentClickListener.onAttachmentClick(it) } }
                    imageView.visibility = View.VISIBLE
                    messageText.visibility = View.INVISIBLE
                }
                else -> {
                    imageView.visibility = View.GONE
                    messageText.visibility = View.VISIBLE
                    messageText.movementMethod = LinkMovementMethod.getInstance()
                    messageText.text = Html.fromHtml(
                            "<a href=\"$attachmentUrl\">${context.getString(StringRes.dalriLia_file_attachment)}</a>",
                            Html.FROM_HTML_MODE_LEGACY
                    )
                }
            }
            if (message.text != null) {
                imageView.visibility = View.GONE
                messageText.visibility = View.VISIBLE
                messageText.text = message.text
            }
            // The label comes from a string resource rather than from the message, so every
            // incoming row shows the same name.
            userName.text = context.getString(StringRes.dalriLia_agent_letter)
            timeText.text = message.time.formatClockTime()
            // Applies the same last-of-type rule as outgoing rows, but to incoming messages on
            // their own.
            timeText.visibility = if (isLastOfType(adapterPosition, ChatMessageType.INCOMING_MESSAGE)) View.VISIBLE else View.GONE
        }
    }

    /**
     * View type ids; only their distinctness matters, and getItemViewType and onCreateViewHolder
     * must use the same values.
     */
    private companion object {
        const val TYPE_SYSTEM: Int = 3
        const val TYPE_MY: Int = 1
        const val TYPE_OTHER: Int = 2
    }

    // True when the message at adapterPosition is the last one of the given type.
    fun isLastOfType(adapterPosition: Int, type: ChatMessageType): Boolean =
            messages.indexOf(messages.last { it.type == type }) == adapterPosition
}
