package selveria.cfmu.chmi.preference;

/**
 * A user preference (a colour, a description...), named by its key, and the value that it has by default.
 *
 * @param <T> the type of the preference's value
 */
public class PreferenceKey<T> {
	private final String name;

	private final T defaultValue;

	public PreferenceKey(String name, T defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public T getDefaultValue() {
		return defaultValue;
	}
}
