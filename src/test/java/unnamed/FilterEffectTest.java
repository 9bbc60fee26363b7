/*
 * Unit tests of how a FilterEffect turns its template and current value into a filter rule, and of
 * the catalog's first two choices.
 */
package unnamed;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FilterEffectTest {

    @Test
    public void vignetteTakesTwoValuesThatFollowItsChange() {
        FilterEffect vignette = new FilterEffect(0, "Vignette", "@vignette %.2f %.2f", 0.9f, 0.1f, 1f);
        // The second number is the current value, 0.9 at first; the first number follows it,
        // giving 1.00 here and 0.30 once the value is 0.5.
        assertEquals("@vignette 1.00 0.90", vignette.toFilterString());
        vignette.currentValue = 0.5f;
        assertEquals("@vignette 0.30 0.50", vignette.toFilterString());
        vignette.reset();
        assertEquals("@vignette 1.00 0.90", vignette.toFilterString());
    }

    @Test
    public void onlyAnEditableEffectTakesATemplateAndItIsNeverFormatted() {
        FilterEffect brightness = new FilterEffect(0, "Brightness", "@adjust brightness %.2f", 0f, -1f, 1f);
        // setTemplate is ignored while editable is false; once editable is true, the template is
        // returned as text with its %.2f left unfilled.
        brightness.setTemplate("");
        assertEquals("@adjust brightness 0.00", brightness.toFilterString());

        brightness.editable = true;
        assertEquals("@adjust brightness %.2f", brightness.toFilterString());
        brightness.setTemplate("@adjust sharpen 2");
        assertEquals("@adjust sharpen 2", brightness.toFilterString());
    }

    @Test
    public void aChoiceWithoutValuesGivesItsRuleAsItIs() {
        assertEquals("@adjust saturation 0", FilterCatalog.filterChoices[1].toFilterString());
        // The first choice and an effect built with a null template both give an empty rule.
        assertEquals("", FilterCatalog.filterChoices[0].toFilterString());
        assertEquals("", new FilterEffect(0, "none", null, true).toFilterString());
    }
}
