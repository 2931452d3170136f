package net.minecraftforge.fml.event.lifecycle;

import java.util.*;

// Stand-in for Forge's FMLCommonSetupEvent.
public class FMLCommonSetupEvent extends ArrayList<Runnable> {
	/**
	 * Returns nothing; Forge's returns a CompletableFuture.
	 */
	public void enqueueWork(Runnable work) { add(work); }
}
