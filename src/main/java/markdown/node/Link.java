package markdown.node;

/**
 * A link with a destination and a title.
 */
public class Link extends Node {

    public String destination;
    public String title;

    public Link() {
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * Printed by Node.toString, for example Link{destination=/a, title=null}; null fields print
     * as the word null.
     */
    @Override
    public String toStringDetails() {
        return "destination=" + destination + ", title=" + title;
    }

    public String getDestination() {
        return destination;
    }

    public Link(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

}
