/*
 * Shows one module's settings under its name and description, with a button to rebind its key.
 * Clicking the button puts the screen into a waiting state, and the next key press becomes the
 * bind. The screen then replaces itself with a fresh copy so the label shows the new bind.
 * Settings handling comes from the parent setting screen, which receives module.settings.
 */
package com.belrevik.cactus.client.gui.screen.impl;

import com.belrevik.cactus.client.CactusClient;
import com.belrevik.cactus.client.feature.module.Module;
import com.belrevik.cactus.client.gui.widget.CButtonWidget;
import com.belrevik.cactus.client.systems.config.settings.impl.AbstractSettingScreen;
import com.belrevik.cactus.client.systems.key.KeyBind;
import com.belrevik.cactus.client.util.CactusConstants;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class ModulePropertiesScreen extends AbstractSettingScreen {

	private final Module module;
	/**
	 * Set by the bind button and cleared by the next key press; while true, every key press is
	 * used as the bind.
	 */
	private boolean awaitingBind = false;
	
	public ModulePropertiesScreen(Module module, class_437 parent) {
		super("module_properties", module.settings);
		this.module = module;
		this.parent = parent;
	}

	@Override
	public boolean method_25421() {
		return false;
	}

	@Override
	public void method_25426() {
		super.method_25426();
		// The x offset nets to ten left of a centred 208-wide span: a width of 428 gives 110 - 10
		// = 100. Repeat clicks while waiting are ignored, so the label is only wrapped once.
		this.drawablesBypass.add(new CButtonWidget((field_22789 - 208) / 2 - 14 + 4, field_22790 - 42 + 16 - CactusConstants.mc.field_1772.field_2000, 100, 20, class_2561.method_43470("Bind: §a§n" + module.getBind().getDisplay()), (button) -> {
			if(awaitingBind) return;
            button.method_25355(class_2561.method_43470("§e> ").method_10852(button.method_25369().method_27661().method_27694((style) -> {
                return style.method_27706(class_124.field_1073);
            })).method_27693("§r §e<"));
            awaitingBind = true;
        }));
		finishDrawables();
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// Returning true keeps the key from the superclass handler while waiting.
		if(awaitingBind) {
			// Escape or backspace clears the bind
			this.module.setBind(keyCode == GLFW.GLFW_KEY_ESCAPE || keyCode == GLFW.GLFW_KEY_BACKSPACE ? KeyBind.none() : KeyBind.of(keyCode));
			awaitingBind = false;
			reload();
			return true;
		}
		return super.method_25404(keyCode, scanCode, modifiers);
	}

	private void reload() {
		// The new instance rebuilds the button label from the updated bind and keeps the same
		// parent.
		CactusConstants.mc.execute(() -> CactusConstants.mc.method_1507(new ModulePropertiesScreen(module, parent)));
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context);
		
    	// Saving and restoring the matrix keeps the 1.2 scale to the title only.
    	context.method_51448().method_22903();
    	scale(context.method_51448(), 1.2f);
		String title = module.getDisplayName();
		// Dividing by 2.4 centres in scaled space: a width of 480 gives 200, which the 1.2 scale
		// draws at 240.
		context.method_25303(CactusConstants.mc.field_1772, title, (int)(field_22789 / 2.4 - field_22793.method_1727(module.getDisplayName()) / 2), 10, CactusClient.getInstance().getRGB());
		normalizeScale(context.method_51448());
    	context.method_51448().method_22909();
		
    	context.method_25300(field_22793, module.getDescription(), field_22789 / 2, 24, 0xFFFFFF);

		super.method_25394(context, mouseX, mouseY, delta);
	}
	
}
