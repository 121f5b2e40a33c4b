/*
 * Lets a player either sculpt a statue pose, with a live 3D preview, or manage the items on a
 * statue or showcase display. The screen's one float array `pose` is shared by reference among the
 * Pad widgets, the preview entity and the network Edit messages, so any pad drag shows up in the
 * preview on the next frame. In sculpt mode six two-axis pads, a name box and three buttons are
 * built, and "Sculpt!" sends the pose and name to the server. For a non-showcase display two
 * one-axis grip pads are added instead, and the pose is sent when the screen closes. All state is
 * created in init, so it must run before any render call.
 */
package nl.caltevel.statues;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class StatueScreen extends AbstractContainerScreen<DisplayMenu> {
    private float[] pose;
    private EditBox name;
    private DisplayEntity preview;
    private ArmorStand mannequin;
    private StatueRenderer renderer;

    public StatueScreen(DisplayMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // Sculpt mode needs the larger panel, 227 by 246, for the pads and preview, while the
        // equipment panel is 176 by 214.
        imageWidth = menu.sculpt ? 227 : 176;
        imageHeight = menu.sculpt ? 246 : 214;
        inventoryLabelX = 120;
    }

    @Override protected void init() {
        super.init();
        // The pose source is chosen in order: sculpt mode takes it via SculptTool from the
        // player's hammer, an existing display gets a clone so edits stay on this screen's own
        // array, and otherwise defaults are used.
        pose = menu.sculpt ? SculptTool.copied(SculptTool.hammer(minecraft.player)) :
                menu.display == null ? Pose.defaults() : menu.display.pose.clone();
        preview = new DisplayEntity(menu.pos, Statues.STATUE.get().defaultBlockState());
        preview.setLevel(minecraft.level);
        // Assigns the same array reference, not a copy, so pad edits reach the preview directly.
        preview.pose = pose;
        preview.material = menu.original;
        preview.painted = false;
        mannequin = new ArmorStand(minecraft.level, 0.0, 0.0, 0.0);
        renderer = new StatueRenderer(new BlockEntityRendererProvider.Context(minecraft.getBlockEntityRenderDispatcher(),
                minecraft.getBlockRenderer(), minecraft.getItemRenderer(), minecraft.getEntityRenderDispatcher(),
                minecraft.getEntityModels(), minecraft.font));
        if (menu.sculpt) {
            // Each pad edits pose[index] and pose[index + 1], so these six pads cover slots 0 to
            // 11. Even i goes in the left column (x + 9) and odd i in the right (x + 171), and i /
            // 2 picks the row at y + 21, 75 or 129. For example, i = 3 ("Left leg", index 4) lands
            // in the right column at y + 75.
            int[] indexes = {2, 0, 6, 4, 8, 10};
            String[] names = {"Right arm", "Left arm", "Right leg", "Left leg", "Head", "Body"};
            for (var i = 0; i < 6; i++)
                addRenderableWidget(new Pad(leftPos + (i % 2 == 0 ? 9 : 171), topPos + 21 + (i / 2) * 54, 47, 40, indexes[i], names[i]));
            name = new EditBox(font, leftPos + 62, topPos + 171, 102, 17, Component.literal("Player name"));
            name.setMaxLength(16);
            // Only letters, digits and underscores are accepted, up to 16 characters, and an empty
            // value passes the filter.
            name.setFilter(s -> s.matches("[A-Za-z0-9_]{0,16}"));
            name.setValue(minecraft.player.getGameProfile().getName());
            addRenderableWidget(name);
            addRenderableWidget(new ArtButton(leftPos + 9, topPos + 195, 101, 19, "Randomize", () -> {
                var random = new Random();
                // Fills only slots 0 to 11 with values in [0, 1), the range the pads map across.
                // The grip slots 12 and 13 are left unchanged.
                for (var i = 0; i < 12; i++) pose[i] = random.nextFloat();
            }));
            addRenderableWidget(new ArtButton(leftPos + 117, topPos + 195, 101, 19, "Reset", () ->
                    System.arraycopy(Pose.defaults(), 0, pose, 0, Pose.SIZE)));
            addRenderableWidget(new ArtButton(leftPos + 9, topPos + 219, 209, 19, "Sculpt!",
                    () -> Network.CHANNEL.sendToServer(new Network.Edit(menu.containerId, pose, name.getValue()))));
        } else if (menu.display != null && !menu.display.showcase()) {
            // Indexes 12 and 13 are at least 12, so these pads are grips: one horizontal axis
            // only, 12 pixels tall, with no caption.
            addRenderableWidget(new Pad(leftPos + 12, topPos + 104, 51, 12, 12, "Left grip"));
            addRenderableWidget(new Pad(leftPos + 113, topPos + 104, 51, 12, 13, "Right grip"));
        }
    }

    @Override protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Draws a 2-pixel dark border, then the panel body, then a title strip across the top.
        graphics.fill(leftPos - 2, topPos - 2, leftPos + imageWidth + 2, topPos + imageHeight + 2, 0xFF504637);
        graphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C1B4);
        graphics.fill(leftPos + 4, topPos + 4, leftPos + imageWidth - 4, topPos + 17, 0xFF403B34);
        graphics.drawCenteredString(font, menu.sculpt ? "SCULPT A STATUE" :
                menu.display != null && menu.display.showcase() ? "SHOWCASE" : "STATUE EQUIPMENT",
                leftPos + imageWidth / 2, topPos + 6, 0xFFEFDCAB);
        if (menu.sculpt) {
            graphics.drawCenteredString(font, "Player name", leftPos + 113, topPos + 160, 0xFF39332C);
            // Reassigned on each frame before drawing, so the preview always shows the current
            // array and material.
            preview.pose = pose;
            preview.material = menu.original;
            drawPreview(graphics, leftPos + 113, topPos + 140, 49.0F);
        } else {
            for (Slot slot : menu.slots) {
                // Slot positions are relative to the panel. The frame starts one pixel outside the
                // slot, so the 18 by 18 box surrounds the 16 by 16 item area.
                var x = leftPos + slot.x - 1;
                var y = topPos + slot.y - 1;
                graphics.fill(x, y, x + 18, y + 18, 0xFF575349);
                graphics.fill(x + 1, y + 1, x + 17, y + 17, 0xFF9C978C);
            }
            graphics.drawString(font, "Inventory", leftPos + 8, topPos + 121, 0xFF403B34, false);
            if (menu.display != null) {
                if (menu.display.showcase())
                    graphics.drawCenteredString(font, "Place one item on display", leftPos + 88, topPos + 92, 0xFF403B34);
                else {
                    graphics.drawString(font, "Left hand", leftPos + 8, topPos + 77, 0xFF403B34, false);
                    graphics.drawString(font, "Right hand", leftPos + 112, topPos + 77, 0xFF403B34, false);
                }
            }
        }
    }

    private void drawPreview(GuiGraphics graphics, int x, int y, float scale) {
        // Flushes the queued 2D drawing first so the model is drawn over the background that was
        // already submitted.
        graphics.flush();
        PoseStack modelPose = graphics.pose();
        modelPose.pushPose();
        // A z of 180 lifts the model in front of the panel. The negative y scale flips the model
        // upright, because GUI y grows downward.
        modelPose.translate(x, y, 180.0F);
        modelPose.scale(scale, -scale, scale);
        modelPose.mulPose(Axis.YP.rotationDegrees(25.0F));
        // 0xF000F0 is packed full block and sky light, so the preview is lit evenly whatever the
        // world lighting is.
        renderer.draw(preview, mannequin, modelPose, graphics.bufferSource(), 0xF000F0);
        // Flushes again so the model's buffered geometry is drawn before the pose stack is popped.
        graphics.flush();
        modelPose.popPose();
    }

    /**
     * Left empty so the default title and inventory labels are not drawn; renderBg draws its own
     * text.
     */
    @Override protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {}

    @Override public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderBackground(graphics);
        super.render(graphics, mouseX, mouseY, partialTick);
        renderTooltip(graphics, mouseX, mouseY);
    }

    @Override public boolean isPauseScreen() { return false; }

    /**
     * Only the equipment screen with grips sends on close, with an empty name. Sculpt mode sends
     * only through its button, and a showcase sends nothing.
     */
    @Override public void onClose() {
        if (!menu.sculpt && menu.display != null && !menu.display.showcase())
            Network.CHANNEL.sendToServer(new Network.Edit(menu.containerId, pose, ""));
        super.onClose();
    }

    /**
     * Drag pad mapping a marker position to values in [0, 1]. A non-grip pad writes two slots (x
     * then y), while a grip pad writes one.
     */
    class Pad extends AbstractWidget {
        final int index;
        final boolean grip;

        Pad(int x, int y, int w, int h, int i, String label) {
            super(x, y, w, h, Component.literal(label));
            index = i;
            grip = i >= 12;
        }

        @Override protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            var x = getX();
            var y = getY();
            graphics.fill(x, y, x + width, y + height, 0xFF797369);
            graphics.fill(x + 1, y + 1, x + width - 1, y + height - 1, 0xFFAAA394);
            graphics.fill(x + width / 2, y + 1, x + width / 2 + 1, y + height - 1, 0xFF8A8276);
            if (!grip) graphics.fill(x + 1, y + height / 2, x + width - 1, y + height / 2 + 1, 0xFF8A8276);
            // The marker moves within a 3-pixel inset: px = x + 3 + pose * (width - 7). With width
            // 47 and a value of 0.5, px = x + 3 + 20 = x + 23.
            var px = x + 3 + (int)(pose[index] * (width - 7));
            var py = grip ? y + height / 2 : y + 3 + (int)(pose[index + 1] * (height - 7));
            graphics.fill(px - 2, py - 2, px + 3, py + 3, 0xFF342E27);
            graphics.fill(px - 1, py - 1, px + 2, py + 2, 0xFFEFCE7B);
            if (!grip) graphics.drawCenteredString(font, getMessage(), x + width / 2, y + height + 1, 0xFFE8E1D3);
        }

        void change(double x, double y) {
            // Inverts the drawing formula and clamps the result to [0, 1], so a drag past the edge
            // pins the value at the edge. A click at getX() + 23 on a 47-wide pad gives 20 / 40 =
            // 0.5.
            pose[index] = (float)Math.max(0, Math.min(1, (x - getX() - 3.0) / (width - 7)));
            if (!grip) pose[index + 1] = (float)Math.max(0, Math.min(1, (y - getY() - 3.0) / (height - 7)));
        }

        @Override public void onClick(double x, double y) { change(x, y); }

        @Override protected void onDrag(double x, double y, double dx, double dy) { change(x, y); }

        @Override protected void updateWidgetNarration(NarrationElementOutput output) { defaultButtonNarrationText(output); }
    }

    /**
     * Flat-styled button that runs its Runnable on each click. It is static, so it reaches the
     * font through the Minecraft instance instead of the screen.
     */
    static class ArtButton extends AbstractWidget {
        final Runnable action;

        ArtButton(int x, int y, int w, int h, String label, Runnable onPress) {
            super(x, y, w, h, Component.literal(label));
            action = onPress;
        }

        @Override public void onClick(double x, double y) { action.run(); }

        @Override protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            graphics.fill(getX(), getY(), getX() + width, getY() + height, 0xFF39332B);
            graphics.fill(getX() + 1, getY() + 1, getX() + width - 1, getY() + height - 1,
                    isHoveredOrFocused() ? 0xFF8A7859 : 0xFF625846);
            // (height - 8) / 2 centres the 8-pixel-high text vertically, giving 5 for the 19-pixel
            // buttons.
            graphics.drawCenteredString(Minecraft.getInstance().font, getMessage(),
                    getX() + width / 2, getY() + (height - 8) / 2, 0xFFF4EAD3);
        }

        @Override protected void updateWidgetNarration(NarrationElementOutput output) { defaultButtonNarrationText(output); }
    }
}
