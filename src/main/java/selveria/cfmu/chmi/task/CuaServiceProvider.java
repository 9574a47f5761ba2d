package selveria.cfmu.chmi.task;

import selveria.cfmu.common.iem.validation.MethodResult;

/**
 * Access to the CUA services shared by the task layers.
 */
public class CuaServiceProvider
{
	private CuaServiceProvider()
	{
	}

	/**
	 * @return the value that a CUA call returned.
	 */
	public static Object handleMethodResult(MethodResult<?> methodResult)
	{
		return methodResult.getResult();
	}
}
