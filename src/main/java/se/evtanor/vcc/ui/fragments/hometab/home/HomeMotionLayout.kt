/*
 * A MotionLayout that takes touches only over the car view, turns a short tap near either end of
 * its transition into a full transition, and reports how each transition ended. Its own listener,
 * installed on the superclass in init, forwards every event to the one set through
 * setTransitionListener. The clickRequested flag decides at completion whether onClick or a swipe
 * callback runs, and is cleared after each completed transition. While a transition runs it can
 * ask the parent to stop intercepting touches.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.motion.widget.MotionLayout
import kotlin.math.abs
import se.evtanor.vcc.R

class HomeMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Assigned in onFinishInflate; its bounds decide which touches this layout intercepts.
     */
    lateinit var carView: View

    /**
     * When true, transition start asks the parent to stop intercepting and completion allows it
     * again.
     */
    var shouldDisallowIntercept: Boolean = false

    /**
     * Last ACTION_DOWN position in this view's coordinates, compared with the ACTION_UP position
     * to detect a tap.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f

    /**
     * Run on completion: onClick after a tap, otherwise onSwipeLeft on reaching the start state
     * and onSwipeRight on reaching the end state.
     */
    var onClick: (() -> Unit)? = null
    var onSwipeLeft: (() -> Unit)? = null
    var onSwipeRight: (() -> Unit)? = null

    /**
     * Receives every event forwarded by the internal listener.
     */
    private var transitionListener: MotionLayout.TransitionListener? = null
    private val startId: Int = R.id.home_prototype_fragment_motion_layout_start
    private val endId: Int = R.id.home_prototype_fragment_motion_layout_end

    private var touchSlop = 0

    private var clickRequested = false

    override fun onFinishInflate() {
        carView = findViewById(R.id.fragment_prototype_home_constraintlayout_car)
    }

    /**
     * carView's bounds are relative to its parent, so this hit test matches the event coordinates
     * only when that parent is this layout; a null event is never intercepted.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (!isEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            event ?: return false
            isPointInView(carView, event)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (!isEnabled) {
            super.onTouchEvent(ev)
        } else {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The down still goes to MotionLayout so a drag can drive the transition.
                    downX = ev.x
                    downY = ev.y
                    super.onTouchEvent(ev)
                }

                MotionEvent.ACTION_UP -> {
                    val upX = ev.x
                    val upY = ev.y

                    // A tap within 0.05 of either end starts a transition and consumes the
                    // release; otherwise MotionLayout handles it, for example to finish a drag.
                    if (isTapGesture(
                            downX,
                            upX,
                            downY,
                            upY
                        ) && snapToEdge()
                    ) {
                        return true
                    }
                    super.onTouchEvent(ev)
                }

                else -> {
                    super.onTouchEvent(ev)
                }
            }
        }
    }

    private fun isPointInView(v: View, ev: MotionEvent): Boolean {
        return isEnabled &&
            ev.x > v.left &&
            ev.x < v.right &&
            ev.y > v.top &&
            ev.y < v.bottom
    }

    // A tap near either end of the transition starts the transition towards the other end.
    private fun snapToEdge(): Boolean {
        // Set before the progress check, so it stays true even when progress is mid-way and no
        // transition starts.
        clickRequested = true
        // Progress 0.03 moves to the end state, 0.97 to the start state, 0.5 returns false.
        return if (progress < 0.05f) {
            transitionToEnd()
            true
        } else if (progress > 0.95f) {
            transitionToStart()
            true
        } else {
            false
        }
    }

    // A touch counts as a tap when it moved no further than the touch slop on either axis.
    private fun isTapGesture(
        downX: Float,
        upX: Float,
        downY: Float,
        upY: Float,
    ): Boolean {
        // With slop 8, down (100,200) and up (105,194) give diffs 5 and 6, a tap; a down at
        // exactly 0 on either axis never counts.
        if (downX == 0f || downY == 0f) return false
        val xDiff = abs(downX - upX)
        val yDiff = abs(downY - upY)

        return xDiff <= touchSlop && yDiff <= touchSlop
    }

    private fun requestDisallowIntercept(disallow: Boolean) {
        if (shouldDisallowIntercept) {
            parent?.requestDisallowInterceptTouchEvent(disallow)
        }
    }

    /**
     * Does not call super, so the internal listener stays installed and passing null only stops
     * forwarding.
     */
    override fun setTransitionListener(transitionListener: MotionLayout.TransitionListener?) {
        this.transitionListener = transitionListener
    }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // Starts true, so the first completed transition runs onClick.
        clickRequested = true

        super.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                fromId: Int,
                toId: Int,
                transitionProgress: Float,
            ) {
                transitionListener?.onTransitionChange(motionLayout, fromId, toId, transitionProgress)
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // A completion in any state other than the start or end state runs no callback.
                val stateReset =
                    if (clickRequested) {
                        onClick
                    } else when (currentId) {
                        startId -> onSwipeLeft
                        endId -> onSwipeRight
                        else -> null
                    }
                stateReset?.invoke()
                clickRequested = false
                transitionListener?.onTransitionCompleted(motionLayout, currentId)
                requestDisallowIntercept(false)
            }

            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                fromId: Int,
                toId: Int,
            ) {
                transitionListener?.onTransitionStarted(motionLayout, fromId, toId)
                requestDisallowIntercept(true)
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                transitionProgress: Float,
            ) {
                transitionListener?.onTransitionTrigger(motionLayout, triggerId, positive, transitionProgress)
            }
        })
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    companion object
}
