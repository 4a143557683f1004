// Stand-in for Minecraft's ConstantInt.
package net.minecraft.util.valueproviders;

public class ConstantInt extends IntProvider {
    public final int value;

    private ConstantInt(int value) {
        this.value = value;
    }

    /**
     * Has no sample method, unlike Minecraft's ConstantInt.
     */
    public static ConstantInt of(int value) {
        return new ConstantInt(value);
    }
}
