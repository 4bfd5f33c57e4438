/*
 * Stateless Tag, shared through its single static instance.
 */
package settings;

public class NullTag implements Tag {
    public static final NullTag instance = new NullTag();

    public static Tag getInstance() {
        return instance;
    }
}
