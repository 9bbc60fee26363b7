package unnamed;

/**
 * An image or video laid over a clip at (x, y), width x height, while enableExpression holds.
 */
public class Overlay {
    private String path;
    private boolean stillImage;
    private String filterPrefix = "";
    private int x, y, width, height;
    private String enableExpression = "";

    public String getPath() {
        return path;
    }

    public boolean isStillImage() {
        return stillImage;
    }

    public String getFilterPrefix() {
        return filterPrefix;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getEnableExpression() {
        return enableExpression;
    }
}
