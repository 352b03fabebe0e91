/*
 * Defines one named int constant, ANIM_1, that callers read by name.
 */
package AsyncExecutor.res;

public final class AnimResources {
    public static final int ANIM_1=2131034112;
}
