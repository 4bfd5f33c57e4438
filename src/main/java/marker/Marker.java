package marker;

import org.apiguardian.api.API;

/**
 * Marker type referenced by {@link MarkedBy}.
 */
@API(since = "5.7", status = API.Status.STABLE)
public interface Marker {
}
