/*
 * Gives read access to the target's private "bossBars" map, keyed by UUID, through a
 * cactus$-prefixed getter mixed into that class.
 */
package com.belrevik.cactus.client.mixins.accessor;

import java.util.Map;
import java.util.UUID;

import net.minecraft.class_337;
import net.minecraft.class_345;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_337.class)
public interface BossBarHudAccessor {
	@Accessor("bossBars")
	Map<UUID, class_345> cactus$getBossBars();
}
