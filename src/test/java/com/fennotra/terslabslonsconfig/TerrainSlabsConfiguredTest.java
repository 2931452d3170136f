package com.fennotra.terslabslonsconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each job through the stand-in host, in a JVM of its own, on the sample world.
class TerrainSlabsConfiguredTest {
    @TempDir
    Path dir;

    // Runs the host after writing the config, if given; checks its output and the config file for each line.
    void assertHost(String toml, String... lines) throws Exception {
        Path config = Files.createDirectories(dir.resolve("config")).resolve("terslabslonsconfig-common.toml");
        if (toml != null) Files.writeString(config, toml);
        Process host = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "host.MixinHost",
                Path.of("stubs/sample-world.txt").toAbsolutePath().toString()).directory(dir.toFile()).redirectErrorStream(true).start();
        String output = new String(host.getInputStream().readAllBytes()).replace("minecraft:", "");
        assertEquals(0, host.waitFor(), output);
        output += Files.readString(config);
        for (String line : lines) assertTrue(output.contains(line + "\n"), output);
    }

    @Test
    void defaultConfigIsWrittenAndProcessedBiomesGetTheirSlabsAtTopLayerModification() throws Exception {
        assertHost(null, "slabs z=0 plains stone terrain_slabs:stone_slab[generated=true]", "slabs z=7 stony_shore stone air",
                "top_layer z=7 stony_shore stone terrain_slabs:stone_slab[generated=true]", "top_layer z=10 plains basalt air",
                "top_layer z=8 plains snow_block air", "top_layer z=9 stony_shore snow_block air",
                "#Biomes, that are being processed on the top_layer_modification stage.\n\t\tprocessedBiomes = [\"minecraft:stony_shore\"]",
                "blacklistedSlabs = [\"terrain_slabs:snow_slab\"]", "blacklistedBaseBlocks = [\"minecraft:snow_block\"]");
    }

    @Test
    void deltasSpareCellsBesideGeneratedSlabsMossCarpetAndSnow() throws Exception {
        assertHost(null, "deltas z=1 basalt_deltas basalt air", "deltas z=2 basalt_deltas lava air",
                "deltas z=3 basalt_deltas basalt air", "deltas z=6 basalt_deltas basalt air");
    }

    @Test
    void bakedBlacklistsAndCustomMappingsHoldInBothPasses() throws Exception {
        assertHost("config.blacklistedSlabs.blacklistedSlabs = [\"terrain_slabs:sand_slab\"]\n"
                + "config.customSlabMappings.customSlabMappings = [\"minecraft:basalt=minecraft:stone_slab\", \"minecraft:sand\", \"Not An Id=minecraft:sand\"]\n",
                "slabs z=10 plains basalt stone_slab", "top_layer z=11 plains sand air", "top_layer z=12 stony_shore sand air",
                "customSlabMappings = [\"minecraft:basalt=minecraft:stone_slab\", \"Not An Id=minecraft:sand\"]");
    }
}
