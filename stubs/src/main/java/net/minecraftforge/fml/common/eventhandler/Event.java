/** Stand-in for Forge's Event: base of all bus events, with the canceled flag and a result. */
package net.minecraftforge.fml.common.eventhandler;

public class Event {

	public enum Result {
		DENY, DEFAULT, ALLOW
	}

	private boolean canceled = false;
	private Result result = Result.DEFAULT;

	public boolean isCancelable() {
		return hasAnnotation(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable()) {
			throw new UnsupportedOperationException("Attempted to cancel a non-cancelable event: " + getClass().getName());
		}
		canceled = cancel;
	}

	/**
	 * Lacks hasResult(), which Forge's Event gives for classes marked HasResult.
	 */
	public Result getResult() {
		return result;
	}

	public void setResult(Result value) {
		result = value;
	}

	private boolean hasAnnotation(Class<? extends java.lang.annotation.Annotation> annotation) {
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
			if (c.isAnnotationPresent(annotation)) { return true; }
		}
		return false;
	}
}
