/*
 * Rebuilds a signature string from the visit calls SignatureReader makes, appending each element's
 * syntax to a StringBuilder that toString returns. The argumentState bit stack records, for each
 * nested class type, whether a '<' still needs closing. inFormals and inParameters record which
 * bracket groups are open, so calls must arrive in the order SignatureVisitor documents.
 */
package signature;

public class SignatureWriter extends SignatureVisitor {
    public final StringBuilder buffer;

    /**
     * Bit stack: visitClassType and visitInnerClassType shift it left, the low bit marks that '<'
     * was written, and endArguments writes '>' if it was and shifts back. For List<String>: 1
     * becomes 2, the '<' makes 3, String pushes 6, its end pops to 3, and the outer end writes '>'
     * and pops to 1.
     */
    public int argumentState = 1;
    public boolean inFormals;
    public boolean inParameters;

    public SignatureWriter() {
        this(new StringBuilder());
    }

    @Override
    public SignatureVisitor visitArrayType() {
        buffer.append('[');
        return this;
    }

    @Override
    public void visitBaseType(final char descriptor) {
        buffer.append(descriptor);
    }

    /**
     * No output, because the ':' written by visitFormalTypeParameter already introduces the class
     * bound.
     */
    @Override
    public SignatureVisitor visitClassBound() {
        return this;
    }

    @Override
    public void visitClassType(final String name) {
        buffer.append('L');
        buffer.append(name);
        // Pushes a new type argument state.
        argumentState <<= 1;
    }

    @Override
    public void visitEnd() {
        endArguments();
        buffer.append(';');
    }

    @Override
    public SignatureVisitor visitExceptionType() {
        buffer.append('^');
        return this;
    }

    @Override
    public void visitFormalTypeParameter(final String name) {
        if (!inFormals) {
            inFormals = true;
            buffer.append('<');
        }
        buffer.append(name);
        buffer.append(':');
    }

    @Override
    public void visitInnerClassType(final String name) {
        endArguments();
        buffer.append('.');
        buffer.append(name);
        // Pushes a new type argument state.
        argumentState <<= 1;
    }

    @Override
    public SignatureVisitor visitInterface() {
        return this;
    }

    @Override
    public SignatureVisitor visitInterfaceBound() {
        // Each interface bound adds its own ':', so a parameter with no class bound comes out as
        // T:: followed by the interface.
        buffer.append(':');
        return this;
    }

    @Override
    public SignatureVisitor visitParameterType() {
        endFormals();
        if (!inParameters) {
            inParameters = true;
            buffer.append('(');
        }
        return this;
    }

    @Override
    public SignatureVisitor visitReturnType() {
        endFormals();
        // A method with no parameters still gets '(' here, so a no-argument void method becomes
        // ()V.
        if (!inParameters) {
            buffer.append('(');
        }
        buffer.append(')');
        return this;
    }

    @Override
    public SignatureVisitor visitSuperclass() {
        endFormals();
        return this;
    }

    @Override
    public SignatureVisitor visitTypeArgumentKind(final char wildcard) {
        if ((argumentState & 1) == 0) {
            argumentState |= 1;
            buffer.append('<');
        }
        if (wildcard != '=') {
            buffer.append(wildcard);
        }
        // Once the stack's sentinel bit reaches the sign bit the int cannot nest deeper, so the
        // argument goes to a fresh writer that uses the same buffer with its own stack.
        if ((argumentState & Integer.MIN_VALUE) == 0) {
            return this;
        }
        return new SignatureWriter(buffer);
    }

    @Override
    public void visitTypeArgument() {
        if ((argumentState & 1) == 0) {
            argumentState |= 1;
            buffer.append('<');
        }
        buffer.append('*');
    }

    @Override
    public void visitTypeVariable(final String name) {
        buffer.append('T');
        buffer.append(name);
        buffer.append(';');
    }

    public final void endArguments() {
        if ((argumentState & 1) == 1) {
            buffer.append('>');
        }
        argumentState >>>= 1;
    }

    public final void endFormals() {
        if (inFormals) {
            inFormals = false;
            buffer.append('>');
        }
    }

    @Override
    public String toString() {
        return buffer.toString();
    }

    /**
     * Constructs a writer that appends to the given buffer.
     * @param stringBuilder buffer.
     */
    public SignatureWriter(final StringBuilder stringBuilder) {
        // The buffer is shared, not copied, so nested writers from visitTypeArgumentKind append in
        // sequence.
        super(589824);
        this.buffer = stringBuilder;
    }
}
