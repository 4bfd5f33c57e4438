/*
 * Builds an instance of the given class with the given constructor arguments by forwarding to
 * ReflectionUtils.newInstance.
 */
package testsupport;

import org.apiguardian.api.API;
import org.junit.platform.commons.util.ReflectionUtils;

@API(
   since = "1.0",
   status = API.Status.MAINTAINED
)
public final class ReflectionInvoker {
   public static <T> T newInstance(Class<T> clazz, Object... args) {
      return ReflectionUtils.newInstance(clazz, args);
   }
}
