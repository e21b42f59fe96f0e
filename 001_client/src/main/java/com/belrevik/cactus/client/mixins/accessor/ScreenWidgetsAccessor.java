/*
 * Mixin invoker that exposes the screen's remove method, so a child element can be taken back off
 * a screen.
 */
package com.belrevik.cactus.client.mixins.accessor;

import net.minecraft.class_364;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_437.class)
public interface ScreenWidgetsAccessor {
	@Invoker("remove")
	void removeChild(class_364 child);
}
