package signature;

/**
 * A Java signature parser. This class can be used to parse type, class and
 * method signatures. Each 'accept' method in this class calls the
 * corresponding visit methods in the given visitor.
 *
 */
public class SignatureReader {

    /**
     * The string is not checked here. Malformed input fails only when an accept method parses it,
     * with an index exception or an IllegalArgumentException.
     */
    public final String signature;

    /**
     * Constructs a {@link SignatureReader} for the given signature.
     *
     * @param signature A <i>FieldTypeSignature</i>, <i>ClassSignature</i> or
     *                  <i>MethodTypeSignature</i>, depending on the
     *                  'accept' method that will be called.
     */
    public SignatureReader(final String signature) {
        this.signature = signature;
    }

    /**
     * Parses the type signature that starts at the given position and makes
     * the given visitor visit it.
     *
     * @param signature current signature.
     * @param pos position.
     * @param visitor current visitor.
     * @return new position.
     */
    public static int parseType(final String signature, final int pos, final SignatureVisitor visitor) {
        // thisMultiPos starts just past the tag character. Every branch returns the index of the
        // first character after the parsed type, so callers can chain calls: "I" parsed at 0
        // returns 1.
        int thisMultiPos = pos + 1;
        final char c = signature.charAt(pos);
        switch (c) {
            case 'Z':
            // fall through
            case 'C':
            // fall through
            case 'B':
            // fall through
            case 'S':
            // fall through
            case 'I':
            // fall through
            case 'F':
            // fall through
            case 'J':
            // fall through
            case 'D':
            // fall through
            case 'V':
                visitor.visitBaseType(c);
                return thisMultiPos;
            case '[':
                // Each '[' adds one array level by recursing on the element type. "[[I" parsed at
                // 0 calls visitArrayType twice and returns 3.
                return parseType(signature, thisMultiPos, visitor.visitArrayType());
            case 'T': {
                // A type variable runs to the next ';', which is consumed. "TK;" visits "K" and
                // returns 3. With no ';' the end index is -1 and substring throws.
                final int end = signature.indexOf(';', thisMultiPos);
                visitor.visitTypeVariable(signature.substring(thisMultiPos, end));
                return end + 1;
            }
            case 'L':
                // visited is set when a name segment was already reported at its '<', so the '.'
                // or ';' after the closing '>' does not report it again.
                boolean visited = false;
                boolean inner = false;
                int start = thisMultiPos;
                for(;;) {
                    // Every character except '.', ';' and '<' belongs to the name, so the '/'
                    // separators of an internal name are kept.
                    final char c2 = signature.charAt(thisMultiPos++);
                    switch (c2) {
                        case '.':
                        // fall through
                        case ';': {
                            if (!visited) {
                                final String name = signature.substring(start, thisMultiPos - 1);
                                if (inner) {
                                    visitor.visitInnerClassType(name);
                                } else {
                                    visitor.visitClassType(name);
                                }
                            }
                            if (c2 == ';') {
                                visitor.visitEnd();
                                return thisMultiPos;
                            }
                            // After '.', the next segment is reported as an inner class name.
                            start = thisMultiPos;
                            visited = false;
                            inner = true;
                            continue;
                        }
                        case '<': {
                            final String name = signature.substring(start, thisMultiPos - 1);
                            if (inner) {
                                visitor.visitInnerClassType(name);
                            } else {
                                visitor.visitClassType(name);
                            }
                            visited = true;
                            typeArguments:
                            for(;;) {
                                // '>' ends this loop without being consumed. The outer loop reads
                                // it next and skips it as an ordinary character.
                                final char c1 = signature.charAt(thisMultiPos);
                                switch (c1) {
                                    case '>':
                                        break typeArguments;
                                    case '*':
                                        ++thisMultiPos;
                                        visitor.visitTypeArgument();
                                        break;
                                    case '+':
                                    // fall through
                                    case '-':
                                        // '+' and '-' are skipped before the bounded type is
                                        // parsed. Any other character starts a plain argument,
                                        // reported with '='.
                                        thisMultiPos = parseType(signature, thisMultiPos + 1, visitor.visitTypeArgumentKind(c1));
                                        break;
                                    default:
                                        thisMultiPos = parseType(signature, thisMultiPos, visitor.visitTypeArgumentKind('='));
                                        break;
                                }
                            }
                            break;
                        }
                        default: {
                            // just ignoring chars.
                        }
                    }
                }
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Makes the given visitor visit this generic signature.
     *
     * @param visitor the visitor that must visit this signature.
     */
    public void accept(final SignatureVisitor visitor) {
        final String signature = this.signature;
        final int len = signature.length();
        int pos = 0;
        // An empty signature throws here.
        char c = signature.charAt(pos);
        if (c == '<') {
            // pos stays one past the first character of the current parameter name. The search for
            // ':' therefore starts after the name's start, and the name is read from pos - 1.
            pos += 2;
            do {
                int end = signature.indexOf(':', pos);
                visitor.visitFormalTypeParameter(signature.substring(pos - 1, end));
                c = signature.charAt(end + 1);
                // The class bound may be empty, as in "<T::Ljava/lang/Comparable;>". Only a type
                // starting with 'L', '[' or 'T' is parsed as one.
                if (c == 'L' || c == '[' || c == 'T') {
                    pos = parseType(signature, end + 1, visitor.visitClassBound());
                } else {
                    pos = end + 1;
                }
                c = signature.charAt(pos);
                while (c == ':') {
                    pos = parseType(signature, pos + 1, visitor.visitInterfaceBound());
                    c = signature.charAt(pos);
                }
                // Step past the character that ended the bounds.
                pos++;
            } while (c != '>');
        }
        if (signature.charAt(pos) == '(') {
            // Skip ( character.
            pos++;
            while (signature.charAt(pos) != ')') {
                pos = parseType(signature, pos, visitor.visitParameterType());
            }
            // pos + 1 skips the ')'.
            pos = parseType(signature, pos + 1, visitor.visitReturnType());
            while (pos < len) {
                // pos + 1 skips the '^' that precedes each exception type.
                pos = parseType(signature, pos + 1, visitor.visitExceptionType());
            }
        } else {
            pos = parseType(signature, pos, visitor.visitSuperclass());
            // In a class signature the superclass is followed by interfaces up to the end of the
            // string.
            while (pos < len) {
                pos = parseType(signature, pos, visitor.visitInterface());
            }
        }
    }

    /**
     * Makes the given visitor visit this type signature.
     *
     * @param visitor the visitor that must visit this signature.
     */
    public void acceptType(final SignatureVisitor visitor) {
        // The whole string is read as one type. Characters after that type are ignored.
        parseType(signature, 0, visitor);
    }
}
