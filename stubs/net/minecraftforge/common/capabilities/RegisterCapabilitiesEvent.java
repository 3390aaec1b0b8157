// Stand-in for Forge 1.20.1's RegisterCapabilitiesEvent (not Forge): the stand-in matches capabilities by
// identity, so it keeps no list of registered types.
package net.minecraftforge.common.capabilities;

public class RegisterCapabilitiesEvent {
	public <T> void register(Class<T> type) {
	}
}
