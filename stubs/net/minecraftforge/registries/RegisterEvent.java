// Stand-in for Forge 1.20.1's RegisterEvent (not Forge): fired once for each registry.
package net.minecraftforge.registries;

public record RegisterEvent(IForgeRegistry<?> registry) {
}
