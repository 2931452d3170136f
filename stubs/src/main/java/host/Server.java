package host;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.fennotra.terslabslonsconfig.*;
import com.google.gson.*;

import net.countered.terrainslabs.generation.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.fml.event.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

// Stand-in for the game's server: loads the mod and its config in the current folder, generates one chunk from a
// world file (line z: BIOME_ID SURFACE_BLOCK_ID SURFACE_Y, for all 16 x) and prints each stage.
public class Server {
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
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());

		var rows = Files.lines(Path.of(args[0])).map(line -> line.replaceAll("#.*", "").trim().split("\\s+")).filter(row -> row.length == 3).toList();
		var level = new WorldGenLevel();
		for (int i = 0; i < rows.size() * 16; i++) {
			var row = rows.get(i / 16);
			var surface = ForgeRegistries.BLOCKS.getValue(ResourceLocation.m_135820_(row[1])).m_49966_();
			level.biomes.put(new BlockPos(i % 16, 0, i / 16), new Holder<>(null, new ResourceKey<>(ResourceLocation.m_135820_(row[0]))));
			level.m_7731_(new BlockPos(i % 16, Integer.parseInt(row[2]), i / 16), surface, 2);
			level.heightmap.m_64249_(i % 16, Integer.parseInt(row[2]), i / 16, surface);
		}
		var origin = new BlockPos(0, 0, 0);
		new SlabFeature().m_142674_(new FeaturePlaceContext<>(level, origin, null));
		print("slabs", level, rows);
		var lava = new DeltaFeatureConfiguration(ForgeRegistries.BLOCKS.getValue(ResourceLocation.m_135820_("lava")).m_49966_());
		for (int i = 0; i < rows.size() * 16; i++) {
			var surface = level.m_5452_(Heightmap.Types.WORLD_SURFACE_WG, new BlockPos(i % 16, 0, i / 16)).m_7495_();
			if (rows.get(i / 16)[0].endsWith("basalt_deltas")) new DeltaFeature().m_142674_(new FeaturePlaceContext<>(level, surface, lava));
		}
		print("deltas", level, rows);
		// The features that biome modifiers add at top_layer_modification: placed, then configured feature, then its type.
		var data = Path.of(Server.class.getResource("/data").getPath());
		for (var modifier : Files.walk(data).filter(file -> file.getParent().endsWith("forge/biome_modifier")).toList()) {
			if (!field(modifier, "step").equals("top_layer_modification")) continue;
			var configured = field(data.resolve(field(modifier, "features").replace(":", "/worldgen/placed_feature/") + ".json"), "feature");
			var type = field(data.resolve(configured.replace(":", "/worldgen/configured_feature/") + ".json"), "type");
			ForgeRegistries.FEATURES.getValue(ResourceLocation.m_135820_(type)).m_142674_(new FeaturePlaceContext<>(level, origin, null));
		}
		print("top_layer", level, rows);
	}
	static String field(Path json, String name) throws IOException {
		return new Gson().fromJson(Files.readString(json), JsonObject.class).get(name).getAsString();
	}
	// STAGE z=Z BIOME SURFACE_STATE ABOVE_STATE, of column x=0 at the world file's surface height.
	static void print(String stage, WorldGenLevel level, List<String[]> rows) {
		for (int z = 0; z < rows.size(); z++) {
			var surface = new BlockPos(0, Integer.parseInt(rows.get(z)[2]), z);
			System.out.println(stage + " z=" + z + " " + level.m_204166_(surface).key().m_135782_() + " " + level.m_8055_(surface) + " " + level.m_8055_(surface.m_7494_()));
		}
	}
}
