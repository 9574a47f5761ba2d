/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * the kind of a chaotic-situation swap of the CUA interface: S swaps the slots (CTOTs) of two
 * flights, F swaps the flights' places (their CTOTs and off-block times).
 */
package selveria.cfmu.cua.domain.atfcm;

public enum SwapKind {
	S, F
}
