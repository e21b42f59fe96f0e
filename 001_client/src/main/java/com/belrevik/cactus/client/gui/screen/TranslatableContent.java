/*
 * Builds translated text by prefixing an element name with the implementer's key, then formatting
 * it with arguments.
 */
package com.belrevik.cactus.client.gui.screen;

import net.minecraft.class_2477;

@FunctionalInterface
public interface TranslatableContent {

	String getKey();
	
	default String getTranslatableElement(String key, Object... args) {
		return class_2477.method_10517().method_4679(getKey() + "." + key, key).formatted(args);
	}

}
