// Stand-in for Forge 1.20.1's Capability (not Forge): a capability is told apart by its identity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
