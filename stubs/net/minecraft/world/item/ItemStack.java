// Stand-in for the host (Minecraft): an item tag is read once from data/<namespace>/tags/item/<path>.json on the classpath.
package net.minecraft.world.item;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private static final Map<TagKey<Item>, JsonArray> TAGS = new ConcurrentHashMap<>();
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}

	public boolean isEmpty() {
		return item == null;
	}

	public boolean is(TagKey<Item> tag) {
		// Only plain item ids listed in the tag file match, so #tag and object entries are not
		// followed as in Minecraft's loaded tags.
		return item != null && TAGS.computeIfAbsent(tag, ItemStack::readTag).contains(new JsonPrimitive(BuiltInRegistries.ITEM.getKey(item).toString()));
	}

	private static JsonArray readTag(TagKey<Item> tag) {
		try (InputStream in = ItemStack.class.getResourceAsStream("/data/" + tag.location().namespace() + "/tags/item/" + tag.location().path() + ".json")) {
			return in == null ? new JsonArray() : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values");
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}
}
