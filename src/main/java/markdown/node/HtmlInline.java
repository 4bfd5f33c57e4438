/*
 * Node carrying inline HTML as a literal string set through setLiteral; it extends Node directly,
 * so setParent accepts any parent.
 */
package markdown.node;

/**
 * An HTML inline node.
 */
public class HtmlInline extends Node {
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
