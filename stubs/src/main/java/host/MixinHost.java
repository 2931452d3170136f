package host;

import java.io.*;
import java.util.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

// Stand-in for the mod launcher: a Mixin service and a class loader that transforms all but the JDK's, Mixin's and
// ASM's classes. Usage: MixinHost WORLD_FILE (line z: BIOME_ID SURFACE_BLOCK_ID SURFACE_Y)
public class MixinHost extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	static final ClassLoader PARENT = MixinHost.class.getClassLoader();
	static IMixinTransformer transformer;
	/**
	 * Every class but JDK, Mixin and ASM ones is defined here after passing through the Mixin
	 * transformer, so the mod's mixins reach these stubs; transformer stays null until offer
	 * receives the factory, so this loader must not run before that.
	 */
	static final ClassLoader LOADER = new ClassLoader(PARENT) {
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			if (name.matches("(javax?|jdk|sun|org\\.(spongepowered|objectweb))\\..*")) return super.loadClass(name, resolve);
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
			return defineClass(name, bytes, 0, bytes.length);
		}
	};
	final Map<IPropertyKey, Object> properties = new HashMap<>();
	public static void main(String[] args) throws Exception {
		MixinBootstrap.init();
		Mixins.addConfiguration("terslabslonsconfig.mixins.json");
		// Phases are set by reflection, INIT before DEFAULT.
		var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		LOADER.loadClass("host.Server").getMethod("main", String[].class).invoke(null, (Object) args);
	}
	static byte[] classBytes(String name) throws ClassNotFoundException {
		try {
			return PARENT.getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
		} catch (Exception e) {
			throw new ClassNotFoundException(name, e);
		}
	}
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
		super.offer(internal);
	}
	public String getName() { return "host"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
	public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
	/**
	 * transform is ignored; nodes come from the raw class bytes.
	 */
	public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
		ClassNode node = new ClassNode();
		new ClassReader(classBytes(name.replace('/', '.'))).accept(node, flags);
		return node;
	}
	record Key(String name) implements IPropertyKey {}
	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
