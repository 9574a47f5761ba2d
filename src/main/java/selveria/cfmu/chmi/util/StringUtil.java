package selveria.cfmu.chmi.util;

/**
 * Tests on strings.
 */
public final class StringUtil {
	private StringUtil() {
	}

	/**
	 * @return true when the string is null or has no character
	 */
	public static boolean isEmpty(String string) {
		return string == null || string.isEmpty();
	}

	/**
	 * @return true when the string has a character other than white space
	 */
	public static boolean isNotBlank(String string) {
		return string != null && !string.isBlank();
	}
}
