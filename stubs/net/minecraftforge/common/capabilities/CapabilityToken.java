// Stand-in for Forge 1.20.1's CapabilityToken (not Forge).
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
