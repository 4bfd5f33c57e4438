/*
 * Base class for UI components, with helpers that resize a view to fill leftover scroll space,
 * search up the view tree, and style TextViews from resource ids, colors and theme attributes.
 * fill launches a coroutine that first resets the view's height to 0 through setViewHeight.
 * setViewHeight posts a LayoutHeightRunnable to the view and suspends until that runnable resumes
 * the continuation. Only then does fill post a second block that measures the ancestors and grows
 * the view. applyTextProps sends a TextProps value through setTextColorRes, setTextColorAttr,
 * applyTextSize and setFont, and treats negative ids as "leave unchanged".
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import app.resources.DrawableResources
import app.resources.FontLoader
import app.resources.ThemeAttrResolver
import app.resources.ThemeManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps
import se.evtanor.vcc.plugins.voctheme.Theme
import conversion.DpConverter
import se.evtanor.vcc.R

abstract class AbstractComponent(var context: Context):IComponent {

    override fun setTestDescription(testDescription: String, view: View){
        super.setTestDescription(testDescription, view)
    }

    /**
     * Suspends the caller until the posted runnable has run on the view's thread. The result is
     * true when the height was applied and false when the view had no layout params.
     */
    protected suspend fun setViewHeight(view: View?, layoutHeight: Int): Boolean {

        return suspendCoroutine { cont ->
            view?.let {
                it.post(LayoutHeightRunnable(it, this, layoutHeight, cont))
            }
        }
    }

    fun fill(view: View?, idParent:Int=R.id.fragment_component_scrollview, innerParentGrowing:Int= R.id.fragment_component_constraintLayout_inner, recyclerViewParentView:Int= R.id.fragment_component_recyclerview) {

        // The second post is queued only after the reset runnable has resumed, so the growth below
        // starts from a layoutParams height of 0.
        GlobalScope.launch {
            // Reset view height to 0
            withContext(Dispatchers.Default) {
                setViewHeight(view, 0)
            }

            // Set the view height again

            view?.also { component_view ->
                component_view.post {
                    try {
                        val layoutParams = component_view.layoutParams
                        if (layoutParams != null) {
                            val scrollView = component_view.findParentById(idParent)
                            val innerParentGrowing = component_view.findParentById(innerParentGrowing)
                            val recyclerView = component_view.findParentById(recyclerViewParentView)
 // A missing ancestor aborts with MissingHeightException, which the catch below swallows. The view
 // keeps its reset height and its visibility is not changed.
 if(scrollView == null) throw MissingHeightException()
                            val scrollViewHeight = scrollView.height

                            if(innerParentGrowing == null) throw MissingHeightException()
                            // Free space is the scroll view height minus the inner content height,
                            // with the recycler view's height added back when there is one. For
                            // example, 1000 - 700 = 300, or 1000 - 700 + 200 = 500 with a 200 px
                            // recycler.
                            val diffWithMissingHeight = if (recyclerView != null) {
                                scrollViewHeight - innerParentGrowing.height + recyclerView.height
                            } else {
                                scrollViewHeight - innerParentGrowing.height
                            }

                            // The view grows only when the free space is larger than its current
                            // height and fits within the scroll view. From a height of 0 and a
                            // diff of 300, the view becomes 300 tall and is shown.
                            if (diffWithMissingHeight > layoutParams.height && diffWithMissingHeight <= scrollViewHeight) {
                                layoutParams.height += diffWithMissingHeight
                                component_view.layoutParams = layoutParams
                                component_view.visibility = View.VISIBLE
                            }
                        }
                    }catch (e:Exception){
                        // do not set the view visibility when an Exception has occurred!!
                    }
                }
            }
        }
    }


    /**
     * Runs on the view's message queue. Each branch resumes the continuation once, which is what
     * lets setViewHeight return.
     */
    class LayoutHeightRunnable(private val view: View, private val component: AbstractComponent, private val height: Int, private val continuation: Continuation<Boolean>) : Runnable {
        override fun run() {
            val layoutParams = view.layoutParams
            if (layoutParams != null) {
                layoutParams.height = height
                view.layoutParams = layoutParams
                continuation.resume(true)
            } else {
                continuation.resume(false)
            }
        }
    }

    fun setRippleColor(view: View, colorStateList: ColorStateList){
        // Only a RippleDrawable gets the color and becomes the background. Any other drawable type
        // leaves the view's background as it was.
        var ripple =context.getDrawable(DrawableResources.recycleview_ripple)
        if(ripple is RippleDrawable){
            ripple.setColor(colorStateList)
            view.background = ripple
        }
    }

    open override fun detachFrom(testDescription: String) {
        super.detachFrom(testDescription)
    }


    class MissingHeightException():Exception()

    /**
     * The nearest ancestor of this view with the given id, or null when no ancestor has it.
     */
    protected fun View.findParentById(id: Int): View? {
        /**
         * Starts at the direct parent and climbs while the parent is a View. The search therefore
         * stops at the root ViewParent, which is not a View.
         */
        var parent = this.parent
        while (parent is View) {
            if (parent.id == id) return parent
            parent = parent.parent
        }
        return null
    }

    protected fun setTextColorAttr(textView: TextView, attrColorRes: Int){
        // A negative value means no attribute. Otherwise the attribute is resolved against the
        // context's theme to a color resource id, and that color is read.
        if(attrColorRes>=0) {
            textView.setTextColor(
                androidx.core.content.ContextCompat.getColor(
                    context,
                    ThemeAttrResolver.resolveAttributeId(context, attrColorRes)
                )
            )
        }
    }

    /**
     * Returns whether a color was applied, so the caller can tell when a negative id left the
     * current color unchanged.
     */
    protected fun setTextColorRes(textView: TextView, colorRes: Int):Boolean{
        if(colorRes>=0) {
            textView.setTextColor(context.resources.getColorStateList(colorRes))
            return true
        }
        return false
    }

    protected fun setFont(textView: TextView, font: String) {
        FontLoader.setTextViewFont(textView, font)
    }

    protected fun applyTextProps(textView: TextView, textProps: TextProps){


        // An explicit textColor wins. Otherwise a positive maxLines is used as a color resource
        // id, and failing that a positive size is used as a theme attribute id. If none is set,
        // the color is left alone.
        if(textProps.textColor!=null) {
            textView.setTextColor(textProps.textColor)
        } else if(textProps.maxLines > 0) {
            setTextColorRes(textView, textProps.maxLines)
        } else if(textProps.size > 0){
            setTextColorAttr(textView,textProps.size)
        }

            // isAllCaps only controls horizontal centering here; the text's case is not changed.
            if (textProps.isAllCaps) {
                textView.gravity = Gravity.CENTER_HORIZONTAL
            }

        applyTextSize(textView, textProps.spacing,textProps.sizeType)

        // Fonts are set only under the STANDARD theme. Other themes keep whatever font the view
        // already has.
        if(ThemeManager.instance.theme == Theme.STANDARD) {
            if (textProps.fontType == TextProps.FontType.MEDIUM) {
                setFont(textView, "volvo_sanspro_medium.otf")
            } else {
                setFont(textView, "volvo_sanspro_light.otf")
            }
        }



        textView.text = textProps.text

        // A non-negative minLines is read as a dimension resource id, and its pixel offset becomes
        // the bottom padding. The other three paddings are kept.
        if(textProps.minLines>=0)textView.setPadding(
            textView.paddingLeft,
            textView.paddingTop,
            textView.paddingRight,
            context.resources.getDimensionPixelOffset(textProps.minLines)
        )

    }

    protected fun applyTextSize(view: TextView, dimSize: Int, type: TextProps.SizeType){

        if(dimSize>=0) {
            val spacingPixels =
                context.resources.getDimension(dimSize)
            // getDimension returns pixels, so DpConverter converts the value to sp or dp,
            // depending on type, before it is assigned to textSize. A negative dimSize leaves the
            // size untouched.
            if (type == TextProps.SizeType.SP) {
                view.textSize =
                    DpConverter().pxToSp(spacingPixels, context)
            } else {
                view.textSize =
                    DpConverter().pxToDp(spacingPixels, context)
            }
        }
    }
}
