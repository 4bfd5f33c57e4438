package barcode;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import geometry.MatrixTransforms;

import checks.Checks;

import barcodedata.BarcodeData;

/**
 * Wraps a detected barcode. The bounding box and corner points are mapped through the
 * matrix given to the constructor, when both are present.
 */
public class BarcodeResult {
	public final BarcodeData result;
	public final Rect boundingBox;
	public final Point[] cornerPoints;

    /**
     * result must not be null; Checks.checkNotNull runs first. matrix may be null, in which case
     * box and corners are stored exactly as the result returned them.
     */
    public BarcodeResult(BarcodeData result, Matrix matrix) {
        this.result = Checks.checkNotNull(result);
        Rect box = result.getBoundingBox();
        // Mapping needs both values. A null box stays null and is never passed to transformRect.
        if (box != null && matrix != null) {
            MatrixTransforms.transformRect(box, matrix);
        }
        this.boundingBox = box;
        Point[] corner = result.getCornerPoints();
        // Corners are mapped only when both corners and matrix are non-null. Both branches store
        // the same array reference.
        if (corner != null && matrix != null) {
            MatrixTransforms.transformPoints(corner, matrix);
            this.cornerPoints = corner;
        } else {
            this.cornerPoints = corner;
        }
    }

    /**
	 * The corner points of the barcode, mapped through the matrix if one was given.
	 */
	public Point[] getCornerPoints() {
		return cornerPoints;
	}

	/**
	 * The barcode format; 0 and values above 4096 are reported as -1.
	 */
	public int getFormat() {
		// Values up to 4096 pass through, except 0. For example, 32 gives 32, 0 gives -1 and 8192
		// gives -1. A negative value such as -5 is returned as -5.
		int format = result.getFormat();
		if (format <= 4096) {
            if (format == 0) {
                return -1;
            }
            return format;
        }
        return -1;
	}

	/**
	 * The raw string of characters encoded in the barcode.
	 */
	public String getRawValue() {
		return result.getRawValue();
	}

	/**
	 * The type of structured information encoded inside the barcode.
	 */
	public int getType() {
		return result.getValueType();
	}
}
