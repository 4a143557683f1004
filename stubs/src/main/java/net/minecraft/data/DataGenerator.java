// Stand-in for Minecraft's net.minecraft.data.DataGenerator: holds a data run's providers and runs them into its output folder.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return this.packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            this.providers.add(provider);
        }
        return provider;
    }

    public List<DataProvider> getProviders() {
        return Collections.unmodifiableList(this.providers);
    }

    /**
     * Runs the providers one after another, in the order they were added; the first failure stops
     * the run.
     */
    public void run() {
        for (DataProvider provider : this.providers) {
            try {
                provider.run(CachedOutput.NO_CACHE).join();
            } catch (RuntimeException e) {
                throw new IllegalStateException("Data provider failed: " + provider.getName(), e);
            }
        }
    }
}
