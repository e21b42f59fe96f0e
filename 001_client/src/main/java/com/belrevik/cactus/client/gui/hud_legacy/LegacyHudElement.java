/*
 * Base type for HUD panels placed relative to one of nine screen anchor points and turned into
 * absolute screen coordinates when needed. Subclasses supply drawing and copying; this class
 * handles the JSON round trip of id, anchor, position and size, clamps sizes to a minimum, and
 * draws the background. Before drawing, the background pass checks the manager's active elements,
 * so panels stacked with equal x and width get joined edges. The manager keeps one registered
 * instance per type and loads saved entries into copies made by duplicate.
 */
package com.belrevik.cactus.client.gui.hud_legacy;

import com.belrevik.cactus.client.CactusClient;
import com.belrevik.cactus.client.feature.module.ModuleManager;
import com.belrevik.cactus.client.feature.modules.render.HUD;
import com.belrevik.cactus.client.gui.hud.element.impl.HudElement;
import com.belrevik.cactus.client.systems.ISerializable;
import com.belrevik.cactus.client.systems.config.TreeSerializerFilter;
import com.belrevik.cactus.client.util.CactusConstants;
import com.belrevik.cactus.client.util.game.render.RenderUtils;
import com.google.gson.JsonObject;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_332;

import org.joml.Vector2d;

public abstract class LegacyHudElement implements ISerializable<LegacyHudElement> {
    /**
     * Sprite identifier passed to the background draw call in renderBackground.
     */
    public static final class_2960 BACKGROUND = class_2960.method_60655("cactus", "hud_element");

    public final String namespace;
    public final String key;

    /**
     * pos is an offset from this anchor's screen point, so the same pos lands elsewhere when the
     * anchor or the window size changes.
     */
    private LegacyHudEditorScreen.AnchorMode anchor = LegacyHudEditorScreen.AnchorMode.LEFT_UP;
    private Vector2d size;
    private Vector2d pos;
    private Vector2d minSize;
    /**
     * Set by updateBorders and read by renderBackground to stretch the sprite into a neighbouring
     * panel.
     */
    private boolean connectTop;
    private boolean connectBottom;
    /**
     * Stays false until the first background draw, which forces a border check once even outside
     * the editor.
     */
    private boolean initialized = false;
    private boolean scalable = true;
    public boolean renderBackground = true;

    /**
     * defaultSize is stored as given, not clamped; only resize and fromJson apply the minimum.
     */
    public LegacyHudElement(String namespace, String key, Vector2d defaultSize) {
        this.namespace = namespace;
        this.key = key;
        this.size = defaultSize;
        this.pos = new Vector2d(5, 5);
        this.minSize = new Vector2d(0, 0);
    }

    /**
     * Only this constructor can make an element non-scalable; the minSize constructor sets it back
     * to true.
     */
    public LegacyHudElement(String namespace, String key, Vector2d defaultSize, boolean scalable) {
        this(namespace, key, defaultSize);
        this.scalable = scalable;
    }

    public LegacyHudElement(String namespace, String key, Vector2d defaultSize, Vector2d minSize) {
        this(namespace, key, defaultSize);
        this.minSize = minSize;
        this.scalable = true;
    }

    /**
     * Each axis is raised to at least max(minSize, 10), truncated to int, and the passed vector is
     * changed in place before being stored. With minSize (12.7, 0), a size of (4, 30) becomes (12,
     * 30).
     */
    public void resize(Vector2d size) {
        int minWidth = (int) Math.max(getMinSize().x, 10);
        int minHeight = (int) Math.max(getMinSize().y, 10);
        if (size.x < minWidth) size.x = minWidth;
        if (size.y < minHeight) size.y = minHeight;
        this.size = size;
    }

    @Override
    public JsonObject toJson(TreeSerializerFilter filter) {
        JsonObject object = new JsonObject();
        // The id is what LegacyHudManager.fromJson uses to find the registered type for this
        // entry.
        object.addProperty("id", namespacedKey());
        object.addProperty("anchor", this.anchor.name());

        object.addProperty("x", pos.x());
        object.addProperty("y", pos.y());
        object.addProperty("width", size.x());
        object.addProperty("height", size.y());
        return object;
    }

    @Override
    public LegacyHudElement fromJson(JsonObject json) {
        // A missing anchor keeps the current one, but an unknown name makes valueOf throw
        // IllegalArgumentException.
        if (json.has("anchor")) this.anchor = LegacyHudEditorScreen.AnchorMode.valueOf(json.get("anchor").getAsString());
        // Writes into the existing pos vector, so anyone holding it from getRelativePos sees the
        // loaded values.
        pos.set(json.get("x").getAsDouble(), json.get("y").getAsDouble());
        // Saved sizes go through resize, so values below the minimum are raised on load.
        resize(new Vector2d(json.get("width").getAsDouble(), json.get("height").getAsDouble()));
        return this;
    }

    public Vector2d getSize() {
        return size;
    }

    /**
     * Skips the clamping that resize applies.
     */
    public void setSize(Vector2d size) {
        this.size = size;
    }

    public Vector2d getRelativePos() {
        return pos;
    }

    public void setRelativePos(Vector2d pos) {
        this.pos = pos;
    }

    public Vector2d getTotalPosition() {
        return getTotalPosition(CactusConstants.mc.method_22683().method_4486(), CactusConstants.mc.method_22683().method_4502());
    }

    /**
     * Adds the anchor's screen point to pos, using float halves. For MIDDLE_UP, a width of 427 and
     * pos.x -10, x becomes 203.5. LEFT_UP falls to the default branch.
     */
    public Vector2d getTotalPosition(int width, int height) {
        return switch (anchor) {
            case LEFT_MIDDLE -> new Vector2d(pos.x, pos.y + height / 2f);
            case LEFT_LOW -> new Vector2d(pos.x, pos.y + height);
            case MIDDLE_UP -> new Vector2d(pos.x + width / 2f, pos.y);
            case MIDDLE_MIDDLE -> new Vector2d(pos.x + width / 2f, pos.y + height / 2f);
            case MIDDLE_LOW -> new Vector2d(pos.x + width / 2f, pos.y + height);
            case RIGHT_UP -> new Vector2d(pos.x + width, pos.y);
            case RIGHT_MIDDLE -> new Vector2d(pos.x + width, pos.y + height / 2f);
            case RIGHT_LOW -> new Vector2d(pos.x + width, pos.y + height);
            default -> new Vector2d(pos.x, pos.y);
        };
    }

    /**
     * Divides the absolute position by scale in the newly made vector. Total (100, 40) at scale 2
     * gives (50, 20).
     */
    public Vector2d getTotalPositionScaled(float scale) {
        Vector2d total = getTotalPosition();
        return total.set(total.x / scale, total.y / scale);
    }

    /**
     * Inverse of getTotalPosition, with the same float halves. For an odd height of 241 the
     * offset is 120.5 in both.
     */
    public void fromTotalPosition(Vector2d newPos, int width, int height) {
        switch (anchor) {
            case LEFT_MIDDLE:
                this.pos = new Vector2d(newPos.x, newPos.y - (height / 2f));
                break;
            case LEFT_LOW:
                this.pos = new Vector2d(newPos.x, newPos.y - height);
                break;
            case MIDDLE_UP:
                this.pos = new Vector2d(newPos.x - (width / 2f), newPos.y);
                break;
            case MIDDLE_MIDDLE:
                this.pos = new Vector2d(newPos.x - (width / 2f), newPos.y - (height / 2f));
                break;
            case MIDDLE_LOW:
                this.pos = new Vector2d(newPos.x - (width / 2f), newPos.y - height);
                break;
            case RIGHT_UP:
                this.pos = new Vector2d(newPos.x - width, newPos.y);
                break;
            case RIGHT_MIDDLE:
                this.pos = new Vector2d(newPos.x - width, newPos.y - (height / 2f));
                break;
            case RIGHT_LOW:
                this.pos = new Vector2d(newPos.x - width, newPos.y - height);
                break;
            case LEFT_UP:
                this.pos = new Vector2d(newPos.x, newPos.y);
                break;
        }
    }

    /**
     * The current total position is taken with the live window size and converted back with the
     * given width and height, so the element stays put when these match. A MIDDLE_MIDDLE element
     * at pos (0, 0) in a 400x300 window switched to LEFT_UP gets pos (200, 150).
     */
    public void changeAnchor(LegacyHudEditorScreen.AnchorMode anchor, int width, int height) {
        Vector2d totalPos = getTotalPosition();
        this.anchor = anchor;
        fromTotalPosition(totalPos, width, height);
    }

    public LegacyHudEditorScreen.AnchorMode getAnchor() {
        return anchor;
    }

    public void setAnchor(LegacyHudEditorScreen.AnchorMode anchor) {
        this.anchor = anchor;
    }

    public String namespacedKey() {
        return namespace + ":" + key;
    }

    public int color() {
        return CactusClient.getInstance().getRGB();
    }

    /**
     * Adds half of this element's own size to the given position, not to pos, and truncates the
     * result.
     */
    public int centerX(Vector2d pos) {
        return (int) (pos.x() + this.size.x() / 2);
    }

    public int centerY(Vector2d pos) {
        return (int) (pos.y() + this.size.y() / 2);
    }

    public void renderBackground(class_332 ctx, int width, int height) {
        // Returning here also leaves initialized unset.
        if (!renderBackground) return;
        HudElement.Style style = HudElement.Style.Default;
        Vector2d pos = getTotalPosition();
        if (style == HudElement.Style.Flat) {
            ctx.method_25294((int) pos.x, (int) pos.y, (int) (pos.x + Math.floor(size.x)), (int) (pos.y + Math.floor(size.y)), 0x8E000000);
        } else if (style == HudElement.Style.Default || style == HudElement.Style.Tooltip) {
            // In the editor, elements move, so borders are checked on every frame; elsewhere only
            // on the first draw or through LegacyHudManager.updateAll.
            if (isInEditor() || !initialized) {
                updateBorders(pos, width, height);
            }

            // The sprite starts 4 px higher when joined on top. Its height grows by 4 for top
            // only, 4 for bottom only, and 12 for both. A size.y of 20 joined on both sides draws
            // 32 px starting at y - 4.
            int offTop = connectTop ? 4 : 0;

            RenderSystem.enableBlend();
            RenderSystem.enableDepthTest();
            RenderSystem.enableCull();

            // Tints the draw to 80% alpha until the reset below.
            ctx.method_51422(1f, 1f, 1f, .8f);
            ctx.method_44379((int) pos.x, (int) pos.y, (int) (pos.x + Math.floor(size.x)), (int) (pos.y + Math.floor(size.y)));
            ctx.method_52706(BACKGROUND, (int) pos.x, (int) pos.y - offTop, (int) Math.floor(size.x), (int) Math.floor(size.y) + offTop + (connectBottom ? offTop + 4 : 0));
            ctx.method_44380();

            // Reset color
            RenderUtils.defaultShaderColor(ctx);
        }
        initialized = true;
    }

    /**
     * Flags change only while the HUD module's connectElements setting is on; otherwise they keep
     * their last values. pos is absolute. Other elements are placed with the given width and
     * height, and x, width and edges are compared for exact double equality. With A at (5, 5) and
     * B at (5, 25), both 80x20, B gets connectTop and A gets connectBottom.
     */
    public void updateBorders(Vector2d pos, int width, int height) {
        if (ModuleManager.get().get(HUD.class).connectElements.get()) {
            List<LegacyHudElement> elements = LegacyHudManager.get().getActiveHudElements();
            this.connectTop = elements.stream().anyMatch(hudElement -> {
                Vector2d elementPos = hudElement.getTotalPosition(width, height);
                return elementPos.x == pos.x && hudElement.size.x == size.x && elementPos.y + hudElement.size.y == pos.y;
            });
            this.connectBottom = elements.stream().anyMatch(hudElement -> {
                Vector2d elementPos = hudElement.getTotalPosition(width, height);
                return elementPos.x == pos.x && hudElement.size.x == size.x && elementPos.y == pos.y + size.y;
            });
        }
    }

    /**
     * True while either of the two editor screens is the current screen.
     */
    public boolean isInEditor() {
        return CactusConstants.mc.field_1755 instanceof LegacyHudEditorScreen || CactusConstants.mc.field_1755 instanceof LegacyAddElementScreen;
    }

    public abstract void render(class_332 ctx, double x, double y, float delta, int width, int height);

    // Returns the element to add on first start, or null to add none
    public LegacyHudElement createDefault() {
        return null;
    }

    /**
     * The manager adds the result as an active element and loads JSON into it. Returning the
     * registered instance itself would make every saved copy share one state.
     */
    public abstract LegacyHudElement duplicate();

    /**
     * Read by resize; subclasses may override it to give a size-dependent minimum.
     */
    public Vector2d getMinSize() {
        return minSize;
    }

    public boolean isScalable() {
        return scalable;
    }
}
