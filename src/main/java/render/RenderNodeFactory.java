package render;

import android.graphics.RenderNode;

/**
 * Factory class for creating RenderNodes.
 */
public final class RenderNodeFactory {
    /**
     * Creates a new RenderNode
     *
     * @param name The debug name of the node.
     * @return A new RenderNode with the given name.
     */
    public static RenderNode createRenderNode(String name) {
        // Each call returns a new node; the name only labels it for debugging.
        return new RenderNode(name);
    }
}
