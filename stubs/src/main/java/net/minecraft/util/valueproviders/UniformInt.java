// Stand-in for Minecraft's UniformInt.
package net.minecraft.util.valueproviders;

public class UniformInt extends IntProvider {
    public final int minInclusive;
    public final int maxInclusive;

    private UniformInt(int minInclusive, int maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    /**
     * Has no sample method here, while Minecraft's UniformInt draws a value from this range.
     */
    public static UniformInt of(int minInclusive, int maxInclusive) {
        if (maxInclusive < minInclusive) {
            throw new IllegalArgumentException("Max below min: " + maxInclusive + " < " + minInclusive);
        }
        return new UniformInt(minInclusive, maxInclusive);
    }
}
