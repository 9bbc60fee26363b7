package unnamed;

public class TimeFormatter {
    private static TimeFormatter instance;

    public static TimeFormatter getInstance() {
        if (instance == null) {
            instance = new TimeFormatter();
        }
        return instance;
    }

    public String format(int milliseconds) {
        return MediaUtils.formatDuration(milliseconds);
    }

    /**
     * The colour as FFmpeg's pad filter reads it: 0xRRGGBB, the alpha left out.
     */
    public String formatColor(int color) {
        return String.format("0x%06X", color & 0xFFFFFF);
    }
}
