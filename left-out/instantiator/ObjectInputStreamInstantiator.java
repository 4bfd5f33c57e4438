/*
 * Creates instances of a given class through the non-public static
 * ObjectInputStream.newInstance(Class, Class). The constructor finds it once and makes it
 * accessible. Each newInstance() call passes the target class with Object.class as the second
 * class and casts the result. Lookup and invocation failures become ObjenesisException.
 */
package instantiator;

import java.io.ObjectInputStream;
import java.lang.reflect.Method;

import org.objenesis.ObjenesisException;

import instantiation.Instantiator;

public class ObjectInputStreamInstantiator<T> implements Instantiator<T> {
    public final Class<T> type;
    public final Method newInstanceMethod;

    public ObjectInputStreamInstantiator(Class<T> type) {
        this.type = type;
        this.newInstanceMethod = findNewInstanceMethod();
    }

    // Hidden ObjectInputStream.newInstance(Class, Class), made accessible via reflection
    public static Method findNewInstanceMethod() {
        try {
            Class[] typeParameters = new Class[]{Class.class, Class.class};
            Method newInstanceMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", typeParameters);
            newInstanceMethod.setAccessible(true);
            return newInstanceMethod;
        } catch (RuntimeException | NoSuchMethodException e) {
            throw new ObjenesisException(e);
        }
    }

    @Override
    public T newInstance() {
        try {
            // Object.class is fixed as the second argument on every call.
            return type.cast(newInstanceMethod.invoke(null, new Object[]{type, Object.class}));
        } catch (Exception e) {
            throw new ObjenesisException(e);
        }
    }
}
