/*
 * Describes a pose as 14 floats, each finite and within 0..1. defaults() and clean() always return
 * new arrays, so callers may change the result freely. clean() falls back to the defaults on any
 * invalid input.
 */
package nl.caltevel.statues;

public final class Pose {
	public static final int SIZE = 14;
	public static final float[] DEFAULT = {
		2F / 3F, 0F, 2F / 3F, 0F, 1F, .5F, 1F, .5F, .5F, .5F, .5F, .5F,
		1F,
		0F,
	};

	public static float[] defaults() {
		return DEFAULT.clone();
	}

	/** Every value must be finite and within 0..1. */
	public static boolean valid(float[] values) {
		if (values == null || values.length != SIZE) return false;
		for (float f : values)
			if (!Float.isFinite(f) || f < 0F || f > 1F) return false;
		return true;
	}

	public static float[] clean(float[] values) {
		return valid(values) ? values.clone() : defaults();
	}

	private Pose() {}
}
