package selveria.cfmu.chmi;

import selveria.cfmu.chmi.controller.ChmiApplicationController;

/**
 * Access to the application controller of CHMI, which the start creates.
 */
public final class ChmiAccess {
	private static volatile ChmiApplicationController chmiController;

	private ChmiAccess() {
	}

	public static ChmiApplicationController getChmiControllerInstance() {
		return chmiController;
	}

	public static void setChmiControllerInstance(ChmiApplicationController controller) {
		chmiController = controller;
	}
}
