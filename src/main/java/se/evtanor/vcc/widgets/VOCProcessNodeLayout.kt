/*
 * Frame layout for XML inflation that declares it draws nothing itself, leaving drawing to its
 * children.
 */
package se.evtanor.vcc.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class VOCProcessNodeLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        setWillNotDraw(true)
    }

}
