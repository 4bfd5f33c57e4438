/*
 * Bullet list node that stores its bullet marker character, inherits the tight flag from ListBlock
 * and dispatches to the visitor.
 */
package markdown.node;

public class BulletList extends ListBlock {
    public char bulletMarker;

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public char getBulletMarker() {
        return bulletMarker;
    }

    public void setBulletMarker(char bulletMarker) {
        this.bulletMarker = bulletMarker;
    }
}
