package selveria.cfmu.chmi.model;

import selveria.cfmu.cua.domain.env.DataRelease;
import selveria.cfmu.cua.domain.env.DataReleaseKind;
import selveria.cfmu.cua.domain.env.MajorDataRelease;

/**
 * A data release of the environment that CHMI can work on: its kind and its major data release.
 */
public class ChmiDataRelease {
	private final DataReleaseKind kind;

	private final MajorDataRelease mdr;

	public ChmiDataRelease(DataRelease dataRelease) {
		this.kind = dataRelease.getKind();
		this.mdr = dataRelease.getMdr();
	}

	public DataReleaseKind getKind() {
		return kind;
	}

	public MajorDataRelease getMdr() {
		return mdr;
	}
}
