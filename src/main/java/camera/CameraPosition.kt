package camera

import app.geo.VolvoLatLng

/**
 * Represents the positioning of the camera with respect to the map.
 *
 * @property target the location (latitude and longitude) for the center of the map
 * @property zoom the camera zoom level
 * @property tilt the angle, in degrees, of the camera angle from the nadir (directly facing the
 *     Earth)
 * @property bearing the forward-facing direction of the camera, measured in degrees clockwise from
 *     north
 */
public class CameraPosition(
    public val target: VolvoLatLng,
    public val zoom: Float,
    public val tilt: Float,
    public val bearing: Float
) {
    /**
     * Floats are compared with compareTo rather than ==, so NaN equals NaN and 0.0f differs from
     * -0.0f. This matches Float.hashCode, so equal positions always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraPosition) return false

        if (target != other.target) return false
        if (zoom.compareTo(other.zoom) != 0) return false
        if (tilt.compareTo(other.tilt) != 0) return false
        if (bearing.compareTo(other.bearing) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, in the same order, with multiplier 31.
        var result = target.hashCode()
        result = 31 * result + zoom.hashCode()
        result = 31 * result + tilt.hashCode()
        result = 31 * result + bearing.hashCode()
        return result
    }

    override fun toString(): String {
        return "VolvoCameraPosition(target=$target, zoom=$zoom, tilt=$tilt, bearing=$bearing)"
    }
}
