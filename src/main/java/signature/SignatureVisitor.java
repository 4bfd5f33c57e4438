package signature;

/**
 * A Java type signature visitor.
 * The methods of this class must be called in the following order:
 * (
 * {@link #visitFormalTypeParameter visitFormalTypeParameter}
 * {@code (}{@link #visitClassBound visitClassBound}
 * {@link #visitInterfaceBound visitInterfaceBound}{@code )*
 * )*
 * (}{@link #visitParameterType visitParameterType}{@code *
 * (}{@link #visitReturnType visitReturnType}
 * {@link #visitExceptionType visitExceptionType}{@code *
 * |
 * (}{@link #visitSuperclass visitSuperclass}
 * {@link #visitInterface visitInterface}{@code *
 * |}
 * {@link #visitBaseType visitBaseType}
 * {@link #visitTypeVariable visitTypeVariable}
 * {@link #visitArrayType visitArrayType}{@code )}.
 */
public abstract class SignatureVisitor {

    /**
     * Holds one of the values accepted by the constructor and never changes.
     */
    public final int api;

    /**
     * Constructs a new {@link SignatureVisitor}.
     *
     * @param api the API version implemented by this visitor. Must be one
     *            of the supported API versions.
     */
    public SignatureVisitor(final int api) {
        // Only these exact values are accepted. Any other int, including 0, is rejected.
        if (api != 589824
                && api != 524288
                && api != 458752
                && api != 393216
                && api != 327680
                && api != 262144
                && api != 17432576) {
            throw new IllegalArgumentException("Unsupported api " + api);
        }
        this.api = api;
    }

    /**
     * Visits a formal type parameter.
     *
     * @param name the name of the formal parameter.
     */
    public void visitFormalTypeParameter(final String name) {}

    /**
     * Visits the class bound of the last visited formal type parameter.
     *
     * @return a non null visitor to visit the signature of the class bound.
     */
    public SignatureVisitor visitClassBound() {
        // The default visitXxx methods that return a visitor return this. A subclass overriding
        // only some of them then receives nested callbacks on the same instance. SignatureReader
        // calls the result without a null check.
        return this;
    }

    /**
     * Visits an interface bound of the last visited formal type parameter.
     *
     * @return a non null visitor to visit the signature of the interface bound.
     */
    public SignatureVisitor visitInterfaceBound() {
        return this;
    }

    /**
     * Visits the type of a method parameter.
     *
     * @return a non null visitor to visit the signature of the parameter type.
     */
    public SignatureVisitor visitParameterType() {
        return this;
    }

    /**
     * Visits the return type of the method.
     *
     * @return a non null visitor to visit the signature of the return type.
     */
    public SignatureVisitor visitReturnType() {
        return this;
    }

    /**
     * Visits the type of a method exception.
     *
     * @return a non null visitor to visit the signature of the exception type.
     */
    public SignatureVisitor visitExceptionType() {
        return this;
    }

    /**
     * Visits the type of the super class.
     *
     * @return a non null visitor to visit the signature of the super class
     *     type.
     */
    public SignatureVisitor visitSuperclass() {
        return this;
    }

    /**
     * Visits the type of an interface implemented by the class.
     *
     * @return a non null visitor to visit the signature of the interface type.
     */
    public SignatureVisitor visitInterface() {
        return this;
    }

    /**
     * Visits a signature corresponding to a primitive type.
     *
     * @param descriptor the descriptor of the primitive type, or 'V' for
     *                   {@code void}.
     */
    public void visitBaseType(final char descriptor) {}

    /**
     * Visits a signature corresponding to a type variable.
     *
     * @param name the name of the type variable.
     */
    public void visitTypeVariable(final String name) {}

    /**
     * Visits a signature corresponding to an array type.
     *
     * @return a non null visitor to visit the signature of the array type.
     */
    public SignatureVisitor visitArrayType() {
        return this;
    }

    /**
     * Starts the visit of a signature corresponding to a class or interface
     * type.
     *
     * @param name the internal name of the class.
     */
    public void visitClassType(final String name) {}

    /**
     * Visits an inner class.
     *
     * @param name the local name of the inner class in its enclosing class.
     */
    public void visitInnerClassType(final String name) {}

    /**
     * Visits an unbounded type argument of the last visited class or inner
     * class type.
     */
    public void visitTypeArgument() {}

    /**
     * Visits a type argument of the last visited class or inner class type.
     *
     * @param wildcard '+', '-' or '=' to denote respectively an extends, super
     *                 or no wildcard.
     * @return a non null visitor to visit the signature of the type argument.
     */
    public SignatureVisitor visitTypeArgumentKind(final char wildcard) {
        // wildcard is '+', '-' or '='. '*' arguments go to visitTypeArgument instead.
        return this;
    }

    /**
     * Visits the end of the last visited class or inner class type.
     */
    public void visitEnd() {}
}
