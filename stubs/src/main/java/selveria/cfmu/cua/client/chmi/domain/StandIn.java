/*
 * Stand-in for the CUA server (not available here): what its operations share (errors, copies of
 * the stored records).
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.CUAClientAdapterExceptionHelper;
import selveria.cfmu.cua.domain.atfcm.DbaError;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

final class StandIn {
	private StandIn() {
	}

	static DbaError error(String code, String description) {
		DbaError error = new DbaError();
		error.setCode(code);
		error.setDescription(description);
		error.setTimeStamp(new DateTime(System.currentTimeMillis()));
		return error;
	}

	/**
	 * @return the business exception of a query that lacks what it must give.
	 */
	static RemoteCUAException invalidQuery(String description) {
		return new RemoteCUAException(
				CUAClientAdapterExceptionHelper.formatErrorMessage(error("INVALID_QUERY", description)), true);
	}

	/**
	 * @return the error of a reply to a query naming an id that the store does not hold.
	 */
	static DbaError unknown(String kind, String id) {
		return error("UNKNOWN_" + kind.toUpperCase().replace(' ', '_'), "Unknown " + kind + " " + id);
	}

	/**
	 * @return a deep copy of a stored record, so that a reply does not share the store's objects.
	 */
	@SuppressWarnings("unchecked")
	static <T> T copy(T record) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (XMLEncoder encoder = new XMLEncoder(out)) {
			encoder.writeObject(record);
		}
		try (XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(out.toByteArray()))) {
			return (T) decoder.readObject();
		}
	}
}
