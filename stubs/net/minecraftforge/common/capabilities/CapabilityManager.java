// Stand-in for Forge 1.20.1's CapabilityManager (not Forge).
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
	/**
	 * Each call gives a new Capability, unlike Forge, which returns one per type.
	 */
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return new Capability<>();
	}
}
