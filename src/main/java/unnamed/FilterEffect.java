/*
 * Holds one adjustable filter setting: a base value with its range, and a current value that reset
 * restores. It renders the setting into a filter string from a format template.
 */
package unnamed;

public class FilterEffect {
	public int type;
	public String name;
	public float baseValue;
	public float currentValue;
	public float minValue;
	public float maxValue;
	public boolean enabled = true;
	public boolean editable;
	private String template;

	/**
	 * The effect has no values, so toFilterString returns the template as is.
	 */
	public FilterEffect(int type, String name, String template, boolean enabled) {
		this(type, name, template, 0, 0, 0);
		this.enabled = enabled;
	}

	public FilterEffect(int type, String name, String template, float baseValue, float minValue, float maxValue) {
		this.type = type;
		this.name = name;
		this.template = template;
		this.baseValue = baseValue;
		currentValue = baseValue;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public void reset() {
		currentValue = baseValue;
	}

	public String toFilterString() {
		if (template == null) {
			return "";
		}

		// Non-editable effects with any nonzero value are formatted with currentValue. Templates
		// containing vignette take two values: 1 when currentValue equals baseValue and 0.3
		// otherwise, then currentValue. Editable effects return their template unformatted.
		if (!editable && (baseValue != 0 || minValue != 0 || maxValue != 0)) {
			if (!template.contains("vignette")) {
				return String.format(template, currentValue);
			} else {
				if (currentValue == baseValue) {
					return String.format(template, 1f, currentValue);
				} else {
					return String.format(template, 0.3f, currentValue);
				}
			}
		} else {
			return template;
		}
	}

	public void setTemplate(String template) {
		if (editable) {
			this.template = template;
		}
	}
}
