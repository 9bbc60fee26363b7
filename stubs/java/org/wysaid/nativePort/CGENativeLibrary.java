// Stub: stands in for the GPU filter library (not served); see README.md.
package org.wysaid.nativePort;

/**
 * Stand-in for the GPU filter library's blend modes (the renderer is not rebuilt here).
 */
public class CGENativeLibrary {

    public enum TextureBlendMode {
        CGE_BLEND_ADDREV
    }
}
