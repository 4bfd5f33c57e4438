/*
 * Node holding plain text in a mutable literal that is null until setLiteral is called, dispatched
 * to the visitor's Text overload.
 */
package markdown.node;

/**
 * Text contents of a node.
 */
public class Text extends Node {

    public String literal;

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public String getLiteral() {
        return literal;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }
}
