/*
 * Shows one page of a user-guide carousel. createArguments packs the page content, message id and
 * page number into the fragment's argument Bundle. Once the view is inflated, onViewCreated reads
 * the content back and bindContent fills the hero image, texts, section rows, action button and
 * tip. A click on the action button reports the page number through a UserActionHandler injected
 * with the message id.
 */
package se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.view

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import actionhandler.UserActionHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.galrebex.uiviews.VOCButton
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import se.evtanor.vcc.plugins.inappengagement.R
import se.evtanor.vcc.plugins.inappengagement.core.inappmessage.UserGuideContent
import se.evtanor.vcc.plugins.inappengagement.core.inappmessage.UserGuideSection
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import useraction.CarouselPageActionClicked

open class UserGuideCarouselPageFragment : Fragment() {
    /**
     * Resolved lazily on first use and takes the message id from the arguments as an injection
     * parameter, so the arguments must be set before the first click.
     */
    val userActionHandler by inject<UserActionHandler>(parameters = {
        val messageId = arguments.messageId
        parametersOf(messageId)
    })

    companion object {

        // These keys must match the ones read by the Bundle extensions below.
        fun createArguments(inAppMessageId: String, pageContent: UserGuideContent, pageNumber: Int): Bundle {
            return Bundle().apply {
                putString("in_app_message_id", inAppMessageId)
                putSerializable("user_guide_page_content", pageContent)
                putInt("user_guide_page_number", pageNumber)
            }
        }

        private val Bundle?.messageId: String?
            get() = this?.getString("in_app_message_id")

        // The safe cast gives null when the value is missing or of another type, and then
        // onViewCreated binds nothing.
        private val Bundle?.pageContent: UserGuideContent?
            get() = this?.getSerializable("user_guide_page_content") as? UserGuideContent

        // getInt returns 0 for an absent key, so this is null only for a null Bundle, and a
        // missing page number is reported as page 0.
        val Bundle?.pageNumber: Int?
            get() = this?.getInt("user_guide_page_number")
    }

    /**
     * Called by the action button's listener; nothing is reported when the fragment has no
     * arguments.
     */
    open fun onActionClicked() {
        val pageNumber = arguments.pageNumber
        if (pageNumber != null) {
            userActionHandler.handle(CarouselPageActionClicked(pageNumber))
        }
    }

    /**
     * Every lookup goes through requireView, which throws if there is no view yet, so this must
     * run after inflation.
     */
    fun bindContent(content: UserGuideContent) {
        Glide.with(requireContext())
            .load(content.heroImagePath)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(requireView().findViewById<ImageView>(R.id.hero_image_view))
        requireView().findViewById<VOCTextView>(R.id.title_view).text = content.title
        requireView().findViewById<VOCTextView>(R.id.message_text_view).text = content.body

        // Rows are appended and never cleared, so binding twice shows each section twice.
        addSections(content.sections)

        // The button's visibility must be set before the tip's, which reads it: when hasAction and
        // hasTip are both true, the button shows and the tip stays hidden.
        requireView().findViewById<VOCButton>(R.id.action_button).visibility = if (content.hasAction) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tip_view).visibility = if (content.hasTip && requireView().findViewById<VOCButton>(
                R.id.action_button).isVisible.not()) View.VISIBLE else View.GONE

        // With no text given, the button keeps the text it already has.
        content.primaryActionButtonText?.let {
            requireView().findViewById<VOCButton>(R.id.action_button).text = it
        }

        content.tip?.let {
            requireView().findViewById<TextView>(R.id.tip_view).text = it
        }

        requireView().findViewById<VOCButton>(R.id.action_button).setOnClickListener{
            onActionClicked()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_user_guide_carousel_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses savedInstanceState only when arguments is null.
        val content = (arguments ?: savedInstanceState).pageContent
        if (content != null) {
            bindContent(content)
        }
    }

    fun addSections(sections: List<UserGuideSection>) {
        sections.forEach { section ->
            val layout = layoutInflater.inflate(R.layout.user_guide_section_layout, requireView().findViewById<LinearLayout>(R.id.sections_layout), false)
            layout.findViewById<TextView>(R.id.section_title_view).text = section.heading
            layout.findViewById<TextView>(R.id.section_body_view).text = section.body
            requireView().findViewById<LinearLayout>(R.id.sections_layout).addView(layout)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
