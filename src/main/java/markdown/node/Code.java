/*
 * Inline code node holding its literal text, which stays null when built with the no-argument
 * constructor.
 */
package markdown.node;

/**
 * An inline code node.
 */
public class Code extends Node {

    public String literal;

    public Code() {
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public Code(String literal) {
        this.literal = literal;
    }

}
