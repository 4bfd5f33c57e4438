/*
 * Node holding an HTML entity's literal text; the no-argument constructor leaves the literal null.
 */
package markdown.node;

/**
 * An HTML entity.
 */
public class HtmlEntity extends Node {
    public String literal;

    public HtmlEntity() {
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public HtmlEntity(String literal) {
        this.literal = literal;
    }
}
