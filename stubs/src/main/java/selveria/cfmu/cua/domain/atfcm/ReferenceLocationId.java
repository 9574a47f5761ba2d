/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the id of a reference location: one of its kinds (ReferenceLocationIdAd, As, Az, Sp).
 */
package selveria.cfmu.cua.domain.atfcm;

public abstract class ReferenceLocationId {
	public enum Discriminator {
		_atfcm_ReferenceLocationIdAd, _atfcm_ReferenceLocationIdAs, _atfcm_ReferenceLocationIdAz, _atfcm_ReferenceLocationIdSp
	}

	public static Discriminator discriminator(ReferenceLocationId id) {
		return Discriminator.valueOf("_atfcm_" + id.getClass().getSimpleName());
	}
}
