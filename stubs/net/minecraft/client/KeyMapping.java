// Stand-in for the game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    public final String name, category;
    public final int key;
    private boolean down, pressed;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public void setDown(boolean down) {
        // Unlike the game, where setDown only sets the down state, this records a press on each
        // rise; presses do not stack.
        pressed |= down && !this.down;
        this.down = down;
    }

    public boolean m_90857_() { return down; }

    public boolean m_90859_() {
        boolean press = pressed;
        pressed = false;
        return press;
    }
}
