/*
 * A button that sets its typeface when it is constructed, using the font file named by the
 * fontface attribute of the VOCTextView styleable, or a default light font file when that
 * attribute is absent. Each constructor calls applyFontFace after super, and FontLoader applies
 * the chosen file to the button.
 */
package se.evtanor.vcc.plugins.vocwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;
import app.resources.FontLoader;

public class VOCButton extends AppCompatButton {

    public VOCButton(Context context) {
        super(context);
        applyFontFace(context, null);
    }

    public VOCButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontFace(context, attrs);
    }

    public VOCButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFontFace(context, attrs);
    }

    private void applyFontFace(Context context, AttributeSet attrs) {
        String fontFile = "VolvoSansPro-Light.otf";
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VOCTextView);
            if (array.hasValue(R.styleable.VOCTextView_fontface)) {
                String fontName = array.getString(R.styleable.VOCTextView_fontface);
                // The attribute value gets .otf appended, so a value of Foo loads Foo.otf.
                fontFile = fontName + ".otf";
            }
            // The TypedArray must be handed back to the framework after obtainStyledAttributes,
            // once its values have been read.
            array.recycle();
        }
        FontLoader.setTextViewFont(this, fontFile);
    }
}
