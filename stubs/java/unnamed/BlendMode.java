// Stub: stands in for the GPU filter library (not served); see README.md.
package unnamed;

/**
 * Stand-in for the GPU filter library's blend modes (the renderer is not rebuilt here).
 */
public class BlendMode {

    public enum BlendType {
        CGE_BLEND_ADDREV
    }
}
