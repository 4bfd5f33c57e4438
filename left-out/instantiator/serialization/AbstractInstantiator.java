/*
 * Prepares a single shared reflective handle to ObjectInputStream's declared newObject(Class,
 * Class) method and a stream to call it on, then keeps the target type for subclasses that build
 * instances through that pair. Every constructor call runs the setup, but only the first
 * successful one does any work.
 */
package instantiator.serialization;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;

import org.objenesis.ObjenesisException;

public abstract class AbstractInstantiator<T> implements tF.a_2<T> {

    public static Method newObjectMethod;
    public static ObjectInputStream dummyStream;

    public static class DummyObjectInputStream extends ObjectInputStream {

        /**
         * The protected no-argument ObjectInputStream constructor needs no underlying stream, so
         * this instance exists only to be the receiver of the reflective call.
         */
        public DummyObjectInputStream() throws IOException {
        }
    }

    public final Class<T> type;

    public AbstractInstantiator(final Class<T> type) {
        this.type = type;
        initialize();
    }

    public static synchronized void initialize() {
        if (newObjectMethod == null) {
            try {
                Method method = ObjectInputStream.class.getDeclaredMethod("newObject", new Class[]{Class.class, Class.class});
                method.setAccessible(true);

                dummyStream = new DummyObjectInputStream();
                // The method is stored only after the stream exists, so a failure leaves
                // newObjectMethod null and the next constructor retries the whole setup.
                newObjectMethod = method;
            } catch (RuntimeException | NoSuchMethodException | IOException e) {
                throw new ObjenesisException(e);
            }
        }
    }

}
