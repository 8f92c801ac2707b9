// Stand-in for NeoForge's ModConfigSpec (no options yet).
package net.neoforged.neoforge.common;

public class ModConfigSpec {

    public static class Builder {
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
}
