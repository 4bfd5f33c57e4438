/*
 * Exposes one static check that passes the class to ReflectionUtils.b0 and returns its boolean
 * result.
 */
package testsupport;

import org.apiguardian.api.API;
import org.junit.platform.commons.util.ReflectionUtils;

@API(
   since = "1.4",
   status = API.Status.MAINTAINED
)
public final class ClassChecks {
   public static boolean isSupportedClass(Class<?> clazz) {
      return ReflectionUtils.b0(clazz);
   }
}
