package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;

// Stand-in for Minecraft's DeltaFeature: one delta cell.
public class DeltaFeature extends Feature<DeltaFeatureConfiguration> {
	public DeltaFeature() { super(null); }
	public boolean m_142674_(FeaturePlaceContext<DeltaFeatureConfiguration> context) {
		return m_65551_(context.m_159774_(), context.m_159777_(), context.config()) && context.m_159774_().m_7731_(context.m_159777_(), context.config().contents(), 2);
	}
	/**
	 * Checks only for air; Minecraft's also checks neighbours.
	 */
	private static boolean m_65551_(LevelAccessor level, BlockPos pos, DeltaFeatureConfiguration config) { return !level.m_8055_(pos).m_60795_(); }
}
