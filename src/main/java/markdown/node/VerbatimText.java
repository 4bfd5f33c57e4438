/*
 * Node holding text kept as a literal. It overrides toStringDetails, so Node's toString prints,
 * for example, VerbatimText{literal=abc}, or literal=null when unset.
 */
package markdown.node;

/**
 * Text contents of a node.
 */
public class VerbatimText extends Node {

    public String literal;

    public VerbatimText() {
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toStringDetails() {
        return "literal=" + literal;
    }

    public String getLiteral() {
        return literal;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }

    public VerbatimText(String literal) {
        this.literal = literal;
    }
}
