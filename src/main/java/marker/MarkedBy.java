package marker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apiguardian.api.API;

/**
 * Meta-annotation for annotation types and annotation parameters that
 * names the {@link Marker} implementation to use.
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.PARAMETER})
@API(since = "5.7", status = API.Status.STABLE)
public @interface MarkedBy {
	/**
	 * The {@link Marker} implementation.
	 */
	Class<? extends Marker> value();
}
