// Stand-in for Minecraft 1.20.1's ResourceKey (not the game): the id of a dimension or a creative tab.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
