// Stand-in for the host (NeoForge).
package net.neoforged.fml;

import java.io.FileReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Reads config/fileName as soon as the config is registered, if the file exists, and never creates
 * or saves it, whereas NeoForge tracks the config and loads it later, writing a file of defaults
 * when none exists.
 */
public class ModContainer {
	public final List<String> configs = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
		configs.add(type + " " + fileName);
		Path file = Path.of("config", fileName);
		if (!Files.exists(file))
			return;
		try (Reader reader = new FileReader(file.toFile())) {
			Config config = new TomlParser().parse(reader);
			for (ModConfigSpec.ConfigValue<?> value : spec.values) {
				Object read = config.get(value.path);
				// A value of the wrong type keeps the default.
				if (read != null && read.getClass() == value.getDefault().getClass())
					((ModConfigSpec.ConfigValue<Object>) value).set(read);
			}
		} catch (Exception e) {
			throw new IllegalStateException("Bad config file " + file, e);
		}
	}
}
