package selveria.cfmu.chmi.task;

import selveria.cfmu.chmi.task.cua.CuaClientService;
import selveria.cfmu.common.iem.Dataset;
import selveria.cfmu.common.iem.validation.MethodResult;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.client.RemoteClientContext;

/**
 * Access to the CUA services shared by the task layers.
 */
public class CuaServiceProvider {
	private CuaServiceProvider() {
	}

	/**
	 * @return the value that a CUA call returned.
	 */
	public static Object handleMethodResult(MethodResult<?> methodResult) {
		return methodResult.getResult();
	}

	/**
	 * @return every dataset that the CUA server offers, null when it offers none.
	 */
	public static Dataset[] retrieveAllDatasets(String usageContext) throws RemoteCUAException {
		RemoteClientContext context = CuaClientService.createDefaultClientContext(usageContext);
		return (Dataset[]) handleMethodResult(CuaClientService.connect().retrieveAllDatasets(context));
	}
}
