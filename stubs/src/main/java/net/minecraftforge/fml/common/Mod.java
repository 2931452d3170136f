/*
 * Without runtime retention, unlike Forge's @Mod.
 */
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.*;

// Stand-in for Forge's @Mod.
public @interface Mod {
	String value();
	@interface EventBusSubscriber {
		String modid();
		Bus bus();
		Dist[] value();
		enum Bus { MOD }
	}
}
