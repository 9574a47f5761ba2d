package selveria.cfmu.chmi.task.atfcm;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.controller.atfcm.flight.towerdeparture.TowerDepartureListQueryControllerStub;
import selveria.cfmu.chmi.model.atfcm.AtfcmError;
import selveria.cfmu.chmi.task.ServiceException;
import selveria.cfmu.chmi.task.cua.CuaClientService;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.atfcm.CUAClientAdapterExceptionHelper;
import selveria.cfmu.cua.domain.atfcm.DbaError;

import java.text.ParseException;

/**
 * Turns a RemoteCUAException or DbaError into an AtfcmError for the controller; each controller
 * type gets the same logic through its own overloads.
 */
public class AtfcmErrorHandler
{
	/**
	 * Define the error handling procedure to follow when attempting to handle an
	 * atfcm query exception. This handler is to be used for atfcm query controllers.
	 */
	public static void handleError(RemoteCUAException e,
			AtfcmQueryControllerStub<?, ?> controller) throws ServiceException
	{
		// First find out what to do with the given remote cua exception.
		if (!e.adapterBusinessException())
		{
			// In this case, consider this error to be a non business oriented error and
			// consequently the handling is left upon the query service.
			throw new ServiceException(CuaClientService.getDefaultMessage(e));
		}

		// the error returned is supposed to be a business error
		try
		{
			// Only reached for business exceptions; whatever the parse yields is reported through
			// controller.handleError rather than thrown.
			Object error = CUAClientAdapterExceptionHelper
					.parseErrorMessage(e.getMessage());
			if (error instanceof DbaError)
			{
				handleError((DbaError) error, controller);
			} else if (error instanceof String)
			{
				String errorStr = (String) error;
				// Stamped with the local time of handling, unlike the DbaError path, which keeps
				// the error's own timestamp. The flag is always true here, since the non-business
				// case has already thrown.
				AtfcmError atfcmError = new AtfcmError(DateHelper.createDateTime(System.currentTimeMillis()), errorStr,
						e.adapterBusinessException());
				controller.handleError(atfcmError);
			} else
			{
				// Incoherent type, shouldn't happen...
				AtfcmError atfcmError = new AtfcmError(DateHelper.createDateTime(System.currentTimeMillis()), 
						"Unexpected error message type '" + error.getClass().getName() + "'",
						e.adapterBusinessException());
				controller.handleError(atfcmError);
			}
		} catch (ParseException pe)
		{
			// A message that cannot be parsed is still reported to the controller instead of
			// propagating, flagged false.
			String msg = "An error occured when decoding an Atfm service error message";
			if (pe.getMessage() != null)
			{
				msg += " (" + pe.getMessage() + ")";
			}
			AtfcmError atfcmError = new AtfcmError(DateHelper.createDateTime(System.currentTimeMillis()), msg, false);
			controller.handleError(atfcmError);
		}
	}

	/**
	 * Builds "code - position - description" and drops absent parts; a null code becomes "NO ERROR
	 * CODE", so a bare error gives just that text.
	 */
	public static void handleError(DbaError error, AtfcmQueryControllerStub<?, ?> controller)
	{
		StringBuffer errorBuffer = new StringBuffer();
		errorBuffer.append(error.getCode() == null ? "NO ERROR CODE" : error
				.getCode().toString());
		if (!error.isPositionNull())
		{
			errorBuffer.append(" - ").append(error.getPosition());
		}
		if (error.getDescription() != null)
		{
			errorBuffer.append(" - ").append(error.getDescription());
		}
		// Always flagged false, and stamped with the DbaError's own timestamp.
		AtfcmError atfcmError = new AtfcmError(error.getTimeStamp(),errorBuffer.toString(), false);
		controller.handleError(atfcmError);
	}

	/**
	 * Define the error handling procedure to follow when attempting to handle an
	 * atfcm query exception. This handler is to be used for controllers dealing
	 * with tower departure lists.
	 */
	public static void handleError(RemoteCUAException e, TowerDepartureListQueryControllerStub controller)
	throws ServiceException
	{
		// First find out what to do with the given remote cua exception.
		if (!e.adapterBusinessException())
		{
			// In this case, consider this error to be a non business oriented error and
			// consequently the handling is left upon the query service.
			throw new ServiceException(CuaClientService.getDefaultMessage(e));
		}
		
		// the error returned is supposed to be a business error
		try
		{
			// Same handling as the query-controller overload above.
			Object error = CUAClientAdapterExceptionHelper
					.parseErrorMessage(e.getMessage());
			if (error instanceof DbaError)
			{
				handleError((DbaError) error, controller);
			} else if (error instanceof String)
			{
				String errorStr = (String) error;
				AtfcmError atfcmError = new AtfcmError(DateHelper.createDateTime(System.currentTimeMillis()),errorStr,
						e.adapterBusinessException());
				controller.handleError(atfcmError);
			} else
			{
				// Incoherent type, shouldn't happen...
				AtfcmError atfcmError = new AtfcmError(DateHelper.createDateTime(System.currentTimeMillis()), 
						"Unexpected error message type '" + error.getClass().getName() + "'",
						e.adapterBusinessException());
				controller.handleError(atfcmError);
			}
		} catch (ParseException pe)
		{
			String msg = "An error occured when decoding an Atfm service error message";
			if (pe.getMessage() != null)
			{
				msg += " (" + pe.getMessage() + ")";
			}
			AtfcmError atfcmError = new AtfcmError(DateHelper.createDateTime(System.currentTimeMillis()), msg, false);
			controller.handleError(atfcmError);
		}
	}

	/**
	 * Same message format as the query-controller overload above.
	 */
	public static void handleError(DbaError error, TowerDepartureListQueryControllerStub controller)
	{
		StringBuffer errorBuffer = new StringBuffer();
		errorBuffer.append(error.getCode() == null ? "NO ERROR CODE" : error
				.getCode().toString());
		if (!error.isPositionNull())
		{
			errorBuffer.append(" - ").append(error.getPosition());
		}
		if (error.getDescription() != null)
		{
			errorBuffer.append(" - ").append(error.getDescription());
		}
		AtfcmError atfcmError = new AtfcmError(error.getTimeStamp(),errorBuffer.toString(), false);
		controller.handleError(atfcmError);
	}
}
