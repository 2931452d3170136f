/*
 * Unlike the game's server, this builds one chunk from the world file, one row per z copied into
 * 16 columns, then runs Terrain Slabs' feature, one delta cell per basalt_deltas column and every
 * registered feature in that order, printing column x=0 after each pass.
 */
package host;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.fennotra.terslabslonsconfig.*;

import net.countered.terrainslabs.generation.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;
import net.minecraftforge.fml.event.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

// Stand-in for the game's server: loads the mod, its config and a chunk.
public class Server {
	static List<String[]> rows;
	static WorldGenLevel level = new WorldGenLevel();
	public static void main(String[] args) throws IOException {
		var context = new FMLJavaModLoadingContext(TerrainSlabsConfigured.MODID);
		new TerrainSlabsConfigured(context);
		var modBus = context.getModEventBus();
		modBus.post(new RegisterEvent());
		for (var config : context.configs()) {
			config.getSpec().load(Path.of("config", config.getFileName()));
			modBus.post(new ModConfigEvent(config));
		}
		var setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.forEach(Runnable::run);

		rows = Files.lines(Path.of(args[0])).map(line -> line.split(" ")).toList();
		for (int i = 0; i < rows.size() * 16; i++) {
			var row = rows.get(i / 16);
			level.biomes.put(new BlockPos(i % 16, 0, i / 16), new Holder<>(new ResourceKey<>(ResourceLocation.m_135820_(row[0]))));
			level.m_7731_(new BlockPos(i % 16, Integer.parseInt(row[2]), i / 16), block(row[1]), 2);
			level.heightmap.m_64249_(i % 16, Integer.parseInt(row[2]), i / 16, block(row[1]));
		}
		var origin = new BlockPos(0, 0, 0);
		new SlabFeature().m_142674_(new FeaturePlaceContext<>(level, origin, null));
		print("slabs");
		var lava = new DeltaFeatureConfiguration(block("lava"));
		for (int i = 0; i < rows.size() * 16; i++) {
			var surface = level.m_5452_(Heightmap.Types.WORLD_SURFACE_WG, new BlockPos(i % 16, 0, i / 16)).m_7495_();
			if (rows.get(i / 16)[0].equals("basalt_deltas")) new DeltaFeature().m_142674_(new FeaturePlaceContext<>(level, surface, lava));
		}
		print("deltas");
		// The mod's biome modifier adds its feature at top_layer_modification.
		ForgeRegistries.FEATURES.values().forEach(feature -> feature.m_142674_(new FeaturePlaceContext<>(level, origin, null)));
		print("top_layer");
	}
	static BlockState block(String id) { return ForgeRegistries.BLOCKS.getValue(ResourceLocation.m_135820_(id)).m_49966_(); }
	static void print(String stage) {
		for (int z = 0; z < rows.size(); z++) {
			var surface = new BlockPos(0, Integer.parseInt(rows.get(z)[2]), z);
			System.out.println(stage + " z=" + z + " " + rows.get(z)[0] + " " + level.m_8055_(surface) + " " + level.m_8055_(surface.m_7494_()));
		}
	}
}
