// Stand-in for Minecraft 1.20.1's SavedData (not the game): world data that is marked dirty to be saved; the
// stand-in writes no world to disk, so marking it changes nothing.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag save(CompoundTag tag);

	public void setDirty() {
	}
}
