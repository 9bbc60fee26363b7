// Stub: stands in for the RenderScript support library (not served); see README.md.
package android.support.v8.renderscript;

/**
 * Stand-in for the RenderScript support library (not served): blurs the input's pixels into the
 * output with a box blur of the given radius, run across and then down, on each channel.
 */
public class ScriptIntrinsicBlur {
    private float radius = 5f;
    private Allocation input;

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    /**
     * RenderScript takes a radius in (0, 25].
     */
    public void setRadius(float radius) {
        if (radius <= 0 || radius > 25) {
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void forEach(Allocation output) {
        int r = Math.round(radius);
        int[] across = new int[input.pixels.length];
        blur(input.pixels, across, input.width, input.height, 1, input.width, r);
        blur(across, output.pixels, input.height, input.width, input.width, 1, r);
    }

    /**
     * Averages each pixel with its r neighbours on either side along one direction; lines are
     * count pixels long, step apart within a line and lineStep apart from line to line.
     */
    private static void blur(int[] in, int[] out, int count, int lines, int step, int lineStep, int r) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < count; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(count - 1, i + r); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    green += (c >> 8) & 0xff;
                    blue += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
            }
        }
    }

    /**
     * The script holds nothing native to free.
     */
    public void destroy() {
    }
}
