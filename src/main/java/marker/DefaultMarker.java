package marker;

import org.apiguardian.api.API;

/**
 * The default implementation of the {@link Marker} interface.
 *
 * <p>{@link #INSTANCE} is a shared instance of this class.
 */
@API(since = "5.0", status = API.Status.INTERNAL)
public class DefaultMarker implements Marker {
	/**
	 * The class declares no instance state, so one shared object serves every caller.
	 */
	public static final DefaultMarker INSTANCE = new DefaultMarker();
}
