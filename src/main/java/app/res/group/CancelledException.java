package app.res.group;

/**
 * This class extends nothing, so it is not a Throwable and cannot be thrown.
 */
public final class CancelledException {
	public static final int res01 = 2131623936;
}
