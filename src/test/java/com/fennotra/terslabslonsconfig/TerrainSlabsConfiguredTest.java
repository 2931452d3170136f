/*
 * Integration tests that start host.MixinHost in a child JVM on the sample world and match its
 * printed stage lines and saved TOML config; each test passes assertHost TOML text, or null for no
 * file, plus the lines it needs.
 */
package com.fennotra.terslabslonsconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TerrainSlabsConfiguredTest {
    @TempDir
    Path dir;

    // Runs the host in a JVM of its own on the sample world; finds each line in its output or config file.
    void assertHost(String toml, String... lines) throws Exception {
        Path config = Files.createDirectories(dir.resolve("config")).resolve("terslabslonsconfig-common.toml");
        if (toml != null) Files.writeString(config, toml);
        // The world path is made absolute because the child runs in the temp dir, where its config
        // folder is resolved.
        Process host = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "host.MixinHost",
                Path.of("stubs/sample-world.txt").toAbsolutePath().toString()).directory(dir.toFile()).redirectErrorStream(true).start();
        // Output is read to its end before waitFor so that a child blocked on a full pipe cannot
        // hang the test; stderr is merged in, so it shows in the assertion message.
        String output = new String(host.getInputStream().readAllBytes());
        assertEquals(0, host.waitFor(), output);
        // The saved config is appended so its lines can be matched too, and minecraft: prefixes
        // are stripped so expected ids are bare.
        output = (output + Files.readString(config)).replace("minecraft:", "");
        for (String line : lines) assertTrue(output.contains(line + "\n"), output);
    }

    @Test
    void defaultConfigIsWrittenProcessedBiomesWaitForTopLayerAndDeltasSpareSlabsMossAndSnow() throws Exception {
        assertHost(null, "slabs z=7 stony_shore stone air",
                "top_layer z=7 stony_shore stone terrain_slabs:stone_slab[generated=true]", "top_layer z=8 plains snow_block air",
                "top_layer z=9 stony_shore snow_block air", "top_layer z=10 plains basalt air", "deltas z=1 basalt_deltas basalt air",
                "deltas z=2 basalt_deltas lava air", "deltas z=3 basalt_deltas basalt air", "deltas z=6 basalt_deltas basalt air",
                "#Format: 'modid:block=modid:slab'", "processedBiomes = [\"stony_shore\"]");
    }

    @Test
    void blacklistedSlabsAndCustomMappingsHoldInBothPasses() throws Exception {
        assertHost("config.blacklistedSlabs.blacklistedSlabs = [\"terrain_slabs:sand_slab\"]\n"
                + "config.customSlabMappings.customSlabMappings = [\"basalt=stone_slab\", \"sand\", \"sand=stone\"]\n",
                "slabs z=10 plains basalt stone_slab", "top_layer z=11 plains sand air", "top_layer z=12 stony_shore sand air",
                "customSlabMappings = [\"basalt=stone_slab\", \"sand=stone\"]");
    }
}
