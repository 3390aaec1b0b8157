// Stand-in for Forge 1.20.1's ICapabilitySerializable (not Forge): a provider that is saved with its owner.
package net.minecraftforge.common.capabilities;

public interface ICapabilitySerializable<T> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
