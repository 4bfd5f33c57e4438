/*
 * Builds an instance of the stored type by invoking the shared newObject handle on the dummy
 * stream.
 */
package instantiator.serialization;

import java.lang.reflect.InvocationTargetException;

import org.objenesis.ObjenesisException;

public class SerializationInstantiator<T> extends AbstractInstantiator<T> {
    
    public SerializationInstantiator(final Class<T> type) {
        super(type);
    }

    @Override
    public T b() {
        try {
            // The arguments are type and Object.class; reflection failures and a result of the
            // wrong class both surface as ObjenesisException.
            return type.cast(newObjectMethod.invoke(dummyStream, new Object[] {type, Object.class}));
        } catch (RuntimeException | IllegalAccessException | InvocationTargetException e) {
            throw new ObjenesisException(e);
        }
    }

}
