/*
 * One int constant in its own class, with no methods or state.
 */
package app.res.group;

/**
 * A mipmap resource id.
 */
public final class MipmapIds {
	public static final int res01 = 2131623936;
}
