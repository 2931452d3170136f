package net.minecraft.resources;

// Stand-in for Minecraft's ResourceLocation.
public record ResourceLocation(String namespace, String path) {
	// tryParse: null for an invalid id.
	public static ResourceLocation m_135820_(String id) {
		String[] parts = (id.contains(":") ? id : "minecraft:" + id).split(":", 2);
		return id.matches("([a-z0-9_.-]*:)?[a-z0-9_./-]*") ? new ResourceLocation(parts[0], parts[1]) : null;
	}
	/**
	 * No check on characters, unlike Minecraft's, which rejects invalid ones.
	 */
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
	public String toString() { return namespace + ":" + path; }
}
