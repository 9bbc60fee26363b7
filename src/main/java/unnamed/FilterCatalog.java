package unnamed;

import dralatec.videoeffects.videofilters.R;

/**
 * The rules of the GPU filter library that the editor offers: one adjustment per edit tab (base,
 * min and max value), and the filter choices, of which choice 0 is none.
 */
public class FilterCatalog {

    public static final FilterEffect[] filters = {
            new FilterEffect(R.drawable.ic_brightness, "Brightness", "@adjust brightness %.2f", 0f, -1f, 1f),
            new FilterEffect(R.drawable.ic_contrast, "Contrast", "@adjust contrast %.2f", 1f, 0.2f, 3f),
            new FilterEffect(R.drawable.ic_saturation, "Saturation", "@adjust saturation %.2f", 1f, 0f, 3f),
            new FilterEffect(R.drawable.ic_vignette, "Vignette", "@vignette %.2f %.2f", 0.9f, 0.1f, 1f)
    };

    public static final FilterEffect[] filterChoices = {
            new FilterEffect(R.drawable.filter_none, "None", "", true),
            new FilterEffect(R.drawable.filter_mono, "Mono", "@adjust saturation 0", true),
            new FilterEffect(R.drawable.filter_warm, "Warm", "@adjust whitebalance 0.4 1", true),
            new FilterEffect(R.drawable.filter_cool, "Cool", "@adjust whitebalance -0.4 1", true),
            new FilterEffect(R.drawable.filter_vivid, "Vivid", "@adjust saturation 1.6 @adjust contrast 1.2", true)
    };
}
