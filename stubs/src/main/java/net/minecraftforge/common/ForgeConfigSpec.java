package net.minecraftforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;

// Stand-in for Forge's ForgeConfigSpec: list values in a TOML file, through night-config.
public class ForgeConfigSpec extends ArrayList<Consumer<CommentedConfig>> {
	// A missing value is written with its default and comment.
	public void load(Path file) throws IOException {
		Files.createDirectories(file.toAbsolutePath().getParent());
		try (CommentedFileConfig config = CommentedFileConfig.of(file, TomlFormat.instance())) {
			config.load();
			forEach(value -> value.accept(config));
			config.save();
		}
	}
	public static class Builder {
		final ForgeConfigSpec spec = new ForgeConfigSpec();
		final List<String> path = new ArrayList<>();
		/**
		 * The comment stays for every later value until replaced; Forge's Builder clears it after
		 * each define.
		 */
		String comment;
		public void push(String name) { path.add(name); }
		public void pop() { path.remove(path.size() - 1); }
		public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }
		public ForgeConfigSpec build() { return spec; }
		// An element that fails the check is dropped.
		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			var valuePath = new ArrayList<>(path);
			valuePath.add(name);
			var valueComment = comment;
			ConfigValue<List<? extends T>> value = new ConfigValue<>();
			spec.add(config -> {
				value.value = config.get(valuePath) instanceof List<?> list ? (List<T>) list.stream().filter(elementValidator).toList() : defaultValue;
				config.set(valuePath, value.value);
				config.setComment(valuePath, valueComment);
			});
			return value;
		}
	}
	public static class ConfigValue<T> {
		T value;
		public T get() { return value; }
	}
}
