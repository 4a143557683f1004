// Stand-in for Minecraft's net.minecraft.util.RandomSource: a seedable random backed by java.util.Random.
package net.minecraft.util;

/**
 * Lacks the fork and nextIntBetweenInclusive methods that Minecraft's RandomSource has.
 */
public interface RandomSource {
    static RandomSource create() {
        return new JavaRandomSource(new java.util.Random().nextLong());
    }

    static RandomSource create(long seed) {
        return new JavaRandomSource(seed);
    }

    void setSeed(long seed);

    int nextInt();

    int nextInt(int bound);

    long nextLong();

    boolean nextBoolean();

    float nextFloat();

    double nextDouble();

    double nextGaussian();
}
