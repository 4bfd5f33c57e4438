package se.evtanor.vcc.plugins.vocwidgets

import se.evtanor.vcc.R
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A recycler view with snapping functionality.
 *
 *
 * Dragging the view vertically changes its top margin, which snaps to the minimum, center or maximum
 * margin when the finger is lifted.
 */
open class VOCRecyclerView : RecyclerView {

	/**
	 * SNAP_UP_CENTER_DOWN snaps to minMargin, half of recyclerHeight or maxMargin. SNAP_UP_DOWN
	 * snaps to 0 or maxMargin.
	 */
	enum class RecyclerViewType {
		SNAP_UP_CENTER_DOWN,
		SNAP_UP_DOWN
	}

	interface MovingListener {
		fun onMoved(top: Float, topDiff: Float)
	}

	companion object {
		/**
		 * scrollDirection stays 0 until the first vertical drag move sets it.
		 */
		private const val SCROLL_DIRECTION_UP = 1
		private const val SCROLL_DIRECTION_DOWN = 2
	}

	private var scrollDirection = 0
	private var downY: Float = 0.toFloat()
	private var downX: Float = 0.toFloat()

	// Flag set when we detect vertical drag.
	private var verticalDragging: Boolean = false
	/**
	 * Pixels the finger must travel from the down point before a gesture counts as a vertical or
	 * horizontal drag.
	 */
	private var moveThreshold: Int = 0

	// Flag set when we detect horizontal drag.
	private var horizontalDragging: Boolean = false

	private var recyclerHeight: Int = 0

	/**
	 * The top from the first layout pass. It is never updated afterwards.
	 */
	var originalTop: Int = 0
		private set
	private var previousTop: Int = 0

	/**
	 * Smallest top margin of this recycler view.
	 */
	private var minMargin: Int = 0

	/**
	 * Largest top margin of this recycler view.
	 */
	private var maxMargin: Int = 0

	var snapToCenter = true

	/**
	 * Return the centerY of the recycler view
	 *
	 * @return The centerY of the recycler view
	 */
	val centerSize: Int
		get() = recyclerHeight / 2

	private var recyclerViewType = RecyclerViewType.SNAP_UP_CENTER_DOWN

	private var movingListener: MovingListener? = null

	private var horizontalSupport: Boolean = false

	private var layoutInitialized = false

	private var moving: Boolean = false

	private var scrollEnabled = true

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		initialize()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
		initialize()
	}

	/**
	 * @param topMargin Margin from top of this recycler view.
	 * @return The snap position given top margin from top and moving [scrollDirection].
	 */
	private fun snapMargin(topMargin: Int): Int {
		return when (recyclerViewType) {
			RecyclerViewType.SNAP_UP_CENTER_DOWN -> snapUpCenterDown(topMargin)
			RecyclerViewType.SNAP_UP_DOWN -> snapUpDown(topMargin)
		}
	}

	/**
	 * @param topMargin Margin from top of this recycler view.
	 * @return The snap position given top margin from top and moving [scrollDirection].
	 */
	private fun snapUpCenterDown(topMargin: Int): Int {
		var top = topMargin
		if (top > maxMargin) {
			top = maxMargin
		}
		if (top < minMargin) {
			top = minMargin
		}

		// Example with recyclerHeight 1000, minMargin 100, maxMargin 800: top 400 gives 300 < 500,
		// so up snaps to 100 and down to 500, or to 800 if snapToCenter is false. Top 700 gives up
		// 500 and down 800.
		val nearestSnapPixel = if (top - minMargin < recyclerHeight / 2) {
			if (scrollDirection == SCROLL_DIRECTION_UP) minMargin else if (snapToCenter) recyclerHeight / 2 else maxMargin
		} else {
			if (scrollDirection == SCROLL_DIRECTION_UP) recyclerHeight / 2 else maxMargin
		}

		return nearestSnapPixel

	}

	/**
	 * @param topMargin Margin from top of this recycler view.
	 * @return The snap position given top margin from top and moving [scrollDirection].
	 */
	private fun snapUpDown(topMargin: Int): Int {
		// minMargin is ignored here. Any positive margin snaps to maxMargin when moving down,
		// otherwise to 0.
		val top = Math.max(topMargin, 0)
		return if (top != 0) {
			if (scrollDirection == SCROLL_DIRECTION_DOWN) maxMargin else 0

		} else top
	}

	private fun initialize() {
		val resources = context.resources
		moveThreshold = resources.getDimensionPixelSize(R.dimen.moveTreshold)

		// A default manager is installed only when none was set. It does not scroll vertically
		// while the list sits at the maximum margin or at the center.
		if (layoutManager == null) {
			layoutManager = object : LinearLayoutManager(context) {
				override fun canScrollVertically(): Boolean {
					return !isAtMaxMargin() && !isAtCenter()
				}
			}
		}
	}

	/**
	 * @return true if first line of content is at the top
	 */
	fun isAtListTop(): Boolean {
		val layoutManager = layoutManager
		return layoutManager is LinearLayoutManager && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
	}

	/**
	 * Return whether the moving is in progress.
	 */
	fun isMoving(): Boolean = moving

	/**
	 * Return whether the list is at the maximum top margin or not.
	 *
	 * @return true if the list is at the maximum top margin.
	 */
	fun isAtMaxMargin(): Boolean {
		// Requires the parent to supply MarginLayoutParams, otherwise the cast throws. The same
		// holds for the other margin accessors.
		val layoutParams = layoutParams as MarginLayoutParams
		return layoutParams.topMargin == maxMargin
	}

	fun isAtCenter(): Boolean {
		val layoutParams = layoutParams as MarginLayoutParams
		// Center means a top margin of exactly half of recyclerHeight, not a point between min and
		// max.
		return layoutParams.topMargin == recyclerHeight / 2
	}

	/**
	 * Return whether the list is at the minimum top margin or not.
	 *
	 * @return true if the list is at the minimum top margin.
	 */
	fun isAtMinMargin(): Boolean {
		val layoutParams = layoutParams as MarginLayoutParams
		return layoutParams.topMargin == minMargin
	}

	/**
	 * maxMargin always shrinks. minMargin and the current margin shift only in the detailed view,
	 * keeping the list at the same offset from minMargin. growMargins reverses this.
	 */
	fun shrinkMargins(indicatorHeight: Int, isDetailedView: Boolean) {
		maxMargin -= indicatorHeight
		val layoutParams = layoutParams as MarginLayoutParams
		if (isDetailedView) {
			minMargin -= indicatorHeight
			layoutParams.topMargin = layoutParams.topMargin - indicatorHeight
		}
		setLayoutParams(layoutParams)
	}

	fun setTopMargin(topMargin: Int) {
		val layoutParams = layoutParams as MarginLayoutParams
		// Clamped only from above. Callers must keep the margin from going negative themselves.
		layoutParams.topMargin = Math.min(topMargin, maxMargin)
		setLayoutParams(layoutParams)
	}

	fun growMargins(indicatorHeight: Int, isDetailedView: Boolean) {
		maxMargin += indicatorHeight
		val layoutParams = layoutParams as MarginLayoutParams
		if (isDetailedView) {
			minMargin += indicatorHeight
			layoutParams.topMargin = layoutParams.topMargin + indicatorHeight
		}
		setLayoutParams(layoutParams)
	}

	/**
	 * Moves the list to the maximum top margin.
	 */
	fun snapToMaxMargin() {
		setTopMargin(maxMargin)
	}

	fun snapToCenter() {
		setTopMargin(recyclerHeight / 2)
		val layoutManager = layoutManager as LinearLayoutManager?
		layoutManager?.scrollToPositionWithOffset(0, 0)
	}

	fun snapToMinMargin() {
		setTopMargin(minMargin)
	}

	override fun dispatchTouchEvent(event: MotionEvent): Boolean {
		// Block scrolling of list, preventing it from intercepting motion events meant as moving events of the recycler.
		if (!scrollEnabled) {
			// Consuming every event means neither the list nor its children receive touches.
			return true
		}
		var topMargin = (layoutParams as MarginLayoutParams).topMargin
		if (event.pointerCount > 1) {
			// Multi-touch gestures are swallowed entirely.
			return true
		}

		// Read event values.
		val eventY = event.rawY
		val eventX = event.rawX
		val action = event.actionMasked
		when (action) {
			MotionEvent.ACTION_DOWN -> {
				downY = event.rawY
				downX = event.rawX
				verticalDragging = false
				horizontalDragging = false
			}
			MotionEvent.ACTION_MOVE -> {
				val dY = Math.abs(downY - eventY)
				val dX = Math.abs(downX - eventX)

				if (horizontalDragging && horizontalSupport) {
					return super.dispatchTouchEvent(event)
				}

				// While dragging vertically the list follows the finger by changing its top margin.
				if (verticalDragging && dY > 2.0) {
					if (downY > eventY) {
						scrollDirection = SCROLL_DIRECTION_UP
					} else if (downY < eventY) {
						scrollDirection = SCROLL_DIRECTION_DOWN
					}
					val diffY = downY - eventY
					// Resetting downY makes diffY a per-event delta, and scrollDirection reflects
					// only the latest move.
					downY = eventY

					var successfullyMoved = false
					// Check if the scroll direction is still valid
					// AND the top margin is within valid range.
					if (scrollDirection == SCROLL_DIRECTION_UP && topMargin > minMargin
						|| scrollDirection == SCROLL_DIRECTION_DOWN && isAtListTop() && topMargin < maxMargin) {
						topMargin -= diffY.toInt()
						successfullyMoved = true
					}
					if (successfullyMoved) {
						// Clamped to 0..recyclerHeight here, then setTopMargin also caps it at
						// maxMargin.
						setTopMargin(if (topMargin < 0) 0 else if (topMargin > recyclerHeight) recyclerHeight else topMargin)
						return true
					}
				}
				if (!verticalDragging && !horizontalDragging) {
					if (dY > moveThreshold) {
						// Children get a CANCEL so pending presses and scrolls stop before this
						// view takes over the drag.
						event.action = MotionEvent.ACTION_CANCEL
						super.dispatchTouchEvent(event)
						verticalDragging = true
						return true
					}
					if (dX > moveThreshold) {
						// Later moves in this gesture go to super only if horizontalSupport is
						// set.
						horizontalDragging = true
					}
				}
			}
			MotionEvent.ACTION_UP -> {
				horizontalDragging = false
				// Releasing at margin 0 does not snap.
				if (verticalDragging && topMargin != 0) {
					setTopMargin(snapMargin(topMargin))
					verticalDragging = false
				}
			}
		}
		return super.dispatchTouchEvent(event)
	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		super.onLayout(changed, left, top, right, bottom)
		if (!layoutInitialized) {
			// Don't notify about moving on first layout
			originalTop = top
			layoutInitialized = true
		} else {
			movingListener?.onMoved(top = top.toFloat(), topDiff = (top - previousTop).toFloat())
			moving = changed
		}
		previousTop = top
	}

	fun setMaxMargin(contentMinHeight: Int) {
		// Depends on recyclerHeight, so setRecyclerHeight must be called first. For example, 1000
		// - 200 gives 800.
		maxMargin = recyclerHeight - contentMinHeight
	}

	fun setMinMargin(contentMaxHeight: Int) {
		// Zero content height gives minMargin 0 rather than the full recyclerHeight. Otherwise
		// 1000 - 300 gives 700, and content taller than the view gives 0.
		if (contentMaxHeight == 0) {
			minMargin = contentMaxHeight
		} else {
			minMargin = Math.max(recyclerHeight - contentMaxHeight, 0)
		}
	}

	fun setHorizontalSupport(isSupported: Boolean) {
		horizontalSupport = isSupported
	}

	fun setMoving(moving: Boolean) {
		this.moving = moving
	}

	fun setMovingListener(movingListener: MovingListener) {
		this.movingListener = movingListener
	}

	fun setRecyclerHeight(recyclerHeight: Int) {
		this.recyclerHeight = recyclerHeight
	}

	fun setRecyclerViewType(recyclerViewType: RecyclerViewType) {
		this.recyclerViewType = recyclerViewType
	}

	fun setScrollEnabled(locked: Boolean) {
		// True enables scrolling and touch handling despite the parameter name.
		scrollEnabled = locked
	}
}
