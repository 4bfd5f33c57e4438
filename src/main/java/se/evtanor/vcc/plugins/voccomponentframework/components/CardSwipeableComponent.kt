/*
 * Shows a two-page swipeable card. bind fills a ViewPager with the model's children through
 * SwipeCardAdapter, reports the start of each drag to the delegate as a SWIPE_CARD action, and on
 * finger lift snaps to page 1 or page 0 depending on the last horizontal movement.
 * recyclerViewItemAction returns this card to page 0 when a SWIPE_CARD action arrives from a model
 * whose id differs from this card's itemId. bind must have run with children before
 * resetToFirstPage or recyclerViewItemAction, since both reach the lateinit pager.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import listeners.ComponentActionListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import listeners.ComponentListener
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper

class CardSwipeableComponent internal constructor(context: Context, private val componentFactory: IComponentFactory,
                                                  private val delegate: ComponentDelegate,
                                                  container: ViewGroup?
) : AbstractComponent(context), ComponentListener, ComponentActionListener {

    private val identifier: ComponentIdentifier = ComponentIdentifier.CardSwipeable
    private val view = View.inflate(context, R.layout.view_component_card_swipeable, container)

    private var showingSecondPage = false
    private var itemId: String? = null
    /**
     * Assigned only in bind when the model has children; the page methods throw if they are called
     * before that.
     */
    private lateinit var pager: ViewPager
    /**
     * Holds the previous scroll state so that only the change into dragging is reported.
     */
    private var scrollState: Int = 0

    override fun getView(): View {
        return view
    }

    override fun bind(model: ComponentModel?) {
        if (model == null) {
            return
        }

        // Only dims the card; the touch and page listeners below are still attached for disabled
        // models.
        if (!model.isEnabled) {
            view.alpha = 0.5f
        } else {
            view.alpha = 1f
        }
        // Without children nothing is set up and itemId keeps any earlier value.
        model.children?.let { children ->
            itemId = model.id
            pager = view.findViewById(R.id.view_component_card_swipeable_viewpager)
            view.setBackgroundColor(Color.TRANSPARENT)

            val adapter = SwipeCardAdapter(context, componentFactory, delegate, children)
            pager.adapter = adapter
            val wrapper = ComponentWrapper(this, model, ActionBuilder().action(DeprecatedActionIdentifier.SWIPE_CARD).build())

            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {}

                override fun onPageScrollStateChanged(state: Int) {
                    // Fires once per drag: for IDLE to DRAGGING to SETTLING to IDLE, only the
                    // first change calls the delegate, and the next IDLE to DRAGGING calls it
                    // again.
                    if (scrollState != ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_DRAGGING) {
                        scrollState = state
                        delegate.recyclerViewItemAction(wrapper)
                    }
                    scrollState = state
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            })

            // Tracks the horizontal drag direction and snaps to the matching page on release
            pager.setOnTouchListener(object : View.OnTouchListener {
                private var previousX = 0f
                var direction = SwipeDirection.NONE

                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // ACTION_DOWN clears the direction and MOVE compares x with the previous
                    // event; an unchanged x keeps the last direction. For example, x going from
                    // 200 to 150 gives LEFT, so lifting the finger shows page 1.
                    when (event?.action) {
                        MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {
                            val x = event!!.x
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                direction = SwipeDirection.NONE
                            } else if (x < previousX) {
                                direction = SwipeDirection.LEFT
                            } else if (x > previousX) {
                                direction = SwipeDirection.RIGHT
                            }
                            previousX = x
                        }
                        // NONE falls to the right-swipe branch, so a tap without movement snaps
                        // back to page 0. The up event is consumed only when the page actually
                        // changed.
                        MotionEvent.ACTION_UP -> return if (direction == SwipeDirection.LEFT)
                            handleLeftSwipe(this@CardSwipeableComponent)
                        else
                            handleRightSwipe(this@CardSwipeableComponent)
                        else -> {
                        }
                    }
                    // Down and move events are not consumed, so the ViewPager still scrolls with
                    // the finger.
                    return false
                }
            })
        }
    }

    override fun resetToFirstPage(position: Int, offset: Int) {
        showFirstPage()
    }

    override fun recyclerViewItemAction(wrapper: ComponentWrapper?) {
        wrapper?.let { it ->
            it.data?.let { data ->
                data.actions.forEach { action ->
                    if (action.equals(DeprecatedActionIdentifier.SWIPE_CARD.name) && it.model.id != itemId) {
                        showFirstPage()
                    }
                }
            }
        }
    }

    /**
     * Smooth-scrolls to page 0 and returns whether the page changed, which decides whether onTouch
     * consumes ACTION_UP.
     */
    private fun showFirstPage(): Boolean {
        val changed = pager.currentItem != 0
        pager.setCurrentItem(0, true)
        showingSecondPage = false
        return changed
    }

    private fun showSecondPage(): Boolean {
        val changed = pager.currentItem != 1
        pager.setCurrentItem(1, true)
        showingSecondPage = true
        return changed
    }

    companion object {

        private fun handleRightSwipe(component: CardSwipeableComponent): Boolean {
            return component.showFirstPage()
        }

        private fun handleLeftSwipe(component: CardSwipeableComponent): Boolean {
            return component.showSecondPage()
        }
    }

    enum class SwipeDirection {
        NONE, LEFT, RIGHT
    }

    /**
     * Runs after the property initializers, so view is already inflated. bind later switches to
     * transparent once the model has children.
     */
    init {
        getView().setBackgroundColor(Color.BLACK)
    }
}
