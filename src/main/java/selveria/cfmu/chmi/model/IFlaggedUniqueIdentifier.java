package selveria.cfmu.chmi.model;

/**
 * A unique identifier flagged with whether the id that it was looked up with names only this object.
 */
public interface IFlaggedUniqueIdentifier {
	boolean IsUnique();

	IUniqueIdentifier getUniqueIdentifier();
}
