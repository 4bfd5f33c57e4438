/*
 * Declares an empty interface whose companion object can carry extension members.
 */
package talnetec

public interface TalneTecSourceHolder {

    public companion object
}
