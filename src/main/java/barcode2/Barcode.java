package barcode2;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Common interface for all kinds of supported barcodes.
 *
 */
public interface Barcode {

    /** Gets the barcode value type.  */
    int getValueType();

    /** Gets the bounding box of the detected barcode.  */
    Rect getBoundingBox();

    /** Gets the corner points of the detected barcode.  */
    Point[] getCornerPoints();

    /** Gets the barcode format.  */
    int getFormat();

    /** Gets the string representation of the encoded barcode value.  */
    String getRawValue();

}
