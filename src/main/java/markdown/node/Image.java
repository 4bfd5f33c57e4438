package markdown.node;

/**
 * An image.
 */
public class Image extends Node {

    public String destination;
    public String title;

    public Image() {
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * Same details format as Link, so an image prints as Image{destination=/a, title=null}.
     */
    @Override
    public String toStringDetails() {
        return "destination=" + destination + ", title=" + title;
    }

    public String getDestination() {
        return destination;
    }

    public Image(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }
}
