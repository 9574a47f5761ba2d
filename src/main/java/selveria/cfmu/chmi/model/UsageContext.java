package selveria.cfmu.chmi.model;

/**
 * The context in which CHMI is used: the user on whose behalf the tasks query the servers.
 */
public class UsageContext {
	private final String userId;

	public UsageContext(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}
}
