package selveria.cfmu.chmi.task.cua;

import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.client.CUAConnection;
import selveria.cfmu.cua.client.RemoteClientContext;

import java.io.File;

/**
 * The connection of CHMI to the CUA server.
 */
public class CuaClientService {
	private static File dataFolder = new File("stubs/data");

	private static CUAConnection connection;

	private CuaClientService() {
	}

	/**
	 * Sets the folder of the CUA server stand-in's data; the next connection uses it.
	 */
	public static synchronized void setDataFolder(File folder) {
		dataFolder = folder;
		connection = null;
	}

	public static synchronized CUAConnection connect() throws RemoteCUAException {
		if (connection == null) {
			connection = new CUAConnection(dataFolder);
		}
		return connection;
	}

	public static RemoteClientContext createDefaultClientContext(String usageContext) {
		return createDefaultClientContext(usageContext, null);
	}

	public static RemoteClientContext createDefaultClientContext(String usageContext, RoutingContext routingContext) {
		return new RemoteClientContext(usageContext, routingContext);
	}

	/**
	 * @return the message to show for a non business CUA error.
	 */
	public static String getDefaultMessage(RemoteCUAException e) {
		return "CUA service failure: " + e.getMessage();
	}
}
