package ordered.common;

/**
 * The interface behind the Compactable protocol.
 */
public interface Compactable {
	/**
	 * Returns a new, compacted collection. The receiver is left unchanged.
	 */
	Object compact();
}
