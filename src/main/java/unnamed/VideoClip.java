package unnamed;

import java.util.ArrayList;

/**
 * A clip to export. Nothing in the app trims a clip or gives it overlays or a filter chain, so it
 * holds its path only.
 */
public class VideoClip {
    private final String path;

    public VideoClip(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTrim() {
        return false;
    }

    public float getTrimStart() {
        return 0;
    }

    public float getTrimEnd() {
        return 0;
    }

    public ArrayList<Overlay> getOverlays() {
        return new ArrayList<>();
    }

    public StringBuilder getFilterChain() {
        return null;
    }
}
