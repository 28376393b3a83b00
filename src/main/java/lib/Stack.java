package lib;

import java.util.Vector;

/**
 * Base of the class registries: keeps the ids that classes register and runs each one's reset.
 */
public abstract class Stack {
	private final Vector ids;

	protected Stack(Vector ids) {
		this.ids = ids;
	}

	public abstract void cinitclones(int id);

	public abstract void clears(int id);

	// Re-initialises every registered class, in the order they registered.
	public final void cinitAll() {
		for (int i = 0; i < ids.size(); i++) {
			cinitclones(((Integer) ids.elementAt(i)).intValue());
		}
	}

	// Clears every registered class, the newest first.
	public final void clearAll() {
		for (int i = ids.size() - 1; i >= 0; i--) {
			clears(((Integer) ids.elementAt(i)).intValue());
		}
	}
}
