package marker;

/**
 * Parameter type that tells the builders' marker constructors apart from their public ones; only
 * null is ever passed for it.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
