package me.proton.alicewritesthings;

import net.neoforged.neoforge.common.ModConfigSpec;

// The mod's COMMON config. It has no options yet.
public class Config
{
    static final ModConfigSpec SPEC = new ModConfigSpec.Builder().build();
}
