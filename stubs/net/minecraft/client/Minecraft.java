// Stand-in for Minecraft's client class.
package net.minecraft.client;

public record Minecraft(User getUser) {
    private static Minecraft instance;

    public static Minecraft getInstance() { return instance; }

    public static void start(String userName) { instance = new Minecraft(new User(userName)); }

    public record User(String getName) {
    }
}
