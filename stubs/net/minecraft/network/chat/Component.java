// Stand-in for Minecraft 1.21.1: a text component; a translatable one reads as its key, as on a dedicated server.
package net.minecraft.network.chat;

public class Component {
    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public String getString() {
        return text;
    }
}
