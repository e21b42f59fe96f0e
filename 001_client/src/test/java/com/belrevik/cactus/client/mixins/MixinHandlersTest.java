/*
 * Calls mixin handler methods directly, passing callback objects built in the test. It covers the
 * client-skin replacement in PlayerListEntryMixin, the container tooltip cancel, and a cape
 * following its player's emote pose. shadow fills the fields the mixins declare, and RenderState
 * gives the renderer mixin a state that carries a UUID.
 */
package com.belrevik.cactus.client.mixins;

import static org.junit.jupiter.api.Assertions.*;

import com.belrevik.cactus.client.TestHost;
import com.belrevik.cactus.client.feature.commands.DebugCommand;
import com.belrevik.cactus.client.feature.module.ModuleManager;
import com.belrevik.cactus.client.feature.modules.render.BetterTooltips;
import com.belrevik.cactus.client.feature.modules.render.NameTags;
import com.belrevik.cactus.client.mixins.cape.PlayerListEntryMixin;
import com.belrevik.cactus.client.mixins.client.ContainerComponentMixin;
import com.belrevik.cactus.client.mixins.render.PlayerCapeModelMixin;
import com.belrevik.cactus.client.mixins.render.PlayerEntityRendererMixin;
import com.belrevik.cactus.client.render.cosmetics.emotes.EmoteAnimation;
import com.belrevik.cactus.client.render.cosmetics.emotes.EmoteStateHandler;
import com.belrevik.cactus.client.util.mixinterface.IPlayerEntityRenderState;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class MixinHandlersTest extends TestHost {
    /**
     * The skin every entry returns by default. The replacement is expected to keep its cape and
     * the other fields, but change the texture and swap field_41122 for field_41123.
     */
    private static final class_8685 DEFAULT = new class_8685(class_2960.method_60654("default"), "url", class_2960.method_60654("cape"), null, class_8685.class_7920.field_41122, true);

    /** The render state as the mixin leaves it: with the interface merged in. */
    static class RenderState extends class_10055 implements IPlayerEntityRenderState {
        UUID uuid;

        public void cactus$setUUID(UUID uuid) {
            this.uuid = uuid;
        }

        public UUID cactus$getUUID() {
            return uuid;
        }
    }

    private static void shadow(Object mixin, String name, Object value) throws Exception {
        // For an anonymous subclass, as in skinOf, the field is declared on the superclass.
        // Otherwise it is declared on the object's own class.
        Field field = mixin.getClass().getSuperclass() == Object.class ? mixin.getClass().getDeclaredField(name) : mixin.getClass().getSuperclass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(mixin, value);
    }

    private static class_8685 skinOf(String entryName) throws Exception {
        // field_3741 gets a profile with the given name, and field_45607 supplies DEFAULT.
        PlayerListEntryMixin entry = new PlayerListEntryMixin() {};
        shadow(entry, "field_3741", new GameProfile(UUID.randomUUID(), entryName));
        shadow(entry, "field_45607", (Supplier<class_8685>) () -> DEFAULT);
        // The handler is looked up by reflection and invoked with a fresh returnable. A null
        // return value means the handler set nothing and the normal skin stays.
        Method handler = PlayerListEntryMixin.class.getDeclaredMethod("getSkinTextures", CallbackInfoReturnable.class);
        handler.setAccessible(true);
        CallbackInfoReturnable<class_8685> cir = new CallbackInfoReturnable<>("getSkinTextures", true);
        handler.invoke(entry, cir);
        return cir.getReturnValue();
    }

    @Test
    void clientSkinReplacesOnlyTheLocalPlayersSkin() throws Exception {
        String local = mc.method_1548().method_1676();
        NameTags tags = NameTags.instance;
        // With the module off, the local player gets no replacement.
        assertNull(skinOf(local));
        tags.toggle();
        tags.clientSkin.set("Notch");
        // The end-of-tick event loads the skin for the configured name and sets ready.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
        assertTrue(NameTags.ready);
        // The expected texture is fetched the same way: the profile by name, then its textures
        // through method_1582.
        class_2960 skin = mc.method_1582().method_52862(class_2631.method_52559("Notch").join().orElseThrow()).join().comp_1626();
        // Only the texture and the model type change. The url, the cape and the flag come from
        // DEFAULT.
        assertEquals(new class_8685(skin, "url", DEFAULT.comp_1627(), null, class_8685.class_7920.field_41123, true), skinOf(local));
        // A player with any other name keeps the skin they already have.
        assertNull(skinOf("Other"));
        // Each of these on its own stops the replacement: texMixinDis, ready being false, an empty
        // name, and the module being off.
        DebugCommand.texMixinDis = true;
        assertNull(skinOf(local));
        DebugCommand.texMixinDis = false;
        NameTags.ready = false;
        assertNull(skinOf(local));
        NameTags.ready = true;
        tags.clientSkin.set("");
        assertNull(skinOf(local));
        tags.clientSkin.set("Notch");
        tags.toggle();
        assertNull(skinOf(local));
        tags.clientSkin.set("");
    }

    @Test
    void containerTooltipCancelledOnlyWhileBetterTooltipsOverwrites() {
        BetterTooltips module = ModuleManager.get().get(BetterTooltips.class);
        ContainerComponentMixin mixin = new ContainerComponentMixin();
        CallbackInfo inactive = new CallbackInfo("appendTooltip", true), off = new CallbackInfo("appendTooltip", true), on = new CallbackInfo("appendTooltip", true);
        // A separate callback records each case: module inactive, active with overwrite off, and
        // active with overwrite on. Only the last one is cancelled.
        mixin.clearTooltip(null, null, null, null, inactive);
        module.toggle();
        module.overwriteDefaultTooltip.set(false);
        mixin.clearTooltip(null, null, null, null, off);
        module.overwriteDefaultTooltip.set(true);
        mixin.clearTooltip(null, null, null, null, on);
        // Toggled back, so the module ends in the state it started in.
        module.toggle();
        assertFalse(inactive.isCancelled());
        assertFalse(off.isCancelled());
        assertTrue(on.isCancelled());
    }

    @Test
    void capeTakesTheEmotePoseOfItsPlayer() throws Exception {
        class_742 dancer = new class_742(), idle = new class_742();
        RenderState dancing = new RenderState(), standing = new RenderState();
        CallbackInfo ci = new CallbackInfo("updateRenderState", false);
        // updateRenderState copies each player's UUID onto its render state, which is how the cape
        // model later finds the emote.
        new PlayerEntityRendererMixin().updateRenderState(dancer, dancing, 0, ci);
        new PlayerEntityRendererMixin().updateRenderState(idle, standing, 0, ci);
        assertEquals(dancer.method_5667(), dancing.uuid);
        // Only the dancer gets an emote, whose C entry is 0.5, 0.25, 0.
        EmoteStateHandler.play(dancer.method_5667(), new EmoteAnimation(Map.of("C", new Vector3f(0.5f, 0.25f, 0))));

        PlayerCapeModelMixin model = new PlayerCapeModelMixin();
        class_630 cape = new class_630();
        shadow(model, "field_52927", cape);
        // field_37938 is set to 2 and comes back as 1 after resetAngles, along with field_37939
        // and field_37940.
        cape.field_37938 = 2;
        model.resetAngles(dancing, ci);
        // The first two values of the C pose go into field_3654 and field_3675.
        model.updatePlayerSpecificAngles(dancing, ci);
        assertArrayEquals(new float[] {1, 1, 1, 0.5f, 0.25f}, new float[] {cape.field_37938, cape.field_37939, cape.field_37940, cape.field_3654, cape.field_3675});

        // For a player with no emote, the angle set beforehand is left alone.
        cape.field_3654 = 0.1f;
        model.updatePlayerSpecificAngles(standing, ci);
        assertEquals(0.1f, cape.field_3654);
        // Playing null clears the emote, so later tests see none.
        EmoteStateHandler.play(dancer.method_5667(), null);
    }
}
